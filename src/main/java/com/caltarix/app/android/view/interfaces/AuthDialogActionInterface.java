/*
 * Single-method callback; implementers supply what OnAuthDialogOK does.
 */
package com.caltarix.app.android.view.interfaces;

public interface AuthDialogActionInterface {

  void OnAuthDialogOK();
}
