/*
 * Shows a splash layout for 2.5 seconds while an interstitial ad loads, then either shows the ad
 * or opens the login screen. A delayed runnable makes the choice. If an ad has loaded, it is
 * shown, and closing it triggers the switch through the ad listener. Otherwise the switch happens
 * right away. onDestroy cancels the pending runnable so it cannot fire after the activity is gone.
 */
package com.velsavia.digitalclock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velsavia.digitalclock.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the choice between the ad and login.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2500;
    private InterstitialAd mInterstitialAd;
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ads));

        InterstitialAdd();

        mHandler.postDelayed(new Runnable(){
            @Override
            public void run() {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    /* No ad ready yet: go straight to the login screen. */
                    SwitchActivity();
                    requestNewInterstitial();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending callback and message on this handler, including the
        // delayed runnable.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void InterstitialAdd(){

        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each close starts loading a new ad, then moves to login and finishes the splash.
                requestNewInterstitial();
                SwitchActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Retries loading on failure. The splash still leaves after the delay, because the
                // runnable finds no loaded ad.
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void SwitchActivity(){

        Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(mainIntent);
        // finish removes the splash from the back stack, so pressing Back on the login screen does
        // not return here.
        finish();
    }
}
