/*
 * Callback through which an implementer receives a character sequence to display.
 */
package com.caltarix.app.android.lib.data;

public interface TextForViewListener {
   void setViewText(CharSequence txt);
}
