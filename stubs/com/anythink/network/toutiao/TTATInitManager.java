// Stand-in for the TopOn ad SDK's Pangle adapter com.anythink.network.toutiao.TTATInitManager
// (not served by any registry). No ad network is set up.
package com.anythink.network.toutiao;

public class TTATInitManager {
  private static final TTATInitManager INSTANCE = new TTATInitManager();

  public static TTATInitManager getInstance() {
    return INSTANCE;
  }

  public void setIsOpenDirectDownload(boolean isOpenDirectDownload) {
  }
}
