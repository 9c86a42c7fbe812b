/*
 * Renders test screens to PNG files. capture draws the activity's root view into an ARGB bitmap at
 * the window's size, or at the display's size when the window has no size yet. When a dialog is
 * given, it paints the dialog's dim and then the dialog's window over the activity. It then writes
 * name.png into the screenshots directory, replacing any file of that name.
 */
package com.ralterix.videogallery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's window (and a dialog's window over it) into a PNG; needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {
    }

    public static File capture(Activity activity, String name) throws IOException {
        return capture(activity, null, name);
    }

    /** The activity's window, and when dialog is given, its dim and its window on top. */
    public static File capture(Activity activity, Dialog dialog, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Before the first layout the root is 0 wide or high, so the display's pixel size is used
        // instead; under LaunchApp's w411dp-h891dp-xxhdpi qualifiers (3x) that is 1233 by 2673.
        int w = root.getWidth() > 0 ? root.getWidth() : dm.widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, w, h);
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The dim is painted only when the dialog's window asks for it; dimAmount 0.6 gives
            // black at alpha round(0.6 × 255) = 153.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            draw(window.getDecorView(), canvas, w, h);
        }
        // The -Dscreenshots.dir property overrides the directory, and mkdirs creates it when
        // missing.
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot written: " + out.getAbsolutePath() + " (" + w + "x" + h + ")");
        return out;
    }

    private static void draw(View view, Canvas canvas, int w, int h) {
        // A view with no size yet is measured and laid out at exactly w by h, so that draw has
        // something to paint.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
        view.draw(canvas);
    }
}
