/*
 * Drives one support pack option widget. initPresenter pushes the model's image, title, price and
 * price scope to the view, then asks the selection interactor through the executor whether this
 * option is selected. refresh repeats only that selection lookup. A click stores the option as
 * selected before calling onSelectionDone. The optionModel given at construction is the only data
 * source, and every call works on its optionId.
 */
package com.caltarix.supportpack.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.supportpack.domain.interactor.IsSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.domain.interactor.SetSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider

class SupportPackOptionWidgetPresenter(
    private val view: View,
    private val optionModel: SupportPackOptionWidgetUiModel,
    private val cmsProvider: SupportPackCmsProvider,
    private val isSelectedInteractor: IsSupportPackOptionSelectedInteractor,
    private val setSelectedInteractor: SetSupportPackOptionSelectedInteractor,
    private val executor: Executor) {

    fun initPresenter() {
        updateUI(optionModel)
    }

    fun refresh() {
        updateUiSelectionStatus(optionModel)
    }

    fun onWidgetClick() {
        saveSelection(optionModel)
    }

    /**
     * Static fields are set right away, while the selection lookup is asynchronous, so the button
     * state reaches the view after the rest.
     */
    private fun updateUI(model: SupportPackOptionWidgetUiModel) {
        view.setImage(model.imageResource)
        view.setTitle(model.title)
        view.setPrice(model.price)
        view.setPriceScope(model.priceScope)
        updateUiSelectionStatus(model.optionId)
    }

    private fun updateUiSelectionStatus(model: SupportPackOptionWidgetUiModel) {
        updateUiSelectionStatus(model.optionId)
    }

    private fun updateUiSelectionStatus(optionId: String) {
        // The interactor runs in the executor's first lambda, and its Boolean reaches the view in
        // the second, so the button state and its label are always set together.
        executor.enqueueAndDispatch(
            { isSelectedInteractor.invoke(optionId) },
            { isSelected: Boolean ->
                view.setButtonSelected(isSelected, getButtonLabel(isSelected))
            })
    }

    private fun saveSelection(model: SupportPackOptionWidgetUiModel) {
        saveSelection(model.optionId)
    }

    /**
     * onSelectionDone fires only after the interactor has stored the selection; this widget's own
     * button is not updated here, which is left to refresh.
     */
    private fun saveSelection(optionId: String) {
        executor.enqueueAndDispatch(
            { setSelectedInteractor.invoke(optionId) },
            { view.onSelectionDone() }
        )
    }

    /**
     * A true value gives the CMS selected text, and false gives the not-selected text.
     */
    private fun getButtonLabel(isSelected: Boolean): CharSequence =
        if (isSelected) cmsProvider.getSelectedText() else cmsProvider.getNotSelectedText()

    interface View {
        fun onSelectionDone()
        fun setButtonSelected(isSelected: Boolean, label: CharSequence)
        fun setImage(imageResource: Int)
        fun setPrice(price: CharSequence)
        fun setPriceScope(priceScope: CharSequence)
        fun setTitle(title: CharSequence)
    }
}
