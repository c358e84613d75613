/*
 * Saves a drawable as a PNG file under external storage on its own thread. The bitmap is made in
 * the constructor, so conversion runs on the caller's thread and run() only does disk work. run()
 * builds the nested directory chain the same way ConstantMethods.existsDirs does, then writes the
 * file.
 */
package com.torlaren.caloriecalc.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageThread extends Thread {
	private String imageName;
	private Bitmap bitmap;
	private String[] dirs;

	public SaveImageThread(Drawable drawable,String imgName, String[] dirs) {
		imageName = imgName;
		this.dirs = dirs;
		bitmap = ConstantMethods.drawableToBitmap(drawable);
	}

	@Override
	public void run() {
		String pathDir = Environment.getExternalStorageDirectory() + "/";
		for (String dir : dirs) {
			pathDir += dir + "/";
			File file = new File(pathDir);
			if (!file.exists()) {
				boolean bol = file.mkdirs();
				System.out.println("创建：" + pathDir + "," + bol);
			}
		}
		try {
			String imagePath = pathDir + imageName;
			File f = new File(imagePath);
			// An existing non-empty file is left untouched, so repeated saves of one name write
			// once. A zero-length file is rewritten.
			if (!f.exists() || f.length() == 0) {
				saveMyBitmap(imagePath);
			}
		} catch (Exception e) {
			
		}
	}
	private void saveMyBitmap(String SDCardUrl) throws IOException {
		File f = new File(SDCardUrl);
		f.createNewFile();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// PNG is lossless, so the quality argument has no effect here.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
		}
		try {
			fOut.close();
		} catch (IOException e) {
		}
	}
}
