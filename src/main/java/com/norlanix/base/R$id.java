package com.norlanix.base;

/**
 * View ids for this module's layouts and code. Views are resolved by these numbers alone, so every
 * value must stay unique. pressed, selected and ripple are plain ids like the others.
 */
public final class R$id {
        public static final int appBarLayout = 0x7f080157;
        public static final int btn_submit = 0x7f080170;
        public static final int dashLine = 0x7f080198;
        public static final int edit_feedback_cont = 0x7f0801be;
        public static final int edit_phone = 0x7f0801bf;
        public static final int imgLogo = 0x7f0801f7;
        public static final int iv_checkbox = 0x7f080204;
        public static final int pressed = 0x7f0804a6;
        public static final int qqLogin = 0x7f0804c0;
        public static final int recyclerView = 0x7f0804c4;
        public static final int refreshLayoutView = 0x7f0804c5;
        public static final int ripple = 0x7f0804ca;
        public static final int selected = 0x7f0804e4;
        public static final int toolbarLayout = 0x7f08053b;
        public static final int tv_agree = 0x7f080554;
        public static final int tv_disagree = 0x7f08055a;
        public static final int tv_handle_submit = 0x7f08055d;
        public static final int tv_message = 0x7f08055f;
        public static final int tv_phone = 0x7f080562;
        public static final int tv_refresh = 0x7f080563;
        public static final int tv_tit = 0x7f080564;
        public static final int tv_user = 0x7f080565;
        public static final int updateCancel = 0x7f08056c;
        public static final int updateConfirm = 0x7f08056d;
        public static final int updateContent = 0x7f08056e;
        public static final int updateTitle = 0x7f08056f;
        public static final int webview = 0x7f08057f;
        public static final int wechatLogin = 0x7f080580;
    }
