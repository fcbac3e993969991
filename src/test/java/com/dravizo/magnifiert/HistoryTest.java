/*
 * Checks the home screen's history list: it starts empty, then lists one record of each type under
 * its own tab, and replaying a row opens the matching screen without adding a record. Two records
 * come from the real editors and the third is inserted straight into the database.
 */
package com.dravizo.magnifiert;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.dao.RecordDao;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollActivity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollShowActivity;
import com.dravizo.magnifiert.ui.mime.captions.LedActivity;
import com.dravizo.magnifiert.ui.mime.captions.LedShowActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.dravizo.magnifiert.ui.mime.toText.TextShowActivity;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.lljy.cjfdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTest extends AppTestBase {

    @Test
    public void eachTypeListsItsRecordsAndReplaysThemWithoutStoringAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.recycler);
        View warn = main.findViewById(R.id.tv_warn);
        // With no records the warning shows and the list is empty.
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        main.findViewById(R.id.con_03).performClick();
        LedActivity led = follow(main, LedActivity.class);
        ((EditText) led.findViewById(R.id.et_text)).setText("灯牌");
        led.findViewById(R.id.iv_big).performClick();
        follow(led, LedShowActivity.class);
        main.findViewById(R.id.con_04).performClick();
        CaptionsRollActivity captions = follow(main, CaptionsRollActivity.class);
        ((EditText) captions.findViewById(R.id.et_text)).setText("字幕");
        // Lets the video list bind its rows before entry 1 is tapped.
        idle();
        ((RecyclerView) captions.findViewById(R.id.recycler_video)).findViewHolderForAdapterPosition(1).itemView.performClick();
        captions.findViewById(R.id.iv_big).performClick();
        follow(captions, CaptionsRollShowActivity.class);
        RecordDao dao = DatabaseManager.getInstance(app).getRecordDao();
        RecordEntity identify = new RecordEntity();
        identify.setType("identify");
        identify.setText("原文");
        identify.setDst("译文");
        // The default font is stored as this marker rather than as an asset path.
        identify.setTypeface("默认");
        identify.setCreateTime(VTBTimeUtils.currentDateParserLong());
        dao.insert(identify);
        // Pausing and resuming the home screen is what the following assertions rely on to see the
        // three new records.
        controller.pause().resume();

        // The first tab shows only the LED record.
        assertEquals("灯牌", onlyRow(main));
        tapRow(list);
        follow(main, LedShowActivity.class);
        // Replaying from history left the count at one.
        assertEquals(1, dao.getByType("led").size());

        main.findViewById(R.id.rb_02).performClick();
        assertEquals("字幕", onlyRow(main));
        // Only the captions row has an image, as the identify and LED checks below confirm.
        assertNotNull(rowImage(list));
        tapRow(list);
        CaptionsRollShowActivity show = follow(main, CaptionsRollShowActivity.class);
        assertEquals("android.resource://com.lljy.cjfdj/raw/bg_video_01",
                shadowOf((android.widget.VideoView) show.findViewById(R.id.vv_bg)).getVideoPath());
        assertEquals(1, dao.getByType("captions").size());

        main.findViewById(R.id.rb_03).performClick();
        assertEquals("原文", onlyRow(main));
        assertNull(rowImage(list));
        tapRow(list);
        // An identify row opens the text screen with the source and translation passed as the
        // extras from and to.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TextShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("原文", next.getStringExtra("from"));
        assertEquals("译文", next.getStringExtra("to"));
        assertEquals(1, dao.getByType("identify").size());

        // Returning to the first tab shows the LED row again, now also checked for having no
        // image.
        main.findViewById(R.id.rb_01).performClick();
        assertEquals("灯牌", onlyRow(main));
        assertNull(rowImage(list));
    }

    private static Drawable rowImage(RecyclerView list) {
        // Reads the image of the first visible row; null means the row shows none.
        return ((ImageView) list.getChildAt(0).findViewById(R.id.iv_bg)).getDrawable();
    }

    /**
     * Idles so the list is rebound after a tab change, requires the warning hidden and exactly one
     * row, and returns that row's text.
     */
    private static String onlyRow(MainActivity main) {
        idle();
        RecyclerView list = main.findViewById(R.id.recycler);
        assertEquals(View.GONE, main.findViewById(R.id.tv_warn).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString();
    }

    private static void tapRow(RecyclerView list) {
        list.getChildAt(0).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
