// Stand-in for the TopOn ad SDK's com.anythink.splashad.api.ATSplashAdExtraInfo (not served by any
// registry). The stand-in SDK shows no ad, so no instance is ever made.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
