// Stand-in for the download library's helper type whose output-stream creator
// app.file.RandomFileWriter.FileWriterCallback implements (renamed outside code; the served
// FileDownloader's creator needs an output stream that RandomFileWriter is not).
package app.storage;

public interface ResourceRegistry {
    interface ResourceHandle {
    }
}
