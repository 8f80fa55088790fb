// Stand-in for the ads SDK's interstitial: it fetches and shows no ad, it only logs each call. A load
// finishes later on the main looper, and show() shows only a loaded ad, which it then uses up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void show() {
        Log.i("InterstitialAd", (loaded ? "show " : "not loaded, nothing shown ") + adUnitId);
        loaded = false;
    }
}
