/*
 * Holds three fixed int constants, one per drawable name, for code to refer to by name.
 */
package com.ixvadex;

public final class R$drawable {
    public static final int arrow_drop_down_grey_24dp = 2131230996;
    public static final int arrow_drop_up_primary_24dp = 2131230997;
    public static final int ic_cvv_tooltip = 2131231658;
}
