// Stand-in for the xinlan image-edit library's photo filters (not on Maven Central): plain per-pixel filters.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Filters the mutable bitmap in place and returns it. Types follow R.array.filters:
     * 1 grayscale, 2 sepia, 3 invert, 4 warm, 5 cool, 6 brighten.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int type) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = row[x];
                int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
                int nr = r, ng = g, nb = b;
                switch (type) {
                    case 1:
                        nr = ng = nb = (r * 299 + g * 587 + b * 114) / 1000;
                        break;
                    case 2:
                        nr = (r * 393 + g * 769 + b * 189) / 1000;
                        ng = (r * 349 + g * 686 + b * 168) / 1000;
                        nb = (r * 272 + g * 534 + b * 131) / 1000;
                        break;
                    case 3:
                        nr = 255 - r;
                        ng = 255 - g;
                        nb = 255 - b;
                        break;
                    case 4:
                        nr = r + 30;
                        nb = b - 30;
                        break;
                    case 5:
                        nr = r - 30;
                        nb = b + 30;
                        break;
                    case 6:
                        nr = r + 40;
                        ng = g + 40;
                        nb = b + 40;
                        break;
                }
                row[x] = (color & 0xff000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        return bitmap;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
