/*
 * Wraps Google Mobile Ads for the game. It initialises the SDK and loads interstitial ads into the
 * shared ResourceManager.getInstance().mInterstitialAd slot. It shows the stored ad on demand and
 * drives a single banner AdView found in the activity layout. Every load callback overwrites the
 * shared slot, with the new ad on success or null on failure, so a show call only sees the latest
 * result. hideBanner and showBanner act on the static view that startBannerAds stores, so showAds
 * with BANNER must have found that view first.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Ad type codes accepted by showAds.
     */
    public static final int BANNER_AND_INTERSTITIAL = 0;
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;

    /**
     * Last request built by loadInterstitial or requestNewInterstitial; it is public and replaced
     * on every call.
     */
    public static AdRequest adRequest;
    /**
     * Banner view found by startBannerAds. It stays null if that never ran or the layout lacks
     * R.id.adView, and hideBanner and showBanner dereference it.
     */
    private static AdView mAdView;

    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Starts SDK initialisation and requests the first interstitial right away; the completion
     * listener is empty, so the load does not wait for initialisation to report back.
     */
    public static void mobileAdsInitialize(Activity activity) {

        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdManager.loadInterstitial(activity);
    }

    /**
     * Builds a fresh request and loads an interstitial asynchronously. On success the callback
     * stores the ad in the shared slot; on failure it sets the slot to null, so a later
     * showInterstitialAd call only logs.
     */
    public static void loadInterstitial(Activity activity) {

        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Reklam", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });
    }

    /**
     * Same load as loadInterstitial, differing only in the log tag and messages.
     */
    public static void requestNewInterstitial(Activity activity) {

        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("DURUM", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("DURUM", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });
    }

    /**
     * Looks the AdView up in the current activity's content view, so it must run after that layout
     * is set. If the view is missing, it logs and returns with mAdView still null.
     */
    private static void startBannerAds(Activity activity) {
        mAdView = activity.findViewById(R.id.adView);

        if (mAdView == null) {
            Log.e("AdManager", "AdView layout'ta bulunamadı!");
            return;
        }

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdManager", "Banner reklam yüklendi");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdManager", "Banner reklam yüklenemedi: " + error.getMessage());
            }
        });

        mAdView.setBackgroundColor(Color.parseColor("#FF8C69"));
        // Uses a local request, leaving the static adRequest untouched.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Shows whatever ad the load callbacks last stored. If the slot is null, because nothing has
     * loaded yet or the last load failed, it only logs.
     */
    public static void showInterstitialAd(Activity activity) {
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }

    /**
     * BANNER loads the banner through startBannerAds.
     */
    public static void showAds(int adType, Activity activity) {
        switch (adType) {
            case INTERSTITIAL:
                break;
            case BANNER:
                startBannerAds(activity);
                break;
            case BANNER_AND_INTERSTITIAL:
                break;
        }
    }

    /**
     * Posts two runnables to the UI thread in order: a load with the caller's request, then a
     * show. The load returns before its callback fires, so the show uses the ad stored before this
     * call, and the new ad replaces it later for the next show.
     */
    public static void showInterstitialAndLoadNewOne(final Activity pActivity, final AdRequest adRequest) {
        pActivity.runOnUiThread(new Runnable() {
            public void run() {
                InterstitialAd.load(pActivity, INTERSTITIAL_ID, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                ResourceManager.getInstance().mInterstitialAd = null;
                            }
                        });
            }
        });

        pActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdManager.showInterstitialAd(pActivity);
            }
        });
    }

    /**
     * Returns true when the system reports any active network, without looking at its connection
     * state; a null NetworkInfo means there is none.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }

    /**
     * Posted to the UI thread because view visibility must change there; GONE also gives up the
     * banner's layout space.
     */
    public static void hideBanner(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counterpart of hideBanner; both need mAdView set by an earlier showAds(BANNER).
     */
    public static void showBanner(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
}
