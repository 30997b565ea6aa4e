package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * A small replacement for the blur-image library, which no registry reached here serves, with
 * the calls the app makes: with(context).load(drawable).intensity(radius).Async(bool).into(view).
 * The drawable is drawn small and box-blurred in plain Java, then set on the view.
 */
public class BlurImage {
    /**
     * The blurred image's width in pixels; a background needs no more.
     */
    private static final int WIDTH = 120;

    private final Context context;
    private int drawableRes;
    private int radius = 10;
    private boolean async;

    private BlurImage(Context context) {
        this.context = context;
    }

    public static BlurImage with(Context context) {
        return new BlurImage(context);
    }

    public BlurImage load(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    /**
     * The blur radius in pixels of the small image.
     */
    public BlurImage intensity(float intensity) {
        this.radius = Math.max(1, (int) intensity);
        return this;
    }

    /**
     * True blurs on a background thread and sets the result on the main thread.
     */
    public BlurImage Async(boolean async) {
        this.async = async;
        return this;
    }

    public void into(ImageView imageView) {
        if (async) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap bitmap = blur();
                main.post(() -> imageView.setImageBitmap(bitmap));
            }).start();
        } else {
            imageView.setImageBitmap(blur());
        }
    }

    private Bitmap blur() {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int width = WIDTH;
        int height = WIDTH;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            height = Math.max(1, WIDTH * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));

        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs the rows and turns the image, so two passes blur both ways.
        blurRowsAndTurn(pixels, turned, width, height);
        blurRowsAndTurn(turned, pixels, height, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its radius neighbours in its row (edges repeat), writing pixel
     * (x, y) of the w x h input to (y, x) of the h x w output.
     */
    private void blurRowsAndTurn(int[] in, int[] out, int w, int h) {
        int r = Math.min(radius, w - 1);
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0;
            int red = 0;
            int green = 0;
            int blue = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                green += (c >> 8) & 0xff;
                blue += c & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | blue / div;
                int gone = in[row + Math.max(x - r, 0)];
                int come = in[row + Math.min(x + r + 1, w - 1)];
                a += (come >>> 24) - (gone >>> 24);
                red += ((come >> 16) & 0xff) - ((gone >> 16) & 0xff);
                green += ((come >> 8) & 0xff) - ((gone >> 8) & 0xff);
                blue += (come & 0xff) - (gone & 0xff);
            }
        }
    }
}
