/*
 * Shows a home-screen card with a title, a chip label and a rounded map banner, and passes taps to
 * a presenter. Construction gets the presenter from the application's dependency injector, giving
 * it the hosting activity and this view. It then inflates the layout and only afterwards lets the
 * presenter initialise, so any render call made then finds the binding ready. The presenter fills
 * the card through render.
 */
package com.caltarix.app.android.home.cards.searchbymap

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.SearchByMapHomeCardBinding
import com.caltarix.presentation.home.cards.searchbymap.SearchByMapHomeCardPresenter
import com.caltarix.ui.extensions.scanForActivity
import com.travellink.R

class SearchByMapHomeCardView(context: Context) : ConstraintLayout(context), SearchByMapHomeCardPresenter.View {

    private fun inflateLayout() {
        binding = SearchByMapHomeCardBinding.bind(inflate(context, R.layout.search_by_map_home_card, this))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initComponent() {
        presenter.onInitComponent()
        setOnClickListener { presenter.onClicked() }
    }

    /**
     * Decodes the banner resource again on every render call and wraps it in a rounded drawable
     * whose corner radius is a dimension resource in pixels.
     */
    private fun renderMapImage() {
        val originalBitmap = BitmapFactory.decodeResource(resources, com.caltarix.ui.R.drawable.map_banner)
        val drawable = RoundedBitmapDrawableFactory.create(resources, originalBitmap)
        drawable.isCircular = true
        drawable.cornerRadius = resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_one).toFloat()
        binding.image.setImageDrawable(drawable)
    }

    /**
     * Set by inflateLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchByMapHomeCardBinding

    private var presenter: SearchByMapHomeCardPresenter

    private val dependencyInjector: AndroidDependencyInjector

    init {
        // The cast assumes the application object is CaltarixApp; any other application class makes
        // construction throw ClassCastException.
        dependencyInjector = (context.applicationContext as CaltarixApp).dependencyInjector
        presenter = dependencyInjector.provideSearchByMapHomeCardPresenter(context.scanForActivity(), this)
        inflateLayout()
        initComponent()
    }

    override fun render(title: String, chipText: String) {
        binding.title.text = title
        binding.chip.text = chipText
        renderMapImage()
    }
}
