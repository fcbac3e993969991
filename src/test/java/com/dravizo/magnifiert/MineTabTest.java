/*
 * Tests the "mine" tab. openMineTab builds MainActivity and switches to that page. The
 * personalisation switch starts checked, and after being turned off it must stay off in a newly
 * built activity. Four rows must open the feedback, privacy, agreement and about screens, each
 * checked through its visible text. textOf gathers every TextView's text depth-first, and find
 * returns the first view of a given type.
 */
package com.dravizo.magnifiert;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dravizo.magnifiert.common.App;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.lljy.cjfdj.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineTabTest extends AppTestBase {

    @Test
    public void mineTabKeepsTheSwitchAndOpensItsFourScreens() {
        MainActivity main = openMineTab();
        Switch personalised = main.findViewById(R.id.st_gxh);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_gxh).getVisibility());
        assertTrue(personalised.isChecked());
        // The activity is finished and rebuilt, so the unchecked state must be stored beyond a
        // single activity instance.
        personalised.performClick();
        main.finish();
        main = openMineTab();
        assertFalse(((Switch) main.findViewById(R.id.st_gxh)).isChecked());

        main.findViewById(R.id.ll_mine_message).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        assertTrue(textOf(feedback).contains("意见反馈"));
        ((EditText) find(feedback.getWindow().getDecorView(), EditText.class)).setText("字太小");
        find(feedback.getWindow().getDecorView(), Button.class).performClick();
        // Submitting text must show the thank-you toast and close the screen.
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        main.findViewById(R.id.ll_mine_yinsi).performClick();
        String privacy = textOf(follow(main, UserPrivacyOrAgreementActivity.class));
        // The privacy page must contain its own title, the company name, the app name and
        // App.privacyUrl, but not the agreement title. The agreement page is checked the other way
        // round.
        assertTrue(privacy, privacy.contains("隐私政策") && privacy.contains("示例企业")
                && privacy.contains("超级放大镜") && privacy.contains(App.privacyUrl) && !privacy.contains("用户协议"));

        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        String agreement = textOf(follow(main, UserPrivacyOrAgreementActivity.class));
        assertTrue(agreement, agreement.contains("用户协议") && agreement.contains("示例企业")
                && agreement.contains(App.privacyUrl) && !agreement.contains("隐私政策"));

        main.findViewById(R.id.ll_mine_about_us).performClick();
        String about = textOf(follow(main, AboutActivity.class));
        // The about page must show its title and the version line.
        assertTrue(about, about.contains("关于我们") && about.contains("版本号：1.0"));
    }

    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_04).performClick();
        return main;
    }

    /**
     * Each TextView's text goes on its own line, so the substring checks work on the whole
     * screen's text at once.
     */
    private static String textOf(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Searches in pre-order and includes the root itself. It returns null when nothing matches.
     */
    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
