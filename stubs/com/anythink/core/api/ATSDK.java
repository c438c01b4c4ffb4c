// Stand-in for the TopOn ad SDK's com.anythink.core.api.ATSDK (not served by any registry).
// No ad service is rebuilt: the calls only return.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

  public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
  }

  public static void init(Context context, String appId, String appKey) {
  }

  public static void setNetworkLogDebug(boolean debug) {
  }

  public static void integrationChecking(Context context) {
  }

  public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
  }

  public static void setChannel(String channel) {
  }

  public static void setSubChannel(String subChannel) {
  }
}
