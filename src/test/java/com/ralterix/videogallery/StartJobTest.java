/*
 * Drives the app's start-up under Robolectric against the stub server that StubServerRule starts
 * on the app's port before each test. Each test builds a splash activity and polls the main looper
 * with waitFor until the awaited dialog, toast or started activity appears. It then taps agree or
 * disagree and checks the next activity, the stored consent flag and the guest token. The last two
 * tests take the server away or put a refusing one in its place, and both expect the same toast
 * with no dialog and no next activity.
 */
package com.ralterix.videogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jallenia.ad.util.MMKVUtil;
import com.ralterix.videogallery.ui.activity.MainActivity;
import com.ralterix.videogallery.ui.activity.splash.SplashActivity;
import com.ralterix.videogallery.ui.activity.splash.SplashActivity1;
import com.ralterix.videogallery.utils.UserInfoManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start job: launcher splash → ad switch → agreement dialog → guest login → main screen; and from
 * the startover splash: the server's answer → privacy dialog → SDKs → guest login → main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private SplashActivity launch() {
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Built with the manifest's launch intent, so SplashActivity gets the same intent a
        // launcher tap would send.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds, each moving the looper clock 20 ms and sleeping 10 ms of real
        // time so the server's answers can arrive. That is about 10 s of app time and at least 5 s
        // of wall time before the final check fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean dialogShown(SplashActivity splash) {
        // The fragment can exist before its Dialog is created or shown, so each of the three is
        // checked in turn.
        return splash.getAgreementDialog() != null && splash.getAgreementDialog().getDialog() != null
                && splash.getAgreementDialog().getDialog().isShowing();
    }

    @Test
    public void agreeingLogsInAsGuestAndOpensMain() throws Exception {
        SplashActivity splash = launch();
        waitFor(() -> dialogShown(splash));
        splash.getAgreementDialog().requireDialog().findViewById(R.id.buAgree).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing must start MainActivity, finish the splash, store is_accept_agreement and leave
        // a non-empty guest token.
        assertTrue(splash.isFinishing());
        assertTrue((Boolean) MMKVUtil.INSTANCE.get("is_accept_agreement", false));
        assertFalse(UserInfoManager.INSTANCE.getUserToken().isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());

        // A second launch in the same test finds the stored consent, so no agreement dialog is
        // created and the splash goes straight to MainActivity.
        SplashActivity again = launch();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertNull(again.getAgreementDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        SplashActivity splash = launch();
        waitFor(() -> dialogShown(splash));
        splash.getAgreementDialog().requireDialog().findViewById(R.id.tvDisagree).performClick();
        // idle runs the tasks already queued on the main looper without moving its clock, which is
        // enough for the disagree tap to finish the splash.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        // Disagreeing must leave the consent flag at its default of false and start no activity.
        assertFalse((Boolean) MMKVUtil.INSTANCE.get("is_accept_agreement", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The startover splash on a first start, once it shows its privacy dialog. */
    private static SplashActivity1 startoverWithPrivacyDialog() throws InterruptedException {
        // Built without an intent. The helper then waits for the latest dialog Robolectric
        // recorded to be showing, which on a first start is the privacy dialog.
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    @Test
    public void theStartoverSplashAsksConsentFirstThenLogsInAndOpensMain() throws Exception {
        SplashActivity1 splash = startoverWithPrivacyDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The startover splash keeps its consent under its own key, isAgreePolicy, not
        // is_accept_agreement.
        assertTrue((Boolean) MMKVUtil.INSTANCE.get("isAgreePolicy", false));
        assertFalse(UserInfoManager.INSTANCE.getUserToken().isEmpty());
    }

    @Test
    public void disagreeingClosesTheStartoverSplash() throws Exception {
        SplashActivity1 splash = startoverWithPrivacyDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_disagree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unreachableServerTakesTheFailurePath() throws Exception {
        // With the rule's server stopped, nothing listens on the app's port, so the first request
        // cannot connect.
        server.stop();
        SplashActivity splash = launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The failure path shows this toast, creates no agreement dialog and starts nothing.
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(splash.getAgreementDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRefusedAdSwitchTakesTheFailurePath() throws Exception {
        server.stop();
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", StubServer.DEFAULT_PORT), 0);
        busy.createContext("/", exchange -> {
            // Every path gets HTTP 200 with well-formed JSON whose code is 500, so an answer does
            // arrive but it is a refusal. Connection: close ends each exchange.
            byte[] body = "{\"code\":500,\"msg\":\"busy\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        busy.start();
        try {
            SplashActivity splash = launch();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
            assertNull(splash.getAgreementDialog());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            busy.stop(0);
        }
    }
}
