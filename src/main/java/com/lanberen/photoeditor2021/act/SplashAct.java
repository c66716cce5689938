/*
 * Runs the splash step: it checks for a Wi-Fi or mobile connection, fetches Firebase Remote
 * Config, copies the ad unit ids and flags into public static fields, and then shows a splash
 * interstitial before it opens the next screen. Control runs from onCreate through isConnected to
 * either the exit dialog or RemoteConfigTask, whose fetch listener fills the static fields and
 * starts the interstitial load. The ad callbacks for load failure, dismissal and show failure all
 * run the same app-wide ad setup and then open TopAppActivity or MainAct, chosen by the gg value.
 * The static fields are filled before the ad load begins, so later screens read them only after
 * this callback has run.
 */
package com.lanberen.photoeditor2021.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.lanberen.photoeditor2021.MyAplication;
import com.lanberen.photoeditor2021.R;
import com.lanberen.photoeditor2021.remote.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class SplashAct extends AppCompatActivity {
    /**
     * Obtained only on the online path of onCreate, so it stays null while the no-connection
     * dialog is up.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These values are written only by the remote config callback once the fetch ends, and they
     * stay null until then.
     */
    public static String admob_interid, admob_splash, admob_nativeid, admob_banner_ad, admob_open, qurekaads, qureka, more_app, ads;
    /**
     * Filled in the same callback as the fields above, each from the Remote Config key of the same
     * name; gg decides which activity follows the splash.
     */
    public static String MOPUB_BANNNER, MOPUB_FULLSCREEN, MOPUB_NATIVE, gg;

    /**
     * Holds the splash interstitial between load and show, and is set to null on load failure and
     * again once the ad has shown. Being static, it outlives this activity.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Builds the dialog but does not show it; the caller does. On the offline path onCreate never
     * calls setContentView, so this dialog is all the user sees until Ok finishes the activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });

        return builder;
    }
    public boolean isConnected(Context c) {
        ConnectivityManager cm =  (ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come first.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork!=null && activeNetwork.isConnectedOrConnecting()){
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()))
                return true;
            else return false;
        }
        else
            return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When offline, no layout is set, no config is fetched and no ad is loaded; only the
        // dialog is shown.
        if(!isConnected(SplashAct.this)) {
            buildDialog(SplashAct.this).show();
        }
        else {
            setContentView(R.layout.activity_splash);


            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            new RemoteConfigTask(this).execute();
        }
    }


    /**
     * THIS IS THE ASYNC TASK CLASS THAT WILL BE FETCHING THE REMOTE CONFIGURATIONS
     */
    public class RemoteConfigTask extends AsyncTask<String, String, String> {

        // WE WILL NEED THE ACTIVITY CONTENT IN SHARED INSTANCE OF REMOTE CONFIGURATION
        private final WeakReference<Activity> activityReference;
        private final Activity activity;

        private RemoteConfigTask(Activity activity) {

            activityReference = new WeakReference<>(activity);
            this.activity = activityReference.get();
        }

        @Override
        public String doInBackground(String... params) {

            // This is the app-wide Remote Config singleton, so the settings applied here also hold
            // for any other code that reads it.
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // MINIMUM FETCH INTERVAL
            // OBVIOUSLY THE SMALLER THE NUMBER, THE MORE REQUESTS ALLOWED AND VICE VERSA
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();

            // The Task returned here is not awaited, and the fetch is issued right after it.
            mFirebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);



            // Tying the listener to the activity means the library removes it when the activity
            // stops, so if the user leaves before the fetch ends, neither this callback nor the
            // navigation runs. The callback runs on the main thread, which lets it load and show
            // ads and start activities.
            mFirebaseRemoteConfig.fetch(0L).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // A failed fetch activates nothing; the values in force still lead on.
                    if (task.isSuccessful()) {
                        // Activation makes the fetched values the ones that getString returns from
                        // here on.
                        mFirebaseRemoteConfig.activateFetched();
                    }

                    // These reads come after activation, so they pick up the new values on success
                    // and the values that were already active otherwise. The more_app field is the
                    // only one read from a key that differs from its name, More_app_link.
                    admob_interid = mFirebaseRemoteConfig.getString("admob_interid");
                    admob_splash = mFirebaseRemoteConfig.getString("admob_splash");
                    admob_nativeid = mFirebaseRemoteConfig.getString("admob_nativeid");
                    admob_banner_ad = mFirebaseRemoteConfig.getString("admob_banner_ad");
                    admob_open = mFirebaseRemoteConfig.getString("admob_open");
                    more_app = mFirebaseRemoteConfig.getString("More_app_link");
                    qureka = mFirebaseRemoteConfig.getString("qureka");
                    qurekaads = mFirebaseRemoteConfig.getString("qurekaads");
                    ads = mFirebaseRemoteConfig.getString("ads");

                    MOPUB_FULLSCREEN = mFirebaseRemoteConfig.getString("MOPUB_FULLSCREEN");
                    MOPUB_BANNNER = mFirebaseRemoteConfig.getString("MOPUB_BANNNER");
                    MOPUB_NATIVE = mFirebaseRemoteConfig.getString("MOPUB_NATIVE");
                    gg = mFirebaseRemoteConfig.getString("gg");

                    Log.e("huuhu", "onComplete: " + admob_interid);
                    Log.e("huuhu", "onComplete: " + more_app);

                    // Both branches are the same except for where they end: "rr" leads to
                    // TopAppActivity and any other value leads to MainAct.
                    if (gg.equals("rr")) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        // Uses the admob_splash unit id read just above, so the ad comes from
                        // whatever the config delivered on this run.
                        InterstitialAd.load(SplashAct.this, admob_splash, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                        // With no ad to show, the splash moves on at once, after
                                        // the same setup that dismissal runs.
                                        mInterstitialAd = null;
                                        // Preloads the native and full-screen ads through the
                                        // application object, initialises Audience Network, calls
                                        // e.b.a.b.a.initMopubSdk and creates an AppOpenManager on
                                        // the application. This happens once per splash, in
                                        // whichever callback ends it.
                                        MyAplication.getApplication().loadAdmobNativeAd();
                                        MyAplication.getApplication().loadFullScreenAdInsider();

                                        AudienceNetworkAds.initialize(SplashAct.this);

                                        e.b.a.b.a.initMopubSdk(SplashAct.this);
                                        new AppOpenManager(MyAplication.getApplication());
                                        Intent intent = new Intent(SplashAct.this, TopAppActivity.class);
                                        startActivity(intent);
                                        // Finishing removes the splash from the back stack, so
                                        // pressing Back on the next screen does not return here.
                                        finish();
                                    }

                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        mInterstitialAd = interstitialAd;
                                        // The ad is shown as soon as it loads, and leaving the
                                        // splash then waits for the callback below.
                                        mInterstitialAd.show(SplashAct.this);


                                        // Navigation is moved into dismissal, so the next screen
                                        // opens only after the user closes the ad.
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyAplication.getApplication().loadAdmobNativeAd();
                                                MyAplication.getApplication().loadFullScreenAdInsider();
                                                AudienceNetworkAds.initialize(SplashAct.this);

                                                e.b.a.b.a.initMopubSdk(SplashAct.this);
                                                new AppOpenManager(MyAplication.getApplication());

                                                Intent intent = new Intent(SplashAct.this, TopAppActivity.class);
                                                startActivity(intent);
                                                finish();



                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // A shown interstitial cannot be shown again, so the
                                                // static reference is cleared as soon as it appears.
                                                mInterstitialAd = null;
                                                Log.d("TAG", "The ad was shown.");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Sends a show failure down the dismissal path, so
                                                // the same setup and navigation still run.
                                                onAdDismissedFullScreenContent();
                                            }
                                        });
                                    }
                                });
                    } else  {
                        // Mirrors the branch above step for step, with MainAct as the destination.
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(SplashAct.this, admob_splash, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                        // The load failure path here skips the ad and goes
                                        // straight to MainAct after the shared setup.
                                        mInterstitialAd = null;
                                        MyAplication.getApplication().loadAdmobNativeAd();
                                        MyAplication.getApplication().loadFullScreenAdInsider();

                                        AudienceNetworkAds.initialize(SplashAct.this);

                                        e.b.a.b.a.initMopubSdk(SplashAct.this);
                                        new AppOpenManager(MyAplication.getApplication());
                                        Intent intent = new Intent(SplashAct.this, MainAct.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        mInterstitialAd = interstitialAd;
                                        mInterstitialAd.show(SplashAct.this);


                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyAplication.getApplication().loadAdmobNativeAd();
                                                MyAplication.getApplication().loadFullScreenAdInsider();
                                                AudienceNetworkAds.initialize(SplashAct.this);

                                                e.b.a.b.a.initMopubSdk(SplashAct.this);
                                                new AppOpenManager(MyAplication.getApplication());

                                                // MainAct is reached here only after the user
                                                // dismisses the ad or it fails to show.
                                                Intent intent = new Intent(SplashAct.this, MainAct.class);
                                                startActivity(intent);
                                                finish();



                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                mInterstitialAd = null;
                                                Log.d("TAG", "The ad was shown.");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                onAdDismissedFullScreenContent();
                                            }
                                        });
                                    }
                                });
                    }






                }
            });

            // Returns at once, before the fetch completes; all further work happens in the
            // listener on the main thread.
            return "";
        }
    }





}
