/*
 * Bound to a single pass, this presenter opens the QR page with that pass's qrCode and reports
 * exceptions as non-fatal crash events.
 */
package com.caltarix.checkin.view.boardingpass

import com.caltarix.checkin.domain.QRCodeParams
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

class BoardingPassViewPresenter(
    private val boardingPass: BoardingPassUIModel,
    private val qrPage: Page<QRCodeParams>,
    private val crashlyticsController: CrashlyticsController
) {

    fun navigateToQRScreen() {
        qrPage.navigate(QRCodeParams(boardingPass.qrCode))
    }

    fun manageException(e: Exception) {
        crashlyticsController.trackNonFatal(e)
    }
}
