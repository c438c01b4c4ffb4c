// Stand-in for the TopOn ad SDK's com.anythink.splashad.api.ATSplashAd (not served by any
// registry). No ad service is rebuilt: loadAd() reports through the listener, posted on the main
// thread, that no ad is available, and isAdReady() is false.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
  private ATSplashAdListener mListener;

  public ATSplashAd(Context context, String placementId, ATSplashAdListener listener,
      int fetchAdTimeout, String defaultAdSourceConfig) {
    mListener = listener;
  }

  public static void entryAdScenario(String placementId, String scenarioId) {
  }

  public void setLocalExtra(Map<String, Object> localExtra) {
  }

  public boolean isAdReady() {
    return false;
  }

  public void loadAd() {
    // The listener is read when the post runs, so one detached before then hears nothing.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) {
        mListener.onNoAdError(new AdError("4001", "No fill, no ad service in this build."));
      }
    });
  }

  public void show(Activity activity, ViewGroup container) {
  }

  public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
  }

  public void setAdListener(ATSplashAdListener listener) {
    mListener = listener;
  }

  // The SDK's download and ad-source listener types are not rebuilt; the project only passes null.
  public void setAdDownloadListener(Object listener) {
  }

  public void setAdSourceStatusListener(Object listener) {
  }
}
