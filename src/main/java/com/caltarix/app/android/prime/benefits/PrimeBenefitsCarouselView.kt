package com.caltarix.app.android.prime.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ItemBenefitsCarouselBinding
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselPresenter
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselUiModel
import com.caltarix.ui.extensions.scanForActivityWithException

/**
 * Pages through the Prime benefits, one card each; a card marked as new shows the new chip, and a
 * card with an action runs it when tapped. The host hears of page changes and taps through
 * setListener.
 */
class PrimeBenefitsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), PrimeBenefitsCarouselPresenter.View {

    private var onPageClicked: (() -> Unit)? = null

    init {
        if (!isInEditMode) {
            context.getDependencyInjector().provideBenefitsCarouselPresenter(this, context.scanForActivityWithException())
        }
    }

    fun setListener(onPageChanged: (Int) -> Unit, onPageClicked: () -> Unit) {
        this.onPageClicked = onPageClicked
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged(position)
        })
    }

    override fun populateView(model: PrimeBenefitsCarouselUiModel) {
        adapter = BenefitsAdapter(model.benefits)
    }

    private inner class BenefitsAdapter(
        private val benefits: List<PrimeBenefitsCarouselUiModel.BenefitsCarouselItem>
    ) : PagerAdapter() {

        override fun getCount() = benefits.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val benefit = benefits[position]
            val card = ItemBenefitsCarouselBinding.inflate(LayoutInflater.from(container.context), container, false)
            card.itemBenefitsCarouselTitle.text = benefit.title
            card.itemBenefitsCarouselDescription.text = benefit.description
            card.textNewChip.text = benefit.new
            card.textNewChip.visibility = if (benefit.new.isEmpty()) View.GONE else View.VISIBLE
            card.root.setOnClickListener {
                onPageClicked?.invoke()
                benefit.action?.invoke()
            }
            container.addView(card.root)
            return card.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
