// Stand-in for the TopOn ad SDK's com.anythink.splashad.api.ATSplashSkipInfo (not served by any
// registry). The project only passes it through (null by default).
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
