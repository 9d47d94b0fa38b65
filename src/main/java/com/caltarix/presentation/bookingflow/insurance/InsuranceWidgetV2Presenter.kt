/*
 * Drives a selectable insurance card. setContent stores the UI model and pushes the image, title,
 * price with its scope, and the button state to the view, and refresh repeats those pushes from
 * the stored model. A click marks the model selected, redraws the button and reports the selection
 * to the tracker. The model is lateinit, so setContent must run before refresh or onWidgetClick.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2Tracker
import com.caltarix.presentation.common.BaseCustomComponentInterface
import com.caltarix.presenter.BaseCustomComponentPresenter

class InsuranceWidgetV2Presenter(
    view: View,
    private val insuranceV2Tracker: InsuranceV2Tracker
) : BaseCustomComponentPresenter<InsuranceWidgetV2Presenter.View>(view) {

    /**
     * Holds the same object the caller passed in, so a selection made by onWidgetClick is visible
     * to anyone else holding that model.
     */
    lateinit var insuranceUiModel: InsuranceWidgetV2UiModel

    fun setContent(insuranceUiModel: InsuranceWidgetV2UiModel) {
        this.insuranceUiModel = insuranceUiModel
        initView()
    }

    private fun initView() {
        setImage()
        setTitle()
        setPrice()
        setSelectedButton()
    }

    fun refresh() {
        setImage()
        setTitle()
        setPrice()
        setSelectedButton()
    }

    private fun setImage() {
        mView.setImage(insuranceUiModel.imageResource)
    }

    private fun setTitle() {
        mView.setTitle(insuranceUiModel.title)
    }

    private fun setPrice() {
        mView.setPrice(insuranceUiModel.price)
        mView.setPriceScope(insuranceUiModel.priceScope)
    }

    private fun setSelectedButton() {
        mView.setButtonSelected(insuranceUiModel.isSelected, getButtonLabel(insuranceUiModel))
    }

    /**
     * A selected model shows buttonSelectedLabel; an unselected one shows buttonSelectLabel.
     */
    private fun getButtonLabel(insuranceUiModel: InsuranceWidgetV2UiModel) =
        if (insuranceUiModel.isSelected) {
            insuranceUiModel.buttonSelectedLabel
        } else {
            insuranceUiModel.buttonSelectLabel
        }

    fun onWidgetClick() {
        // This handler only ever sets the flag to true; nothing in this presenter clears it.
        insuranceUiModel.isSelected = true
        setSelectedButton()
        insuranceV2Tracker.trackInsuranceSelected(insuranceUiModel)
    }

    interface View : BaseCustomComponentInterface {

        fun setImage(resourceId: Int)

        fun setTitle(title: CharSequence)

        fun setPrice(price: CharSequence)

        fun setPriceScope(priceScope: CharSequence)

        fun setButtonSelected(isSelected: Boolean, buttonLabel: CharSequence)
    }
}
