/*
 * Drives the picture-to-text screen end to end with generated pictures. The main test picks a
 * picture whose left half is red and right half blue, drags the crop box onto the right half and
 * confirms the conversion. It then checks three outputs against one another: the text extras shown
 * on the result screen, the single cropped file saved to disk and the single record stored under
 * type "identify". The other two tests check that a one-colour picture ends in a toast with no
 * record and no new screen, and that a path that cannot be decoded leaves no dialog open and
 * starts nothing. Helpers build the picture, press the two buttons a conversion needs and send a
 * one-step touch drag.
 */
package com.dravizo.magnifiert;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.ui.mime.toText.TextShowActivity;
import com.dravizo.magnifiert.ui.mime.toText.ToTextActivity;
import com.lljy.cjfdj.R;
import com.viterbi.common.utils.FileUtil;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ToTextTest extends AppTestBase {

    @Test
    public void cropConvertStoreAndShow() throws Exception {
        File picture = picture(Color.RED, Color.BLUE);
        ToTextActivity activity = follow(pickFromAlbum(R.id.con_05), ToTextActivity.class);
        assertEquals(picture.getPath(), activity.getIntent().getStringExtra("path"));
        // Runs what the activity has posted to the main looper, so the image and crop views are
        // set up before their rects are read below.
        shadowOf(getMainLooper()).idle();
        CropImageView crop = activity.findViewById(R.id.crop_panel);
        RectF image = ((ImageViewTouch) activity.findViewById(R.id.main_image)).getBitmapRect();
        // The crop box starts out covering the whole displayed image.
        assertEquals(image, crop.getCropRect());
        // Resizes the box by dragging its bottom-right corner to the bottom centre, leaving it
        // over the left half; for a displayed image spanning x 0 to 400, the box becomes 0 to 200.
        drag(crop, image.right, image.bottom, image.centerX(), image.bottom);
        // Drags from a point inside the box, 10 in from its left edge, by half the image width,
        // which moves the whole box onto the right half (0 to 200 becomes 200 to 400); the checks
        // below allow one pixel of error.
        drag(crop, image.left + 10, image.centerY(), image.centerX() + 10, image.centerY());
        assertEquals(image.centerX(), crop.getCropRect().left, 1);
        assertEquals(image.right, crop.getCropRect().right, 1);

        convert(activity);
        // The result screen is not started within the click, so the test polls until one has been.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        TextShowActivity show = follow(activity, TextShowActivity.class);
        String from = show.getIntent().getStringExtra("from");
        String to = show.getIntent().getStringExtra("to");
        // The extras passed to the result screen are what it shows; the translation must be longer
        // than one character and differ from the recognised text.
        assertEquals(from, ((TextView) show.findViewById(R.id.tv_from)).getText().toString());
        assertEquals(to, ((TextView) show.findViewById(R.id.tv_to)).getText().toString());
        assertTrue(to.length() > 1 && !to.equals(from));

        // Exactly one file lands in the "dearxy" folder, the saved crop.
        File[] saved = new File(FileUtil.getFolderPath(app, "dearxy")).listFiles();
        assertEquals(1, saved.length);
        Bitmap cropped = BitmapFactory.decodeFile(saved[0].getPath());
        // The right half of the 400x300 picture is 200x300; two pixels of slack cover rounding
        // between the view's crop box and the bitmap.
        assertEquals(200, cropped.getWidth(), 2);
        assertEquals(300, cropped.getHeight(), 2);
        // Looks in the recognised text for a WIDTHxHEIGHT pair and, after a space and any text, a
        // six-digit hex colour; group 3 holds its first two digits and group 4 its last two.
        Matcher answer = Pattern.compile("(\\d+)x(\\d+) .*#(\\p{XDigit}{2})\\p{XDigit}{2}(\\p{XDigit}{2})").matcher(from);
        assertTrue(from, answer.find());
        assertEquals(cropped.getWidth() + "x" + cropped.getHeight(), answer.group(1) + "x" + answer.group(2));
        // Read as #RRGGBB, blue must exceed red, so the colour described is that of the blue right
        // half and not the red left half that was cropped away.
        assertTrue(from, Integer.parseInt(answer.group(4), 16) > Integer.parseInt(answer.group(3), 16));

        // Exactly one record of type "identify" keeps both texts, so an extra insert or a missing
        // one fails here.
        List<RecordEntity> records = DatabaseManager.getInstance(app).getRecordDao().getByType("identify");
        assertEquals(1, records.size());
        assertEquals(from, records.get(0).getText());
        assertEquals(to, records.get(0).getDst());
    }

    @Test
    public void aOneColourImageGivesNothingAndStoresNoRecord() throws Exception {
        // With these permissions granted, the screen is built straight from a path extra, skipping
        // the album.
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Both halves are grey, so the whole picture has a single colour.
        Intent intent = new Intent(app, ToTextActivity.class).putExtra("path", picture(Color.GRAY, Color.GRAY).getPath());
        ToTextActivity activity = Robolectric.buildActivity(ToTextActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        convert(activity);
        // The failure shows only as a toast, so the test polls for its text, then checks that no
        // record was stored and no result screen started.
        waitUntil(() -> "我什么也没识别到....".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, DatabaseManager.getInstance(app).getRecordDao().getByType("identify").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUndecodablePathConvertsNothing() {
        // Makes AsyncTask work run inline on the calling thread, so the whole conversion is over
        // after the clicks and one idle, with no polling.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Points at a file in the app's files folder that is never written, so there is nothing to
        // decode.
        Intent intent = new Intent(app, ToTextActivity.class).putExtra("path", new File(app.getFilesDir(), "none.jpg").getPath());
        ToTextActivity activity = Robolectric.buildActivity(ToTextActivity.class, intent).setup().get();
        convert(activity);
        shadowOf(getMainLooper()).idle();
        // Whichever dialog was shown last must have been closed again once the failed conversion
        // is over.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A 400x300 JPEG in the device's Pictures folder, its left half one colour and its right half another. */
    private File picture(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(left);
        // Limits the second fill to x 200 to 400, so the left half keeps the first colour.
        canvas.clipRect(200, 0, 400, 300);
        canvas.drawColor(right);
        return savePicture(bitmap, "text.jpg");
    }

    private static void convert(ToTextActivity activity) {
        // The commit button opens a dialog, so the dialog can only be looked up after this click;
        // button1 is its positive button.
        activity.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All three events share one timestamp and a single MOVE, so the view sees a jump straight
        // from the start point to the end point, with metaState 0.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
