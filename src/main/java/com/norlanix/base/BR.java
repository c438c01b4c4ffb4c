/*
 * Integer ids naming the bindable properties and click handlers that layouts bind, such as title,
 * content, viewModel and the onClick handlers, with _all fixed at 0.
 */
package com.norlanix.base;

public class BR {
  public static final int _all = 0;

  public static final int cancelBtn = 2;

  public static final int confirmBtn = 3;

  public static final int content = 4;

  public static final int onClickCancel = 6;

  public static final int onClickClose = 7;

  public static final int onClickConfirm = 8;

  public static final int onClickFeedback = 9;

  public static final int onClickGotoStore = 10;

  public static final int page = 12;

  public static final int title = 13;

  public static final int viewModel = 14;
}
