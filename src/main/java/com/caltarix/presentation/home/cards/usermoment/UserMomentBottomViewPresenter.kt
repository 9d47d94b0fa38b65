/*
 * Controls a user-moment bottom view that shows one of four sections (CTA list, enriched info,
 * basic info, price freeze) plus an optional legend. Each private setter fills its own section,
 * makes it visible, hides the other sections and shows the whole view. setData calls these setters
 * in a fixed order, so when several sections are present the last one applied stays visible.
 * initialize hides basic info, the CTA list and price freeze before the first data arrives, but
 * leaves enriched info and the legend as they are.
 */
package com.caltarix.presentation.home.cards.usermoment

import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewPriceFreezeUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import java.lang.ref.WeakReference

class UserMomentBottomViewPresenter(view: View) {
    interface View {
        fun showLegend(legend: String)
        fun hideLegend()
        fun setVisible()
        fun setInvisible()

        fun showBasicInfo(model: UserMomentBottomViewBasicInfoUiModel)
        fun setBasicInfoVisible()
        fun setBasicInfoInvisible()

        fun showCtaList(list: List<UserMomentCTAUiModel>)
        fun setCtaListVisible()
        fun setCtaListInvisible()

        fun showEnrichedInfo(list: List<String>)
        fun setEnrichedInfoVisible()
        fun setEnrichedInfoInvisible()

        fun showPriceFreezeInfo(model: UserMomentBottomViewPriceFreezeUiModel)
        fun setPriceFreezeInfoVisible()
        fun setPriceFreezeInfoInvisible()
    }

    /**
     * Held weakly so the presenter does not keep the view alive; each call silently does nothing
     * once the view is gone.
     */
    private val view = WeakReference(view)

    fun initialize() {
        view.get()?.apply {
            setBasicInfoInvisible()
            setCtaListInvisible()
            setPriceFreezeInfoInvisible()
            setVisible()
        }
    }

    /**
     * Precedence follows call order: price freeze over basic info over enriched info over the CTA
     * list. Example: a non-empty ctaList plus a non-null basicInfo first shows the CTA list, then
     * hides it and shows basic info. With no section data, only the legend changes.
     */
    fun setData(userMomentBottomViewUiModel: UserMomentBottomViewUiModel) {
        if (userMomentBottomViewUiModel.ctaList.isNotEmpty()) {
            setCtaListData(userMomentBottomViewUiModel.ctaList)
        }
        if (userMomentBottomViewUiModel.enrichedInfo.isNotEmpty()) {
            setEnrichedInfoData(userMomentBottomViewUiModel.enrichedInfo)
        }
        if (userMomentBottomViewUiModel.basicInfo != null) {
            setBasicInfoData(userMomentBottomViewUiModel.basicInfo)
        }
        if (userMomentBottomViewUiModel.priceFreezeInfo != null) {
            setPriceFreezeInfoData(userMomentBottomViewUiModel.priceFreezeInfo)
        }
        // The legend is handled apart from the sections and is always updated; an empty string
        // hides it.
        setLegend(userMomentBottomViewUiModel.legend)
    }

    private fun setLegend(legend: String) {
        if (legend.isEmpty()) {
            view.get()?.hideLegend()
        } else {
            view.get()?.showLegend(legend)
        }
    }

    private fun setBasicInfoData(model: UserMomentBottomViewBasicInfoUiModel?) {
        view.get()?.apply {
            // setData checks for null before calling, so this branch runs from there; a null model
            // would leave the sections unchanged but still show the view.
            model?.let {
                showBasicInfo(it)
                setBasicInfoVisible()
                setEnrichedInfoInvisible()
                setCtaListInvisible()
                setPriceFreezeInfoInvisible()
            }
            setVisible()
        }
    }

    /**
     * Hides basic info, enriched info and price freeze so only the CTA list remains visible.
     */
    private fun setCtaListData(list: List<UserMomentCTAUiModel>) {
        view.get()?.apply {
            showCtaList(list)
            setBasicInfoInvisible()
            setEnrichedInfoInvisible()
            setCtaListVisible()
            setPriceFreezeInfoInvisible()
            setVisible()
        }
    }

    private fun setEnrichedInfoData(list: List<String>) {
        view.get()?.apply {
            showEnrichedInfo(list)
            setBasicInfoInvisible()
            setEnrichedInfoVisible()
            setCtaListInvisible()
            setPriceFreezeInfoInvisible()
            setVisible()
        }
    }

    /**
     * Applied last in setData, so this section wins over any other section present in the same
     * model.
     */
    private fun setPriceFreezeInfoData(model: UserMomentBottomViewPriceFreezeUiModel) {
        view.get()?.apply {
            showPriceFreezeInfo(model)
            setBasicInfoInvisible()
            setEnrichedInfoInvisible()
            setCtaListInvisible()
            setPriceFreezeInfoVisible()
            setVisible()
        }
    }
}
