package com.lorvinix.base;

/**
 * Data-binding variable ids of this module. The values are global: they equal the ids the app
 * mapper and the other modules use for the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 5;
}
