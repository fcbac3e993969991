/*
 * Starts the app as a launcher would, for viewing rather than testing. A local translation server
 * is started on a free port, and vtb.api.base is pointed at it. The launch activity is loaded by
 * class name and built. For about four seconds (40 rounds of 100 ms), real time and looper time
 * advance together, and each newly started activity is built in turn. The showing dialog, or else
 * the current activity, is then drawn to PNG and the screen's name is printed.
 */
package com.dravizo.magnifiert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.baidu.translate.server.TransApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: launches the app in Robolectric the way a launcher does,
 * lets it settle, prints the screen that shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back with getPort.
        TransApiServer server = TransApiServer.start(0, "YOUR_APP_ID", "YOUR_SECRET_KEY");
        System.setProperty("vtb.api.base", "http://127.0.0.1:" + server.getPort());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lljy.cjfdj");
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The launcher's countdown runs on a real thread: let real and looper time pass together.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Only the current activity's started intents are polled. After a switch, the next
            // round polls the new activity.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                        .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        // A dialog only counts if it is still showing, so a dismissed one does not replace the
        // activity in the picture.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShowing = dialog != null && dialog.isShowing();
        View view = dialogShowing ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // Math.max with 1 keeps createBitmap valid when the view has no laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + activity.getClass().getName()
                + (dialogShowing ? " with a dialog" : "") + " (picture: target/screen.png)");
        // The server is stopped only after the picture is written. An exception before this line
        // leaves it running.
        server.stop();
    }
}
