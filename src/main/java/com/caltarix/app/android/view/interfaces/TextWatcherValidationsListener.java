/*
 * Callback receiving a validation result together with the TextInputLayout it applies to.
 */
package com.caltarix.app.android.view.interfaces;

import com.google.android.material.textfield.TextInputLayout;

public interface TextWatcherValidationsListener {

  void onCharacterWriteOnField(boolean validated, TextInputLayout textInputLayout);
}
