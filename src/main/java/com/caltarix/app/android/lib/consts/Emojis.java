/*
 * Non-instantiable holder of emoji string constants written as UTF-16 escapes; the arrow constants
 * reuse another constant's value.
 */
package com.caltarix.app.android.lib.consts;

public final class Emojis {

    public static final String INDEX_POINTING_UP = "\u261D\uFE0F";
    public static final String DIRECT_HIT = "\uD83C\uDFAF";

    // TODO: LEFT_ARROW and RIGHT_ARROW are the same!
    public static final String RIGHT_ARROW = DIRECT_HIT;
    public static final String LEFT_ARROW = DIRECT_HIT;

    private Emojis() {
    }

}
