/*
 * Pushes a status UI model onto a view and relays the status button tap. setUp stores the model,
 * always sets color and icon, and sets each optional text only when it is non-empty.
 * onButtonClicked reads the stored model, so it does nothing until setUp has run.
 */
package com.caltarix.mytripdetails.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class MyTripDetailStatusPresenter(val view: View) {

    /**
     * Null until setUp runs; each later setUp call replaces it.
     */
    private var myTripStatusUiModel: MyTripStatusUiModel? = null

    fun setUp(myTripStatusUiModel: MyTripStatusUiModel) {
        this.myTripStatusUiModel = myTripStatusUiModel
        view.setShapeBackgroundColor(colorRes = myTripStatusUiModel.color)
        view.setupStatusIcon(iconRes = myTripStatusUiModel.icon)

        val status: String? = myTripStatusUiModel.status
        // A null or empty status leaves the label untouched rather than clearing it.
        if (!status.isNullOrEmpty()) {
            view.setupStatusLabel(status = status)
        }

        val bookingId = myTripStatusUiModel.bookingId
        val brand = myTripStatusUiModel.brand
        // Both id and brand are needed; if either is null, the pair is hidden.
        if (bookingId != null && brand != null) {
            view.setupIdAndBrand(bookingId = bookingId, brand = brand)
        } else {
            view.hideIdAndBrand()
        }

        val statusMessage: String? = myTripStatusUiModel.statusMessage
        if (!statusMessage.isNullOrEmpty()) {
            view.setupStatusMessage(statusMessage = statusMessage)
        }

        val buttonText: String? = myTripStatusUiModel.buttonText
        if (!buttonText.isNullOrEmpty()) {
            view.setupButtonText(buttonText = buttonText)
        }

        // Only BOTTOM triggers a move; a null or any other position leaves the button where it is.
        myTripStatusUiModel.buttonPosition?.let { buttonPosition ->
            if (buttonPosition == MyTripStatusUiModel.Position.BOTTOM) {
                view.moveButtonToBottom()
            }
        }
    }

    /**
     * Always reports fromCard as true.
     */
    fun onButtonClicked(onTapListener: (statusUiModel: MyTripStatusUiModel, fromCard: Boolean) -> Unit) {
        myTripStatusUiModel?.let { onTapListener(it, true) }
    }

    interface View {

        fun setShapeBackgroundColor(@ColorRes colorRes: Int)

        fun setupStatusIcon(@DrawableRes iconRes: Int)

        fun setupStatusLabel(status: String)

        fun setupIdAndBrand(bookingId: String, brand: String)

        fun setupStatusMessage(statusMessage: String)

        fun setupButtonText(buttonText: String)

        fun moveButtonToBottom()

        fun hideIdAndBrand()
    }
}
