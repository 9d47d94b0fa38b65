/*
 * Kotlin extensions for Android UI and platform tasks. Several of them work on TextInputLayout
 * error state: showErrorMessageWithDrawable sets a message and an end drawable, and
 * hideErrorDrawable clears both. disableErrorOnTextChanged wires hideErrorDrawable to typing, so
 * any edit removes a shown error.
 */
package garnofen.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.AttrRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import garnofen.core.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Returns the hexadecimal string representation of this Int.
 */
fun Int.toHex(): String {
    return Integer.toHexString(this)
}

/**
 * Returns its receiver unchanged. Reading it on a when statement makes the when an expression, so
 * the compiler requires every branch.
 */
val <T> T.exhaustive: T get() = this

fun TextInputLayout.showErrorMessageWithDrawable(errorMessage: String?){
    error = errorMessage
    isErrorEnabled = true
    // Only the end (right) slot gets the error icon; a zero id leaves a slot empty.
    editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ct_error, 0)
}

fun TextInputLayout.hideErrorDrawable(){
    error = null
    isErrorEnabled = false
    // Passing four zeros removes every compound drawable on the field, including ones set
    // elsewhere.
    editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextInputLayout.disableErrorOnTextChanged() {
    // Each call adds another listener, and every text change then clears the error.
    editText?.addTextChangedListener( object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        @SuppressLint("NewApi")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = hideErrorDrawable()
    })
}

fun Context.isConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // The result is false when the service is unavailable, when there is no active network, or
    // when that network is not connected.
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The Boolean from resolveAttribute is ignored. An unresolved attribute therefore yields
    // whatever typedValue already held in data.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun String.safeInt(): Int {
    // For example, "42" gives 42, while "4a", "" and values outside the Int range give 0.
    return this.toIntOrNull() ?: 0
}

fun FragmentActivity.onBackPressedHandler(
    lifecycleOwner: LifecycleOwner,
    callback: (() -> Unit)
) {
    // The callback is tied to lifecycleOwner and is removed when it is destroyed. While it is
    // registered, it takes the back press in place of the default handling.
    onBackPressedDispatcher.addCallback(lifecycleOwner) {
        callback.invoke()
    }
}

fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // topFragment is null when no fragment has a view.
            val topFragment = fragments.lastOrNull { it.view != null }
            // Only the topmost fragment with a view stays visible to accessibility services. All
            // others hide their whole view tree.
            fragments.forEach {
                val accessibility =
                    if (it == topFragment) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                it.view?.importantForAccessibility = accessibility
            }
        }

    })
}

/**
 * Return flipped and valid visibility
 * @return `true` if the View visibility is [View.VISIBLE]
 */
fun View.flipVisibility(): Boolean {
    // If visibility is gone, change to [View.VISIBLE], otherwise to [View.GONE]
    visibility = if (visibility == View.GONE) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // The result is true only when the view just became VISIBLE. An INVISIBLE view becomes GONE
    // and returns false.
    return visibility == View.VISIBLE
}
