/*
 * Implementers return an Activity subclass as a Class object for callers to use.
 */
package com.caltarix.ui.navigation;

import android.app.Activity;

public interface WebViewClassInterface {

  Class<? extends Activity> getWebViewClass();
}
