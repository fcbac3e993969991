/*
 * Tests the voice translation screen through Robolectric's fake microphone, which here feeds a 440
 * Hz sine wave of chosen amplitude into every AudioRecord read. Holding the talk button records,
 * releasing it yields recognised text and a translation, and the copy buttons put each on the
 * clipboard; a press with equal languages is refused, and a silent recording ends in an error
 * toast. Every thread that reads the microphone is added to readers, which the tests poll to know
 * recording has begun and count to prove that a refused press recorded nothing. The source is
 * cleared after each test so it does not carry over into the next.
 */
package com.dravizo.magnifiert;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dravizo.magnifiert.databinding.ActivityVoiceTranslateBinding;
import com.dravizo.magnifiert.ui.mime.toText.VoiceTranslateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VoiceTranslateTest extends AppTestBase {
    /**
     * A concurrent set, since recording threads add to it while the test thread reads it.
     */
    private final Set<Thread> readers = ConcurrentHashMap.newKeySet();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The microphone hears a 440 Hz tone of the given amplitude (0: silence). */
    private void feedMicrophone(int amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Sample index that runs on across reads, so the wave continues without a jump between
            // buffers.
            private long t;

            @Override
            public int readInShortArray(short[] buf, int off, int size, boolean blocking) {
                readers.add(Thread.currentThread());
                for (int i = 0; i < size; i++, t++) {
                    // At 16000 samples per second one 440 Hz cycle spans about 36.4 samples;
                    // amplitude 8000 gives an RMS near 5657, amplitude 0 gives 0.
                    buf[off + i] = (short) (amplitude * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                }
                // Every read fills the whole request and never fails, so recording ends only when
                // the screen stops it.
                return size;
            }
        });
    }

    private ActivityVoiceTranslateBinding open(String form, String to) {
        Intent intent = new Intent(app, VoiceTranslateActivity.class).putExtra("form", form).putExtra("to", to);
        VoiceTranslateActivity activity = Robolectric.buildActivity(VoiceTranslateActivity.class, intent).setup().get();
        // Fetches the data binding the activity set on its content view, giving the tests its
        // typed views.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void holdToTalkGivesTextAndTranslation() throws Exception {
        ActivityVoiceTranslateBinding b = open("zh", "en");
        // The intent opens with Chinese to English; the switch swaps them, so the source becomes
        // English and the target Chinese.
        assertEquals("中文", b.spinnerOne.getHint().toString());
        b.ivSwitch.performClick();
        assertEquals("英语", b.spinnerOne.getHint().toString());
        assertEquals("中文", b.spinnerTwo.getHint().toString());

        feedMicrophone(8000);
        touch(b.ivButton, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, b.animationView.getVisibility());
        // Releases only after the animation has loaded and the microphone has been read at least
        // once, so the recording is not empty.
        waitUntil(() -> b.animationView.getComposition() != null && !readers.isEmpty());
        touch(b.ivButton, MotionEvent.ACTION_UP);
        waitUntil(() -> b.tvFrom.length() > 0);
        assertEquals(View.GONE, b.animationView.getVisibility());
        String text = b.tvFrom.getText().toString();
        // With English as the source the text follows the English template, and the translation is
        // that text prefixed with the target code "[zh] ".
        assertTrue(text, text.startsWith("Speech "));
        assertEquals("[zh] " + text, b.tvTo.getText().toString());

        b.ivCopyOne.performClick();
        assertEquals(text, clipboard());
        b.ivCopyTwo.performClick();
        assertEquals("[zh] " + text, clipboard());
    }

    @Test
    public void sameLanguageIsRefusedAndSilenceGivesError() throws Exception {
        ActivityVoiceTranslateBinding b = open("zh", "zh");
        feedMicrophone(0);
        touch(b.ivButton, MotionEvent.ACTION_DOWN);
        // Equal languages are refused with a toast before any recording starts, and the animation
        // is not shown.
        assertEquals("翻译语言类型不能相同", ShadowToast.getTextOfLatestToast());
        assertTrue(b.animationView.getVisibility() != View.VISIBLE);
        touch(b.ivButton, MotionEvent.ACTION_UP);

        // Picks the second entry of the target list, so the languages now differ.
        b.spinnerTwo.selectItemByIndex(1);
        touch(b.ivButton, MotionEvent.ACTION_DOWN);
        waitUntil(() -> !readers.isEmpty());
        touch(b.ivButton, MotionEvent.ACTION_UP);
        // An all-zero recording counts as silence, so the error surfaces as a toast and both text
        // views stay empty.
        waitUntil(() -> "我什么也听不见.... ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, b.animationView.getVisibility());
        assertEquals("", b.tvFrom.getText().toString());
        assertEquals("", b.tvTo.getText().toString());
        // Only one thread read the microphone: the refused first press never recorded.
        assertEquals(1, readers.size());
    }
}
