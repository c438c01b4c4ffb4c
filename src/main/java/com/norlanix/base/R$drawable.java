package com.norlanix.base;

/**
 * Drawable resource ids. Reference them through these constants, not by their numeric values.
 */
public final class R$drawable {
        public static final int ic_close = 0x7f07026c;
        public static final int ic_login_agree_select = 0x7f070272;
        public static final int ic_login_agree_unselect = 0x7f070273;
        public static final int ic_qq = 0x7f07027b;
        public static final int ic_wechat = 0x7f070280;
        public static final int star = 0x7f070388;
    }
