/*
 * Takes text and a color and returns the restyled result as a CharSequence, leaving how the
 * coloring is applied to implementations.
 */
package com.caltarix.supportpack.presentation.cms;

public interface ContentStyler {

  CharSequence changeDelimitedColor(CharSequence textToColor, int color);
}
