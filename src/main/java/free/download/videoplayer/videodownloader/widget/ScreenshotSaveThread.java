/*
 * Saves a bitmap on a background thread to a file named by the current millisecond, in a "screen"
 * folder under the app's external files dir. It then inserts the file into MediaStore images and
 * asks MediaLibraryUtil to scan it. Errors are printed and swallowed, and the stream is closed in
 * finally. The bitmap is recycled at the end in every case, so callers must not use it after
 * start.
 */
package free.download.videoplayer.videodownloader.widget;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import free.download.videoplayer.videodownloader.App;
import app.media.FileHelper;
import app.media.MediaLibraryUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenshotSaveThread extends Thread
{
	public final Bitmap bitmap;

	public ScreenshotSaveThread(Bitmap paramBitmap)
	{
		this.bitmap = paramBitmap;
	}

	@Override
	public final void run()
	{
		super.run();

		Bitmap image = this.bitmap;

		File dstFolder = new File(App.getApp().getExternalFilesDir("") + "/screen");

		if(!dstFolder.exists())
		{
			// If the folder still does not exist, the FileOutputStream constructor throws, and the
			// outer catch skips the MediaStore and scan steps.
			dstFolder.mkdir();
		}

		String dstFileName = System.currentTimeMillis() + ".jpg";

		File imgFile = new File(dstFolder, dstFileName);
		FileOutputStream out = null;

		try
		{
			out = new FileOutputStream(imgFile);

			image.compress(Bitmap.CompressFormat.PNG, 100, out);

			out.flush();

			String imgDstPath = imgFile.getPath();

			String name = FileHelper.getFileName(imgDstPath);

			try
			{
				// A FileNotFoundException here is caught on its own, so the media scan below still
				// runs.
				MediaStore.Images.Media.insertImage(App.getApp().getContentResolver(), imgDstPath, name, "description");
			}
			catch(FileNotFoundException e1)
			{
				e1.printStackTrace();
			}

			MediaLibraryUtil.scanMediaFile(imgDstPath);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(out != null)
				{
					out.close();
				}
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}

		image.recycle();
	}
}
