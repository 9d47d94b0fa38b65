/*
 * Handles actions for a single boarding pass: opening the QR screen with that pass's QR code, and
 * reporting caught exceptions as non-fatal events.
 */
package com.caltarix.checkin.presentation.presenter

import com.caltarix.checkin.domain.QRCodeParams
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

class BoardingPassViewPresenter(
    private val boardingPass: BoardingPassUIModel,
    private val qrPage: Page<QRCodeParams>,
    private val crashlyticsController: CrashlyticsController,
) {

    fun navigateToQRScreen() {
        qrPage.navigate(QRCodeParams(boardingPass.qrCode))
    }

    /**
     * Only reports the exception; nothing is rethrown here.
     */
    fun manageException(e: Exception) = crashlyticsController.trackNonFatal(e)
}
