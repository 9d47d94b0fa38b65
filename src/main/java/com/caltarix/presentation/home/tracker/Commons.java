/*
 * Shared tracking values: the user moment card position, "1", and the Y or N product-availability
 * flags.
 */
package com.caltarix.presentation.home.tracker;

public final class Commons {
    public final static Commons INSTANCE = new Commons();

    public static final String POSITION_USER_MOMENT = "1";
    public static final String PRODUCT_AVAILABLE = "Y";
    public static final String PRODUCT_UNAVAILABLE = "N";

    private Commons() {
    }
}
