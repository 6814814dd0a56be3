/*
 * Keeps a reference to the most recently started activity. Whenever the process as a whole comes
 * back to the foreground, it asks AdManager to show an interstitial on that activity. onCreate
 * registers both listeners: the activity callbacks write the reference, and the process-level
 * ON_START handler reads it.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Watches the process lifecycle through MyApplication_LifecycleAdapter, and keeps the activity in
 * front so that coming back to the foreground can show the stored interstitial there.
 */
public class MyApplication extends Application implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        // Skips the ad when no activity is held, for example after a destroyed activity cleared
        // the reference.
        if (currentActivity != null) {
            AdManager.showInterstitialAd(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference for any destroyed activity, not only the one held, so no ad is
        // shown until another activity starts.
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
