/*
 * Packs a bitmap into a one-bit-per-dot block file for the printer. saveBlockfile samples the
 * bitmap onto a width by height grid, sets a bit for each dark and mostly opaque sample, writes
 * all the bytes at once and returns the padded row width.
 */
package com.dorvafen.ypossdk.misc;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a bitmap into the printer's block file: one bit a pixel, dark = 1, each row packed into
 * whole bytes, most significant bit first. Each dot of the given size takes the nearest pixel.
 */
public class ImgUtils {

    /**
     * Returns the width in pixels of a packed row, which Print_block_width is given, or 0 when the
     * file cannot be written.
     */
    public int saveBlockfile(String path, Bitmap bitmap, int width, int height) {
        // Rows round up to whole bytes: width 100 gives 13 bytes a row, so the method returns 104
        // and the last 4 bits of each row stay 0.
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer scaling picks the source pixel, so a 200-pixel-wide bitmap printed at
                // width 100 samples every second column.
                int pixel = bitmap.getPixel(x * bitmap.getWidth() / width, y * bitmap.getHeight() / height);
                int gray = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                // A pixel under half opacity counts as white whatever its color.
                if (Color.alpha(pixel) >= 128 && gray < 128) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }

        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        return rowBytes * 8;
    }
}
