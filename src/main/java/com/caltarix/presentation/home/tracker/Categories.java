/*
 * Singleton holder for the capitalised Home analytics category.
 */
package com.caltarix.presentation.home.tracker;

public final class Categories {
    public final static String CATEGORY_HOME = "Home";

    public final static Categories INSTANCE = new Categories();

    private Categories() {
    }
}
