/*
 * Scales a bitmap to cover a target size and trims the overflow equally from both sides, returning
 * the source unchanged on null input or any exception. A package-visible static flag switches to a
 * width-fit mode that trims only vertically.
 */
package com.uzmap.pkg.bitmap;

import android.graphics.Bitmap;

public final class BitmapScaler{
	static boolean useCenterCrop = true;
	public static Bitmap centerCrop(Bitmap source, int newWidth, int newHeight) {

		if(source==null)
			return source;

		if (useCenterCrop) {
			// Need to crop the bitmap symmetrically.
			int sourceWidth = source.getWidth();
			int sourceHeight = source.getHeight();

			// Pick the one scale, applied both horizontally and vertically,
			// that makes the bitmap cover the target size completely.
			float scale;
			float dx=0, dy=0;
			// Aspect ratios are compared by cross-multiplying: 400x200 into 100x100 gives 40000 >
			// 20000, so the scale is 0.5 by height and dx trims 50 from each side.
			if (sourceWidth * newHeight > newWidth * sourceHeight) {
				scale = newHeight / (float) sourceHeight;
				dx = (newWidth - sourceWidth * scale)*0.5f;
				if (dx < 0) {
					dx = -dx;
				}
			} else {
				scale = newWidth / (float) sourceWidth;
				dy = (newHeight - sourceHeight * scale)*0.5f;
				if (dy < 0) {
					dy = -dy;
				}
			}
			int destWidth = (int)(sourceWidth*scale);
			int destHeight = (int)(sourceHeight*scale);

			try {
				Bitmap dest = Bitmap.createScaledBitmap(source, destWidth, destHeight, false);
				Bitmap cropped = Bitmap.createBitmap(dest, (int)dx, (int)dy, dest.getWidth() - (int)dx * 2, dest.getHeight() - (int)dy * 2);

				// The scaled copy is recycled only when the crop is a separate bitmap, so the
				// returned bitmap is never recycled.
				if(!cropped.equals(dest)) {
					dest.recycle();
				}
				return cropped;
			}catch(Exception e) {
				return source;
			}
		} else {
			try {
				int destHeight = Math.round(source.getHeight() * newWidth * 1.0f/ source.getWidth());
				Bitmap dest = Bitmap.createScaledBitmap(source, newWidth, destHeight, false);
				int offsetY = (dest.getHeight() - newHeight)/2;
				// Clamped to zero, so an image shorter than newHeight keeps its full height rather
				// than being padded.
				if(offsetY<0) {
					offsetY = 0;
				}
				Bitmap cropped = Bitmap.createBitmap(dest, 0, offsetY, dest.getWidth(), dest.getHeight() - offsetY * 2);
				if(!cropped.equals(dest)) {
					dest.recycle();
				}
				return cropped;
			}catch(Exception e) {
				return source;
			}
		}
	}
}
