package com.caltarix.payment_methods.presentation.adapters;

/**
 * Callbacks for a custom radio button being clicked or cleared.
 */
public interface OnCustomRadioButtonListener {

    void onClick();

    void clear();
}
