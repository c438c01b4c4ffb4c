package com.norlanix.base;

/**
 * Style resource id. Reference mydialog by name rather than by its number.
 */
public final class R$style {
        public static final int mydialog = 0x7f0f031f;
    }
