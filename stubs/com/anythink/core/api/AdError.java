// Stand-in for the TopOn ad SDK's com.anythink.core.api.AdError (not served by any registry).
// The stand-in ATSplashAd reports "no ad" with it.
package com.anythink.core.api;

public class AdError {
  private final String code;
  private final String desc;

  public AdError(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public String getFullErrorInfo() {
    return "code[ " + code + " ],desc[ " + desc + " ]";
  }
}
