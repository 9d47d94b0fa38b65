/*
 * A vertical LinearLayout showing an icon, a title and a subtitle, with a presenter deciding what
 * to show. setData hands the model to the presenter, which calls back through renderIcon,
 * showIcon, hideIcon and renderModel, and a click on the view passes the same model back to it.
 * The presenter is created on its first use, so the injector is not reached while the view is
 * inflated.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeUserMomentBottomViewBasicInfoBinding
import com.caltarix.presentation.home.cards.usermoment.UserMomentBottomViewBasicInfoPresenter
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class UserMomentBottomViewBasicInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UserMomentBottomViewBasicInfoPresenter.View {

    private lateinit var binding: HomeUserMomentBottomViewBasicInfoBinding
    /**
     * Passes this view as the presenter's callback target, so presenter calls land in the
     * overrides below.
     */
    private val presenter: UserMomentBottomViewBasicInfoPresenter by lazy {
        context.getDependencyInjector()
            .provideUserMomentBottomViewBasicInfoPresenter(this)
    }

    init {
        createLayout()
    }

    private fun createLayout() {
        inflateView(R.layout.home_user_moment_bottom_view_basic_info, true)
        // bind(this) finds the children that inflateView attached to this view. The binding must
        // be set here, before any presenter callback, or lateinit access throws.
        binding = HomeUserMomentBottomViewBasicInfoBinding.bind(this)
        orientation = VERTICAL
    }

    fun setData(basicInfoUiModel: UserMomentBottomViewBasicInfoUiModel) {
        presenter.setData(basicInfoUiModel)
        // Each call replaces the previous listener, so a click reports the model from the latest
        // setData.
        setOnClickListener { presenter.onCTAClicked(basicInfoUiModel) }
    }

    override fun renderIcon(@DrawableRes iconRes: Int) {
        binding.bottomViewIcon.setImageResource(iconRes)
    }

    override fun showIcon() {
        binding.bottomViewIcon.visibility = VISIBLE
    }

    override fun hideIcon() {
        // INVISIBLE keeps the icon's space, so the title and subtitle do not shift when no icon is
        // shown.
        binding.bottomViewIcon.visibility = INVISIBLE
    }

    override fun renderModel(title: String, subtitle: String) {
        binding.bottomViewTitle.text = title
        binding.bottomViewSubtitle.text = subtitle
    }
}
