/*
 * Runs SplashAct under Robolectric against remote values written to temporary properties files,
 * then checks the dialog, the layout and the next screen. Each test calls config before launching.
 * The stub remote config reads the file named by the remote.config.url system property on every
 * fetch, so the latest call wins. SplashAct's static fields and the application's ad fields keep
 * their values across launches within a test. Tests that check them either set them first or
 * launch again to overwrite them.
 */
package com.lanberen.photoeditor2021.act;

import static com.lanberen.photoeditor2021.act.SplashLaunch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lanberen.photoeditor2021.MyAplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActTest {

    /** Points the remote config at a file holding these lines. */
    private static void config(String... lines) throws Exception {
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        // Only the property is set, so a later config call or setProperty changes what the next
        // fetch reads.
        System.setProperty("remote.config.url", file.toURI().toString());
    }

    /**
     * Launches with network and expects the splash to have finished within waitFor's two seconds.
     * It returns the short name of the activity the splash started.
     */
    private static String nextAfter(String... lines) throws Exception {
        config(lines);
        SplashAct splash = launch(true).get();
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void withoutNetworkTheDialogShowsAndOkFinishesWhileBackOnlyClosesIt() throws Exception {
        config("gg=rr", "admob_splash=splash");
        // Cleared so the assertNull below shows that gg was not read from the remote values while
        // offline.
        SplashAct.gg = null;
        SplashAct splash = launch(false).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        assertEquals("You need to have Mobile Data or wifi to access this. Press ok to Exit", shadowOf(dialog).getMessage());
        assertFalse(layoutShown(splash));
        assertNull(SplashAct.gg);
        // Back only closes the dialog, and the splash stays open.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // A second launch gives a fresh dialog for the OK path. Idling runs anything the click
        // posted before isFinishing is checked.
        splash = launch(false).get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aGoodFetchReadsEachValueIntoItsField() throws Exception {
        // Thirteen distinct values, 1 to 13, so a key read into the wrong field shows up as a
        // mismatch at its position in the list below.
        config("admob_interid=1", "admob_splash=2", "admob_nativeid=3", "admob_banner_ad=4", "admob_open=5",
                "More_app_link=6", "qureka=7", "qurekaads=8", "ads=9", "MOPUB_FULLSCREEN=10", "MOPUB_BANNNER=11",
                "MOPUB_NATIVE=12", "gg=13");
        assertTrue(layoutShown(launch(true).get()));
        // More_app_link lands in more_app, the one key whose field name differs from it.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"),
                Arrays.asList(SplashAct.admob_interid, SplashAct.admob_splash, SplashAct.admob_nativeid,
                        SplashAct.admob_banner_ad, SplashAct.admob_open, SplashAct.more_app, SplashAct.qureka,
                        SplashAct.qurekaads, SplashAct.ads, SplashAct.MOPUB_FULLSCREEN, SplashAct.MOPUB_BANNNER,
                        SplashAct.MOPUB_NATIVE, SplashAct.gg));
    }

    @Test
    public void aFailedFetchLeadsOnWithTheValuesInForce() throws Exception {
        nextAfter("gg=rr");
        // The first launch activated gg=rr. The missing file then fails the fetch, so the second
        // launch still goes to TopAppActivity on the values activated before.
        System.setProperty("remote.config.url", "file:missing.properties");
        assertEquals("TopAppActivity", next(launch(true).get()));
    }

    @Test
    public void ggPicksTheNextScreenWhetherTheSplashAdLoadsOrNot() throws Exception {
        // The four cases cover gg rr or not against a splash ad id set or empty. Only gg changes
        // the result.
        assertEquals("TopAppActivity", nextAfter("gg=rr", "admob_splash=splash"));
        assertEquals("TopAppActivity", nextAfter("gg=rr", "admob_splash="));
        assertEquals("MainAct", nextAfter("gg=other", "admob_splash=splash"));
        assertEquals("MainAct", nextAfter("gg=other", "admob_splash="));
        config("gg=rr", "admob_splash=splash");
        // Created only, without start, resume or the launcher intent, yet the splash must still
        // lead to TopAppActivity.
        assertEquals("TopAppActivity", next(waitFor(Robolectric.buildActivity(SplashAct.class).create()).get()));
    }

    @Test
    public void theSplashPreloadsTheNativeAndInterstitialAdsThatHaveAnId() throws Exception {
        nextAfter("gg=rr", "admob_splash=splash", "admob_nativeid=native", "admob_interid=inter");
        MyAplication app = MyAplication.getApplication();
        assertNotNull(app.nativeAd);
        assertNotNull(app.interstitialAd);
        // Empty ids make the stub loads fail, and the failure callbacks null the fields the first
        // launch had filled.
        nextAfter("gg=rr", "admob_splash=splash", "admob_nativeid=", "admob_interid=");
        assertNull(app.nativeAd);
        assertNull(app.interstitialAd);
    }

    @Test
    public void anAppOpenAdShowsEachTimeTheAppComesBackToTheForeground() throws Exception {
        config("gg=other", "admob_splash=", "admob_open=open");
        ActivityController<SplashAct> splash = launch(true);
        // MainAct starts before the splash stops. The count goes 1 to 2 with no ad shown, then to
        // 0 after both stops.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        splash.pause().stop();
        main.pause().stop();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        // The restart takes the count from 0 to 1 and posts the show. Idling runs it: the ad logs
        // as shown, is dismissed and starts the next load.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenManager").size());
        // MainAct is started but not resumed when the posted show runs. The stub reports a failed
        // show, so nothing is logged, but the next ad is fetched.
        main.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        // Resumed before idling, so this show succeeds and logs a second time.
        main.resume().pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenManager").size());
    }

    @Test
    public void isConnectedNeedsAnActiveConnectionAndAWifiOrMobileOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).get();
        // Robolectric's default active network already counts as connected.
        assertTrue(splash.isConnected(context));
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        // An active, connected ethernet network is not enough. With mobile and wifi both
        // disconnected, isConnected returns false.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, disconnected);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, disconnected);
        assertFalse(splash.isConnected(context));
    }
}
