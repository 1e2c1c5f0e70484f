/*
 * Keeps one lazily created instance and, for the BANNER type, loads a default ad request into the
 * given view, which has to be an AdView.
 */
package com.welvirix.tamilastrology.utils;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the app's ads into the views the screens hand over.
 */
public class AdsMobsUtils {

    public enum AsdType {
        BANNER
    }

    private static AdsMobsUtils instance;

    /**
     * The context argument is not used. The same instance is returned on every call after the
     * first.
     */
    public static AdsMobsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdsMobsUtils();
        }
        return instance;
    }

    public void loadAds(AsdType asdType, View view) {
        if (asdType == AsdType.BANNER) {
            ((AdView) view).loadAd(new AdRequest.Builder().build());
        }
    }
}
