/*
 * Renders one weekend tile of the weekend deals card. It inflates its content, loads a rounded
 * image chosen through a styleable attribute, and fills in its date text when the presenter calls
 * setWeekendDate. The parent widget feeds it data through init, which passes the date pair and
 * index to the presenter. Clicks are sent to the same presenter.
 */
package com.caltarix.app.android.home.cards.weekenddeals.weekend

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.presentation.home.cards.weekenddeals.weekend.WeekendDealsWeekendItemPresenter
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import java.util.Date

class WeekendDealWeekendItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), WeekendDealsWeekendItemPresenter.View {
    /**
     * Created on first access, which is the first init call or click, not during construction.
     */
    private val presenter by lazy {
        context.getDependencyInjector()
                .provideWeekendDealsWeekendItemPresenter(this, context.scanForActivity())
    }

    init {
        // Inflation has to come first, because initAttrs looks up the image view inside the
        // inflated layout.
        inflateLayout()
        initAttrs(attrs)
        setListeners()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.WeekendDealWeekendItem, 0, 0).apply {
            try {
                context.getDependencyInjector()
                        .provideImageLoader()
                        .loadCenterCroppedRoundedTransformation(
                                findViewById<ImageView>(R.id.image),
                                getResourceId(0, -1),
                                -1,
                                context.resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.offer_image_radius)
                        )
            } finally {
                // Recycling in finally returns the TypedArray even when image loading throws.
                recycle()
            }
        }
    }

    private fun inflateLayout() {
        inflateView(com.travellink.R.layout.layout_weekend_deal_weekend_content, true)
    }

    private fun setListeners() {
        setOnClickListener {
            presenter.goToWeekendDealsScreen()
        }
    }

    fun init(weekendDatesInfo: Pair<Date, Date>, index: Int) {
        presenter.processData(weekendDatesInfo, index)
    }

    /**
     * region WeekendDealsWeekendItemPresenter.View
     */
    override fun setWeekendDate(dateInfo: String) {
        findViewById<TextView>(R.id.weekendTxt).text = dateInfo
    }

    /**
     * endregion
     */
}
