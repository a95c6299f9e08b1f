/*
 * Turns text into a QR code and shows it. ZXing encodes the text into a size by size BitMatrix,
 * each module becomes a black or white pixel, and the pixels are copied into an ARGB_8888 bitmap
 * that becomes the image.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 显示二维码的图片控件
 */
public class QRImage extends ImageView {

	/**
	 * The code is drawn at this size in px and scaled by the ImageView.
	 */
	private int size = 400;

	public QRImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 将文字生成二维码显示
	 */
	public void setText(String text) {
		try {
			BitMatrix matrix = new QRCodeWriter().encode(text,
					BarcodeFormat.QR_CODE, size, size);
			int width = matrix.getWidth();
			int height = matrix.getHeight();
			// Row-major: pixel (x, y) is at y * width + x, the layout that setPixels reads with
			// stride width.
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK
							: Color.WHITE;
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

}
