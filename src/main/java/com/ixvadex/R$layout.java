/*
 * Holds three fixed int constants, one per layout name, each a distinct value.
 */
package com.ixvadex;

public final class R$layout {
    public static final int bottomsheet_cvv_dialog = 2131624091;
    public static final int material_drop_down_list_item = 2131624667;
    public static final int material_drop_down_widget = 2131624668;
}
