/*
 * Holds the launch helpers for the splash tests, plus one test that runs a launch and prints the
 * outcome. launch can remove the active network, builds SplashAct from the package's launcher
 * intent and takes it through setup. waitFor then runs the main looper until the splash finishes.
 * layoutShown and next read the result back: whether any view became content, and the simple name
 * of the activity started. The printed test is steered by the network and press system properties.
 */
package com.lanberen.photoeditor2021.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as the launcher would and prints what a user would see; README says how. */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunch {

    static ActivityController<SplashAct> launch(boolean network) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        if (!network) {
            // A null active network makes the shadow report no connection. It is set before setup
            // so the splash sees it when created.
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // The package's launcher intent, the same one a launcher would send, rather than a bare
        // intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return waitFor(Robolectric.buildActivity(SplashAct.class, intent).setup());
    }

    /** Lets the splash's task and callbacks run until it finishes, two seconds at most. */
    static ActivityController<SplashAct> waitFor(ActivityController<SplashAct> controller) throws InterruptedException {
        // The loop runs at most 200 rounds of 10 ms, about two seconds, and returns even if the
        // splash never finished, so callers check isFinishing themselves. Each idle runs whatever
        // the splash and the stubs have posted to the main looper.
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    static boolean layoutShown(SplashAct splash) {
        return ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount() > 0;
    }

    static String next(SplashAct splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Keeps the text after the last dot, so ".act.MainAct" becomes "MainAct". It gives "none"
        // when nothing was started.
        return next == null ? "none" : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void launch() throws Exception {
        // Network is on unless the network property is "off". Press "ok" or "back" picks how the
        // dialog is left, and any other value leaves it open.
        SplashAct splash = launch(!"off".equals(System.getProperty("network"))).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage());
            String press = System.getProperty("press", "");
            if (press.equals("ok")) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (press.equals("back")) {
                dialog.onBackPressed();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            System.out.println(layoutShown(splash) ? "layout: activity_splash" : "no layout");
            System.out.println("next: " + next(splash));
        }
        System.out.println("finished: " + splash.isFinishing());
    }
}
