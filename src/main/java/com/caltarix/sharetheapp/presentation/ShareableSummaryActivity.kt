/*
 * Activity that adds a share item to the options menu and hands its handling to a presenter. The
 * item's title and tinted icon come from the presenter's ShareIconUiModel, a tap calls the
 * presenter's share handler, and callers supply trip details through setShareTripDetailsModel.
 */
package com.caltarix.sharetheapp.presentation

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.caltarix.sharetheapp.R
import com.caltarix.sharetheapp.di.ShareTheAppInjectorProvider
import com.caltarix.sharetheapp.presentation.model.ShareIconUiModel
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.presenters.ShareableSummaryPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.getTintedDrawable

@Suppress("TooManyFunctions")
open class ShareableSummaryActivity : LocaleAwareActivity() {

    /**
     * Built on first use; the application object must implement ShareTheAppInjectorProvider or
     * this cast throws ClassCastException.
     */
    private val presenter by lazy {
        (applicationContext as ShareTheAppInjectorProvider).shareTheAppInjector.provideShareableSummaryPresenter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            menuInflater.inflate(R.menu.menu_share_trip, this)
            with(findItem(R.id.menu_item_share_trip)) {
                // May be the first presenter access, which creates it here.
                configure(this, presenter.provideShareIcon(), this@ShareableSummaryActivity)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only the share item; any other item falls through to the superclass.
        return if (item.itemId == R.id.menu_item_share_trip) {
            presenter.onShareButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun setShareTripDetailsModel(shareSummaryModel: ShareTripDetailsModel) {
        // Only stores the model on the presenter; nothing is shown or refreshed here.
        presenter.shareTripDetailsModel = shareSummaryModel
    }

    private fun configure(item: MenuItem, model: ShareIconUiModel, context: Context) {
        item.title = model.title
        item.icon = context.getTintedDrawable(model.icon, model.color)
    }
}
