/*
 * Base for Robolectric tests that drive the app through its real screens. Each test first clears
 * the database singleton, then uses follow to build the activity another one just started,
 * waitUntil to let background work finish, and savePicture with pickFromAlbum to store a picture
 * and choose it through the album.
 */
package com.dravizo.magnifiert;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.huantansheng.easyphotos.ui.AlbumActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the tests: a fresh database per test, and ways to follow the app's own navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void resetSingletons() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric creates a new Application for every test, so a kept singleton would still
        // point at the previous test's database; clearing the static field makes the next
        // getInstance build a fresh one.
        java.lang.reflect.Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** Lets background threads work and runs what they post to the main thread, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of a real 10 ms sleep, letting other threads run, and 10 ms of
        // main-looper time, running what they posted: about 10 s before the assertion fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The activity that {@code from} started, asserted to be {@code expected}, created and resumed from its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        // setup takes the activity through creation, start and resume and makes it visible.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Writes the bitmap as a JPEG into the device's Pictures folder, where the album finds it. */
    protected static File savePicture(Bitmap bitmap, String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90; the mkdirs above creates the Pictures folder if it is
            // missing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** With the permissions granted, taps the home card and picks the album's first picture; returns the home screen once it has started the next one. */
    protected MainActivity pickFromAlbum(int cardId) throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posts queued during setup before the card is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(cardId).performClick();
        AlbumActivity album = follow(main, AlbumActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the album's content root is its photo grid and that a picture was saved first,
        // since position 0 must exist.
        RecyclerView grid = (RecyclerView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity leaves the intent in place so the caller can still follow it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }
}
