/*
 * Walks the rolling-caption editor from the home card to the full-screen show and checks that each
 * choice made in the editor reaches the show screen and the single stored record. Helpers idle the
 * main looper before reading list rows, because rows are bound only when queued layout work runs.
 */
package com.dravizo.magnifiert;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollActivity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollShowActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.dravizo.magnifiert.utils.FontCache;
import com.lljy.cjfdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class CaptionsTest extends AppTestBase {
    /**
     * Uri that both the show screen's player and the stored record must hold once entry 1 of the
     * video list is chosen.
     */
    private static final String VIDEO = "android.resource://com.lljy.cjfdj/raw/bg_video_01";

    @Test
    public void editorOpensShowOverTheChosenVideoAndIsRecordedOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.con_04).performClick();
        CaptionsRollActivity editor = follow(main, CaptionsRollActivity.class);
        idle();
        ((EditText) editor.findViewById(R.id.et_text)).setText("滚动字幕");
        editor.findViewById(R.id.ll_01).performClick();
        idle();
        // The font list opens in a popup window, so it is found through the latest popup rather
        // than the activity; entry 2 is the one named 简行体.
        RecyclerView fonts = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_typeface);
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("简行体", ((TextView) editor.findViewById(R.id.tv_input_type)).getText().toString());
        // Entry 3 of the text colours and entry 2 of the backgrounds are the choices later
        // expected as green text on a pink background.
        item(editor, R.id.recycler_text, 3).performClick();
        item(editor, R.id.recycler_bg, 2).performClick();
        RecyclerView videos = editor.findViewById(R.id.recycler_video);
        assertEquals(3, videos.getAdapter().getItemCount());
        // Of the three videos, entry 0 is the no-video choice and shows its empty marker.
        assertEquals(View.VISIBLE, item(editor, R.id.recycler_video, 0).findViewById(R.id.iv_null).getVisibility());
        item(editor, R.id.recycler_video, 1).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.vv_bg).getVisibility());
        editor.findViewById(R.id.iv_big).performClick();

        CaptionsRollShowActivity show = follow(editor, CaptionsRollShowActivity.class);
        idle();
        int green = ContextCompat.getColor(app, R.color.colorGreenADE);
        int pink = ContextCompat.getColor(app, R.color.colorPinkFEA);
        TextView text = show.findViewById(R.id.tv_01);
        View scroll = show.findViewById(R.id.scr_01);
        VideoView video = show.findViewById(R.id.vv_bg);
        assertEquals(View.VISIBLE, scroll.getVisibility());
        assertEquals("滚动字幕", text.getText().toString());
        assertEquals(green, text.getCurrentTextColor());
        // Style 1 is Typeface.BOLD; assertSame holds only because FontCache returns the cached
        // object for the same path and style.
        assertSame(FontCache.getTypeface("fonts/AaJianXing.ttf", app, 1), text.getTypeface());
        assertEquals(pink, ((ColorDrawable) show.findViewById(R.id.con_bg).getBackground()).getColor());
        assertEquals(View.VISIBLE, video.getVisibility());
        ShadowVideoView player = shadowOf(video);
        assertEquals(VIDEO, player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        long now = SystemClock.uptimeMillis();
        // A tap at one point with the up 50 ms after the down, after which the scroll offset must
        // pass 10 px.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> scroll.getScrollX() > 10);

        // Exactly one captions record holding the chosen text, video, colours and font path shows
        // that opening the show stored it once.
        List<RecordEntity> records = DatabaseManager.getInstance(app).getRecordDao().getByType("captions");
        assertEquals(1, records.size());
        assertEquals("滚动字幕", records.get(0).getText());
        assertEquals(VIDEO, records.get(0).getVideoPath());
        assertEquals(green, records.get(0).getTextColor());
        assertEquals(pink, records.get(0).getBgColor());
        assertEquals("fonts/AaJianXing.ttf", records.get(0).getTypeface());
    }

    private static View item(CaptionsRollActivity editor, int recyclerId, int position) {
        idle();
        // Idles first so the list has bound its rows; an unbound position gives a null holder.
        return ((RecyclerView) editor.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
