/*
 * Adds MaterialToolbar extensions that inflate a menu or set a navigation icon, and send their
 * clicks to a caller's lambda.
 */
package garnofen.core.ui.views.util

import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import garnofen.core.R
import com.google.android.material.appbar.MaterialToolbar

fun MaterialToolbar.menuIcon(@MenuRes menuRes: Int, callback: (MenuItem) -> Boolean) {
    inflateMenu(menuRes)
    // The callback's Boolean is returned to the toolbar as whether the menu click was handled.
    setOnMenuItemClickListener { callback(it) }
}

/**
 * iconRes defaults to R.drawable.ct_arrow_back_black_24dp when the caller passes only a callback.
 */
fun MaterialToolbar.navButton(@DrawableRes iconRes: Int = R.drawable.ct_arrow_back_black_24dp, callback: () -> Unit) {
    navigationIcon = ContextCompat.getDrawable(context, iconRes)
    setNavigationOnClickListener { callback() }
}
