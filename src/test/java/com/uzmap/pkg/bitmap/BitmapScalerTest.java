/*
 * Tests BitmapScaler.centerCrop under Robolectric using bitmaps split into red, green and blue
 * thirds along the long side. In the default mode only the green middle should survive, so every
 * output pixel must be green. The fit-width test flips the shared static useCenterCrop flag and
 * restores it afterwards.
 */
package com.uzmap.pkg.bitmap;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapScalerTest {
	private static final int[] BANDS = {Color.RED, Color.GREEN, Color.BLUE};

	// Three bands across the long side; the centre one is green.
	private static Bitmap banded(int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Band index is position times three over length, e.g. width 300: x=150 gives 1
				// (green), x=299 gives 2 (blue).
				b.setPixel(x, y, BANDS[width > height ? x * 3 / width : y * 3 / height]);
			}
		}
		return b;
	}

	private static void assertOnlyGreen(Bitmap b, int width, int height) {
		assertEquals(width, b.getWidth());
		assertEquals(height, b.getHeight());
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				assertEquals("pixel " + x + "," + y, Color.GREEN, b.getPixel(x, y));
			}
		}
	}

	@Test
	public void centerCropCoversTargetAndKeepsCentre() {
		assertOnlyGreen(BitmapScaler.centerCrop(banded(300, 100), 50, 50), 50, 50);
		// Portrait, scaled up.
		assertOnlyGreen(BitmapScaler.centerCrop(banded(10, 30), 40, 40), 40, 40);
	}

	@Test
	public void nullAndImpossibleSizeGiveTheSourceBack() {
		assertNull(BitmapScaler.centerCrop(null, 50, 50));
		Bitmap source = banded(30, 10);
		assertSame(source, BitmapScaler.centerCrop(source, 0, 0));
	}

	@Test
	public void fitWidthCropsTopAndBottomOnly() {
		// This static flag is shared, so the finally block resets it for later tests.
		BitmapScaler.useCenterCrop = false;
		try {
			assertOnlyGreen(BitmapScaler.centerCrop(banded(100, 300), 50, 50), 50, 50);
			// A shorter image keeps all its height, and so all three bands.
			Bitmap wide = BitmapScaler.centerCrop(banded(300, 100), 60, 60);
			assertEquals(60, wide.getWidth());
			// 300x100 scaled to width 60 gives height 20, below 60, so nothing is cropped; row 10
			// is mid-height.
			assertEquals(20, wide.getHeight());
			assertEquals(Color.RED, wide.getPixel(0, 10));
			assertEquals(Color.BLUE, wide.getPixel(59, 10));
		} finally {
			BitmapScaler.useCenterCrop = true;
		}
	}
}
