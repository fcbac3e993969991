/*
 * Tests the launch flow. launch() resolves the package's launch intent, checks that it targets
 * LauncherActivity and starts it. On the first run a consent dialog must appear, and its two links
 * must open the agreement and privacy pages. Accepting must store agreement and forward to
 * MainActivity, and a second launch must finish without any dialog. Refusing must finish the
 * launcher with nothing stored.
 */
package com.dravizo.magnifiert;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dravizo.magnifiert.ui.mime.launcher.LauncherActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyAgreementUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTestBase {

    private LauncherActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This confirms that the launcher entry in the manifest points at LauncherActivity before
        // that activity is built.
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchAsksOnceThenGoesToMain() throws Exception {
        LauncherActivity launcher = launch();
        // The dialog appears after startup work, so the test polls for it instead of checking at
        // once.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The message's clickable spans come in order: the first opens the agreement page and the
        // second the privacy page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        Intent page = org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", page.getStringExtra("type"));
        links[1].onClick(message);
        page = org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));

        dialog.findViewById(android.R.id.button1).performClick();
        assertTrue(PrivacyAgreementUtils.isAgreed(app));
        follow(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        // Resetting the recorded dialogs lets the null check below prove that the second launch,
        // which runs with agreement already stored, showed none.
        ShadowDialog.reset();
        LauncherActivity second = launch();
        waitUntil(second::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        follow(second, MainActivity.class);
    }

    @Test
    public void refusingEndsTheApp() throws Exception {
        LauncherActivity launcher = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // button2 is the negative button, which refuses consent.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyAgreementUtils.isAgreed(app));
    }
}
