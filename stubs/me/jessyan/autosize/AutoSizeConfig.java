// Stand-in for the AndroidAutoSize library's me.jessyan.autosize.AutoSizeConfig (not served by any
// registry). Screen adaptation is not rebuilt; the manager only keeps the classes it is given.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
  private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public ExternalAdaptManager getExternalAdaptManager() {
    return mExternalAdaptManager;
  }

  public static class ExternalAdaptManager {
    private final List<Class<?>> mCancelAdaptList = new ArrayList<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
      mCancelAdaptList.add(targetClass);
      return this;
    }
  }
}
