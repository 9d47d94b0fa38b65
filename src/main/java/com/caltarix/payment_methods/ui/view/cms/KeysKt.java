/*
 * Lookup keys for three text entries: a keyboard select message, its button, and an error about
 * Latin-only characters.
 */
package com.caltarix.payment_methods.ui.view.cms;

public final class KeysKt {
    public static final String KEYBOARD_SELECT_MSG = "common_keyboard_select_msg";
    public static final String KEYBOARD_SELECT_BUTTON = "common_keyboard_select_button";
    public static final String ANDROID_ONLY_LATIN_CHARACTERS = "error_android_only_latin_characters";
}
