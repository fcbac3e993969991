/*
 * Drives the picture-enlarging screen from start to finish in Robolectric and checks the rendered
 * pixels. A gradient JPEG is written to the device's Pictures folder and picked through the base
 * class's album flow. The tests then use the loupe, the zoom slider, the filter strip, the save
 * dialog and the hand-off to text recognition. All four tests share the helpers picture,
 * applyFilter, touch, draw and assertClose. applyFilter waits for the ImageView to hold a new
 * drawable, so each pixel check runs only after that filter's result is shown.
 */
package com.dravizo.magnifiert;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravizo.magnifiert.ui.mime.bitmap.BitmapEnlargeActivity;
import com.dravizo.magnifiert.ui.mime.toText.ToTextActivity;
import com.dravizo.magnifiert.widget.view.MagnifierView;
import com.lljy.cjfdj.R;
import com.viterbi.common.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageMagnifierTest extends AppTestBase {

    @Test
    public void pickZoomFilterSaveAndRecognise() throws Exception {
        // The picture must exist before pickFromAlbum so the pick can return its path; its width
        // of 400 is checked against the decoded drawable below.
        File picture = picture(400, 300, 0);
        BitmapEnlargeActivity activity = follow(pickFromAlbum(R.id.con_02), BitmapEnlargeActivity.class);
        assertEquals(picture.getPath(), activity.getIntent().getStringExtra("path"));
        ImageView image = activity.findViewById(R.id.main_image);
        assertEquals(400, image.getDrawable().getIntrinsicWidth());

        activity.findViewById(R.id.ll_02).performClick();
        shadowOf(getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // After ll_02 is clicked, the loupe is taken to be the last child in the content frame.
        View loupe = content.getChildAt(content.getChildCount() - 1);
        assertTrue(loupe instanceof MagnifierView && loupe.isShown());
        // A down at (0,0) followed by a move to (0,-200) drags the loupe once before its content
        // is first captured.
        touch(loupe, MotionEvent.ACTION_DOWN, 0, 0);
        touch(loupe, MotionEvent.ACTION_MOVE, 0, -200);
        Bitmap before = draw(loupe);
        int centre = loupe.getWidth() / 2;
        // With the slider untouched, the loupe's centre pixel must match the content pixel at the
        // same screen point, within 6 per channel.
        assertClose(draw(content.getChildAt(0)).getPixel((int) loupe.getX() + centre, (int) loupe.getY() + centre),
                before.getPixel(centre, centre));
        View slider = activity.findViewById(R.id.rsb_02);
        // Pressing and releasing at the slider's right edge moves it to its far end, so the loupe
        // drawing must differ from the earlier capture.
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth(), slider.getHeight() / 2f);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth(), slider.getHeight() / 2f);
        assertFalse(before.sameAs(draw(loupe)));

        activity.findViewById(R.id.ll_03).performClick();
        shadowOf(getMainLooper()).idle();
        // Opening the filter panel must hide the loupe and show con_03.
        assertFalse(loupe.isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.con_03).getVisibility());
        applyFilter(activity, 3);
        View workSpace = activity.findViewById(R.id.work_space);
        // This capture of the filtered work space is compared later with the centre of the saved
        // file.
        Bitmap shown = draw(workSpace);

        // The work space's top is recorded so the save can be shown to leave the layout where it
        // was.
        int top = workSpace.getTop();
        activity.findViewById(R.id.ll_01).performClick();
        // button1 is the dialog's positive button, which confirms the save.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(top, workSpace.getTop());
        // Exactly one file must appear in the "dearxy" folder, and it must start with the JPEG
        // start-of-image marker 0xFF 0xD8.
        File[] saved = new File(FileUtil.getFolderPath(app, "dearxy")).listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        Bitmap savedBitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image has the work space's size, not the source's 400x300, so it is a capture
        // of the work space.
        assertEquals(workSpace.getWidth(), savedBitmap.getWidth());
        assertEquals(workSpace.getHeight(), savedBitmap.getHeight());
        int x = workSpace.getWidth() / 2, y = workSpace.getHeight() / 2;
        // JPEG compression shifts colours slightly, so the check allows a tolerance instead of
        // requiring exact equality.
        assertClose(shown.getPixel(x, y), savedBitmap.getPixel(x, y));

        activity.findViewById(R.id.ll_04).performClick();
        // The recognition screen must receive the original picture's path, not the saved file.
        assertEquals(picture.getPath(), follow(activity, ToTextActivity.class).getIntent().getStringExtra("path"));
    }

    @Test
    public void filtersChangeThePixelsAndEntryZeroRestoresTheOriginal() throws Exception {
        // The activity is started directly with a path extra, which skips the album flow.
        Intent intent = new Intent(app, BitmapEnlargeActivity.class).putExtra("path", picture(400, 300, 0).getPath());
        BitmapEnlargeActivity activity = Robolectric.buildActivity(BitmapEnlargeActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_03).performClick();
        shadowOf(getMainLooper()).idle();
        View image = activity.findViewById(R.id.main_image);
        Bitmap original = draw(image);
        ViewGroup filters = activity.findViewById(R.id.filter_group);
        // Entry 0 is the restore entry, and entries 1 to 6 must each change the image.
        assertEquals(7, filters.getChildCount());
        for (int i = 1; i < 7; i++) {
            applyFilter(activity, i);
            assertFalse("filter " + i, original.sameAs(draw(image)));
        }
        // Choosing entry 0 must give pixels identical to the unfiltered drawing.
        filters.getChildAt(0).performClick();
        assertTrue(original.sameAs(draw(image)));
    }

    @Test
    public void aFilterOnAnUndecodablePathKeepsTheScreen() {
        // With Runnable::run as the executor, background tasks run inline during the click, so the
        // failed decode finishes before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // none.jpg is never created, so the path cannot be decoded.
        Intent intent = new Intent(app, BitmapEnlargeActivity.class).putExtra("path", new File(app.getFilesDir(), "none.jpg").getPath());
        BitmapEnlargeActivity activity = Robolectric.buildActivity(BitmapEnlargeActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_03).performClick();
        ((ViewGroup) activity.findViewById(R.id.filter_group)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // A dialog must have been shown, and it must be closed again after the failed task.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPictureOfTenMegabytesIsCompressedFirst() throws Exception {
        // The file is padded to 10 * 1024 * 1024 = 10,485,760 bytes. The padding goes after the
        // JPEG's end, so the image content stays the same.
        File picture = picture(1600, 1200, 10 * 1024 * 1024);
        BitmapEnlargeActivity activity = follow(pickFromAlbum(R.id.con_02), BitmapEnlargeActivity.class);
        File compressed = new File(activity.getIntent().getStringExtra("path"));
        // The path passed on must point into "dearxy" and name a file smaller than the padded
        // input, which shows a compressed copy took its place.
        assertEquals(new File(FileUtil.getFolderPath(app, "dearxy")), compressed.getParentFile());
        assertTrue(compressed.length() < picture.length());
        ImageView image = activity.findViewById(R.id.main_image);
        assertTrue(image.getDrawable().getIntrinsicWidth() > 0);
    }

    /** A gradient JPEG in the device's Pictures folder, padded after its end marker to padTo bytes. */
    private File picture(int width, int height, long padTo) throws Exception {
        // The pixel formula gives a red ramp of 60..179 across x, a green ramp of 80..179 down y,
        // blue fixed at 120 and full alpha. For example, at x=200 of 400, red = 60+120*200/400 =
        // 120. Every region has a distinct colour, so filters and the loupe produce visible
        // changes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, 0xFF000000 | (60 + 120 * x / width) << 16 | (80 + 100 * y / height) << 8 | 120);
            }
        }
        File file = savePicture(bitmap, "photo.jpg");
        // setLength only ever lengthens the file here, adding bytes after the JPEG end marker. A
        // padTo of 0, or any value below the written size, leaves the file unchanged.
        if (padTo > file.length()) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(padTo);
            }
        }
        return file;
    }

    private static void applyFilter(BitmapEnlargeActivity activity, int index) throws Exception {
        ImageView image = activity.findViewById(R.id.main_image);
        // The current drawable object is saved so the wait can spot when the filter result
        // replaces it.
        Drawable before = image.getDrawable();
        ((ViewGroup) activity.findViewById(R.id.filter_group)).getChildAt(index).performClick();
        waitUntil(() -> image.getDrawable() != before);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static Bitmap draw(View view) {
        // The view is drawn at its laid-out size. A view with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void assertClose(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red, each within 6; alpha is not compared.
        // For example, 0xFF786E78 and 0xFF7C6E75 pass, because red differs by 4, green by 0 and
        // blue by 3.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 6);
        }
    }
}
