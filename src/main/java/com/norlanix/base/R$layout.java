package com.norlanix.base;

/**
 * Seven of these are keys in both DataBinderMapperImpl lookups. dialog_privacy_policy_layout and
 * hftm_dialog_update are not, so that mapper returns null for them.
 */
public final class R$layout {
        public static final int activity_platform_login = 0x7f0b001d;
        public static final int dialog_clock_user = 0x7f0b008f;
        public static final int dialog_common_confirm = 0x7f0b0090;
        public static final int dialog_privacy_policy_layout = 0x7f0b0095;
        public static final int dialog_store_comment = 0x7f0b0096;
        public static final int fragment_web_page = 0x7f0b0099;
        public static final int hftm_dialog_update = 0x7f0b009a;
        public static final int hftm_fragment_base_list_with_header = 0x7f0b009b;
        public static final int hftm_fragment_feedback = 0x7f0b009c;
    }
