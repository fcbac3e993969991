/*
 * Tests the translation result screen against a local translation server. setUp starts the server,
 * points vtb.api.base at it and registers a text-to-speech engine so speech can be created.
 * tearDown stops the server and clears the property. open builds the activity with "from" and "to"
 * extras and returns its binding. The tests cover the copy buttons, reading aloud, translating
 * with a language swap, saving audio once, and request signing, including the failure when the
 * server's key differs.
 */
package com.dravizo.magnifiert;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.baidu.translate.server.TransApiServer;
import com.dravizo.magnifiert.databinding.ActivityTextShowBinding;
import com.dravizo.magnifiert.ui.mime.toText.TextShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TextShowTest extends AppTestBase {
    private static final String FROM = "你好世界";
    private static final String TO = "Hello world";
    private TransApiServer server;

    @Before
    public void setUp() throws IOException {
        // The app's signed requests are accepted with this key. The last test restarts the server
        // with a different key to make them fail.
        startServer("YOUR_SECRET_KEY");
        // This resolve entry makes the TTS service intent resolve to an engine, so TextToSpeech
        // finds one. The second test removes it again.
        ResolveInfo engine = new ResolveInfo();
        engine.serviceInfo = new ServiceInfo();
        engine.serviceInfo.packageName = "com.host.tts";
        engine.serviceInfo.name = "com.host.tts.TtsService";
        engine.serviceInfo.nonLocalizedLabel = "Host TTS";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), engine);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property stops later tests in the same JVM from reaching a stopped server.
        System.clearProperty("vtb.api.base");
    }

    private void startServer(String secretKey) throws IOException {
        server = TransApiServer.start(0, "YOUR_APP_ID", secretKey);
        System.setProperty("vtb.api.base", "http://127.0.0.1:" + server.getPort());
    }

    private ActivityTextShowBinding open(String from, String to) {
        Intent intent = new Intent(app, TextShowActivity.class).putExtra("from", from).putExtra("to", to);
        TextShowActivity activity = Robolectric.buildActivity(TextShowActivity.class, intent).setup().get();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void copyReadTranslateAndSaveAudio() throws Exception {
        ActivityTextShowBinding b = open(FROM, TO);
        b.ivCopyOne.performClick();
        assertEquals(FROM, clipboard());
        b.ivCopyTwo.performClick();
        assertEquals(TO, clipboard());
        b.ll01.performClick();
        // ll01 copies both texts joined by a newline and confirms with a toast.
        assertEquals(FROM + "\n" + TO, clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        b.ll02.performClick();
        // Reading aloud must speak both texts joined by a newline.
        assertEquals(FROM + "\n" + TO, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        b.ll03.performClick();
        assertEquals(View.VISIBLE, b.tvCommit.getVisibility());
        b.spinnerOne.selectItemByIndex(0);
        b.spinnerTwo.selectItemByIndex(2);
        b.ivSwitch.performClick();
        // Index 2 of the second list is 日语. After the swap, spinnerOne must show it.
        assertEquals("日语", b.spinnerOne.getHint().toString());
        b.tvCommit.performClick();
        // The local server's reply is the target code in brackets followed by the submitted text.
        // "[zh] " therefore shows that the swapped target was sent.
        waitUntil(() -> b.tvTo.getText().toString().equals("[zh] " + FROM));

        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        b.ll04.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp3"));
        // The saved file's content must be the source text alone, not the translation.
        assertEquals(FROM, new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").trim());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A second save must not open a new dialog or add a file. It only shows the success toast
        // again.
        int toasts = ShadowToast.shownToastCount();
        b.ll04.performClick();
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved[0].getParentFile().listFiles().length);
    }

    @Test
    public void withoutASpeechEngineReadAloudDoesNothingAndSavingFails() {
        // With the engine removed, reading aloud must do nothing visible and saving must end with
        // the failure toast.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), "com.host.tts");
        ActivityTextShowBinding b = open(FROM, TO);
        b.ll02.performClick();
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        b.ll04.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signCoversRawTextAndWrongSignShowsFailure() throws Exception {
        // The text includes &, =, spaces, + and %. These change when URL-encoded, so the sign must
        // be computed over the raw text for the server to accept it.
        String from = "a&b=c +d 中文%";
        ActivityTextShowBinding b = open(from, TO);
        b.ll03.performClick();
        b.tvCommit.performClick();
        // With no language chosen, the target is en.
        waitUntil(() -> b.tvTo.getText().toString().equals("[en] " + from));

        server.stop();
        // The app still signs with its own key, so the new server rejects the request. The failure
        // toast must appear and the earlier result must stay on screen.
        startServer("ANOTHER_SECRET_KEY");
        b.tvCommit.performClick();
        waitUntil(() -> "翻译失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[en] " + from, b.tvTo.getText().toString());
    }
}
