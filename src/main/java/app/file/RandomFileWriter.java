/*
 * Opens a file for read-write random access and puts a buffered output stream over its descriptor,
 * so writes pass through the buffer into that file.
 */
package app.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.storage.ResourceRegistry;

public final class RandomFileWriter {
    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream outputStream;

    public RandomFileWriter(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "rw");
        fileDescriptor = randomAccessFile.getFD();
        // The stream and the RandomAccessFile share one descriptor.
        outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

    public final void close() throws IOException {
        // The buffered stream is closed first so its buffer is flushed before the file itself
        // closes.
        outputStream.close();
        randomAccessFile.close();
    }

    public static final class FileWriterCallback implements ResourceRegistry.ResourceHandle {

    }

}
