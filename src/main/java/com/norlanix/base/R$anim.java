package com.norlanix.base;

/**
 * Animation resource id. Reference it through this constant, not by copying the number.
 */
public final class R$anim {
    public static final int scale_in = 0x7f010049;
  }
