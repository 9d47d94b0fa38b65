package com.caltarix.app.android.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A form spinner with a title; the title is the prompt shown over the choices.
 */
class SpinnerWithTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    var text: CharSequence?
        get() = prompt
        set(value) {
            prompt = value
        }
}
