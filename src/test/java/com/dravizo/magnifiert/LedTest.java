/*
 * Tests the LED caption editor. openLed enters it from the main screen's con_03 tile. The settings
 * picked there (text, a font from the popup, text colour, background, vertical scroll and flicker)
 * must appear on LedShowActivity and be stored as a single "led" record. The second test checks
 * that blank text is refused and that flicker visibility follows the scroll offset in steps set by
 * seekBar_03. tap sends a down/up pair at (10,10), which starts or stops scrolling. idle drains
 * the main looper so posted work and popups take effect.
 */
package com.dravizo.magnifiert;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.ui.mime.captions.LedActivity;
import com.dravizo.magnifiert.ui.mime.captions.LedShowActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.dravizo.magnifiert.utils.FontCache;
import com.lljy.cjfdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LedTest extends AppTestBase {

    @Test
    public void editorOpensShowThatScrollsFlickersAndIsRecordedOnce() throws Exception {
        LedActivity led = openLed();
        ((EditText) led.findViewById(R.id.et_text)).setText("跑马灯");
        led.findViewById(R.id.ll_01).performClick();
        idle();
        // The font list lives in the latest popup window. Position 1 there is the font whose label
        // and file are asserted below.
        RecyclerView fonts = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_typeface);
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("手书体", ((TextView) led.findViewById(R.id.tv_input_type)).getText().toString());
        // Text colour position 2 and background position 3 are later expected to give colorPinkFEA
        // and colorGreenADE.
        clickItem(led, R.id.recycler_text, 2);
        led.findViewById(R.id.rb_02).performClick();
        clickItem(led, R.id.recycler_bg, 3);
        led.findViewById(R.id.rb_03).performClick();
        led.findViewById(R.id.switch_01).performClick();
        led.findViewById(R.id.switch_02).performClick();
        led.findViewById(R.id.iv_big).performClick();

        LedShowActivity show = follow(led, LedShowActivity.class);
        idle();
        int pink = ContextCompat.getColor(app, R.color.colorPinkFEA);
        int green = ContextCompat.getColor(app, R.color.colorGreenADE);
        TextView text = show.findViewById(R.id.tv_02);
        View scroll = show.findViewById(R.id.scr_02);
        // Vertical mode shows scr_02 and hides scr_01 completely.
        assertEquals(View.GONE, show.findViewById(R.id.scr_01).getVisibility());
        assertEquals(View.VISIBLE, scroll.getVisibility());
        assertEquals("跑马灯", text.getText().toString());
        assertEquals(pink, text.getCurrentTextColor());
        // assertSame requires the show screen to use the very Typeface instance that FontCache
        // holds.
        assertSame(FontCache.getTypeface("fonts/shoushuti.ttf", app, 1), text.getTypeface());
        assertEquals(green, ((ColorDrawable) show.findViewById(R.id.con_bg).getBackground()).getColor());

        tap(scroll);
        // The first tap starts scrolling. The wait needs the offset past 20 and the flicker to
        // have hidden the text.
        waitUntil(() -> scroll.getScrollY() > 20 && text.getVisibility() == View.INVISIBLE);
        tap(scroll);
        idle();
        // After the second tap stops scrolling, the offset must stay the same through 200 ms of
        // uptime.
        int stoppedAt = scroll.getScrollY();
        long later = SystemClock.uptimeMillis() + 200;
        waitUntil(() -> SystemClock.uptimeMillis() >= later);
        assertEquals(stoppedAt, scroll.getScrollY());

        // Exactly one record must exist, so opening the show saves the settings once.
        List<RecordEntity> records = DatabaseManager.getInstance(app).getRecordDao().getByType("led");
        assertEquals(1, records.size());
        RecordEntity record = records.get(0);
        assertEquals("跑马灯", record.getText());
        assertEquals("fonts/shoushuti.ttf", record.getTypeface());
        assertEquals(pink, record.getTextColor());
        assertEquals(green, record.getBgColor());
        assertTrue(record.isVertical());
        assertTrue(record.isFlicker());
    }

    @Test
    public void emptyTextIsRefusedAndFlickerTogglesEverySeekBarTicks() throws Exception {
        LedActivity led = openLed();
        EditText input = led.findViewById(R.id.et_text);
        // Text made only of spaces must count as empty.
        input.setText("   ");
        led.findViewById(R.id.iv_big).performClick();
        idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("请先输入文字", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        // No screen may have been started after the refusal.
        assertNull(shadowOf(led).getNextStartedActivity());

        input.setText("闪烁");
        led.findViewById(R.id.rb_03).performClick();
        SeekBar frequency = led.findViewById(R.id.seekBar_03);
        // A progress of 0 is raised to 1, so the frequency never drops below one.
        frequency.setProgress(0);
        assertEquals(1, frequency.getProgress());
        frequency.setProgress(3);
        led.findViewById(R.id.switch_02).performClick();
        TextView text = led.findViewById(R.id.tv_01);
        View scroll = led.findViewById(R.id.scr_01);
        tap(scroll);
        // scrollX grows by one per tick, so it also serves as the tick count. With progress 3,
        // visibility flips every 3 ticks: visible when done/3 is even and hidden when it is odd.
        // For example, done=7 gives 2 (visible) and done=9 gives 3 (hidden).
        for (int ticks = 3; ticks <= 24; ticks += 3) {
            int target = ticks;
            waitUntil(() -> scroll.getScrollX() >= target);
            int done = scroll.getScrollX();
            assertEquals("after " + done + " ticks", (done / 3) % 2 == 0 ? View.VISIBLE : View.INVISIBLE, text.getVisibility());
        }
        // Turning flicker off while the text is hidden must show it at once and keep it visible
        // for the next 10 ticks.
        waitUntil(() -> text.getVisibility() == View.INVISIBLE);
        led.findViewById(R.id.switch_02).performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        int at = scroll.getScrollX();
        waitUntil(() -> scroll.getScrollX() >= at + 10);
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    private LedActivity openLed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.con_03).performClick();
        LedActivity led = follow(main, LedActivity.class);
        idle();
        return led;
    }

    private static void clickItem(LedActivity led, int recyclerId, int position) {
        // The looper is drained first so the adapter has bound its holders. Otherwise
        // findViewHolderForAdapterPosition returns null.
        idle();
        ((RecyclerView) led.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
