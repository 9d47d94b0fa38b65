/*
 * Drives the certificate screen and pushes every result to a view held only weakly, so each view
 * call does nothing once the view is gone. Scanned payloads are stored, and stored certificates
 * are read back on resume. Both paths map certificates through CertificateUiMapper and render them
 * inside a certificates list model. QR bitmaps are drawn through the executor and delivered to the
 * view afterwards. Deletions, screen loads and user actions are also reported to the analytics
 * tracker.
 */
package com.caltarix.travelpass.presentation.presenter

import android.graphics.Bitmap
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.presentation.model.CertificateUiModel
import com.caltarix.travelpass.presentation.model.CertsListUiModel
import com.caltarix.travelpass.presentation.model.ConsentUiModel
import com.caltarix.travelpass.presentation.model.CovidCertUiModel
import com.caltarix.travelpass.presentation.model.extensions.drawQrCode
import com.caltarix.travelpass.presentation.model.mapper.CertificateUiMapper
import com.caltarix.travelpass.presentation.model.mapper.CertsListUiModelMapper
import com.caltarix.travelpass.presentation.model.mapper.ConsentUiModelMapper
import com.caltarix.travelpass.presentation.model.mapper.CovidCertUiModelMapper
import com.caltarix.travelpass.presentation.model.mapper.SnackBarMessageUiMapper
import com.caltarix.travelpass.presentation.tracker.travelPassCertificatesAddActionLabel
import com.caltarix.travelpass.presentation.tracker.travelPassCertificatesClickActionLabel
import com.caltarix.travelpass.presentation.tracker.travelPassCertificatesInfoClick
import com.caltarix.travelpass.presentation.tracker.travelPassCertificatesLoadActionLabel
import java.lang.ref.WeakReference

/**
 * The storage, retrieval and deletion interactors are plain functions, so callers can supply any
 * implementation.
 */
@Suppress("LongParameterList")
class CovidCertsPresenter(
    private val localizables: GetLocalizablesInterface,
    private val view: WeakReference<View>,
    private val storeInteractor: (String) -> Certificate,
    private val retrieveInteractor: () -> List<Certificate>,
    private val deleteInteractor: (String) -> Unit,
    private val dateHelper: DateHelperInterface,
    private val trackerController: TrackerController,
    private val executor: Executor
) {

    /**
     * This is a getter, so every access builds a new mapper. In resume, mapping three certificates
     * creates three mappers.
     */
    private val mapper
        get() = CertificateUiMapper(
            dateHelper,
            localizables
        )

    /**
     * Each of these helpers builds a fresh mapper on every call, so localized text is read at the
     * moment of use.
     */
    private fun getCovidCertUiModel() = CovidCertUiModelMapper(localizables).map()

    private fun getCertsListUiModel() = CertsListUiModelMapper(localizables).map()

    private fun getConsentUiModel() = ConsentUiModelMapper(localizables).map()

    private fun getSnackBarUiModel() = SnackBarMessageUiMapper(localizables).map()

    fun initPresenter() {
        view.get()?.renderModel(getCovidCertUiModel())
    }

    /**
     * Payloads without the prefix are dropped with no message to the view.
     */
    fun onScanResultReceived(contents: String) {
        // Only scanned payloads with the health certificate prefix are stored
        if (contents.startsWith("HC")) {
            // The stored certificate returned here is the only one rendered afterwards. The list
            // shows just this certificate until resume reloads all of them.
            val certificate = storeInteractor.invoke(contents)
            // The view is prepared before any list is rendered, in the same order that resume
            // uses.
            view.get()?.prepareViewForCertData()
            mapResponseAndDisplay(certificate)
        }
    }

    private fun mapResponseAndDisplay(response: Certificate) {
        val mappedResponse = mapper.map(response)
        val list = listOf(mappedResponse)
        prepareCertificateViewData(list)
        view.get()?.showMessage(getSnackBarUiModel().addedMessage)
    }

    fun prepareConsentSheet() {
        view.get()?.renderConsentAndDisplay(getConsentUiModel())
    }

    /**
     * Tracks the screen, then reloads storage. An empty result shows the empty view, and anything
     * else replaces the rendered list with the full stored set.
     */
    fun resume() {
        trackCertificatesContentScreen()
        val certificates = retrieveInteractor.invoke()
        if (certificates.isEmpty()) {
            view.get()?.renderEmptyView()
        } else {
            val certificatesView = certificates.map { mapper.map(it) }
            view.get()?.prepareViewForCertData()
            prepareCertificateViewData(certificatesView)
        }
    }

    private fun trackCertificatesContentScreen() {
        trackerController.trackAnalyticsScreen("/A_app/covid-certificates/")
    }

    private fun prepareCertificateViewData(list: List<CertificateUiModel>) {
        // The list model is created fresh and its certificates are set on it before the view
        // receives it.
        getCertsListUiModel().apply { certificates = list }.run { view.get()?.renderCertsList(this) }
    }

    /**
     * The view is reset first, so stale content is cleared while the bitmap is drawn. The executor
     * runs the first lambda and passes its bitmap to the second. If the view has gone by then, the
     * bitmap is dropped.
     */
    fun prepareQrCode(cBor: String, qrCodeDimension: Int) {
        view.get()?.resetView()
        executor.enqueueAndDispatch({ cBor.drawQrCode(qrCodeDimension) }, { bitmap: Bitmap -> view.get()?.renderQrImage(bitmap) })
    }

    /**
     * The event is tracked before the deletion runs. Only a message follows, so the rendered list
     * is not refreshed here.
     */
    fun deleteCertificate(uniqueId: String) {
        trackDeleteCertificate()
        deleteInteractor.invoke(uniqueId)
        view.get()?.showMessage(getSnackBarUiModel().deletedMessage)
    }

    private fun trackDeleteCertificate() {
        trackerController.trackAnalyticsEvent(
            "covid-certificates/display-certificate",
            "covid19-certificates",
            "covid19-certificates_click:delete_pag:display-certificate"
        )
    }

    /**
     * The test type is mapped to a tracking label. For example, "PCR" becomes "pcr", and any value
     * other than "PCR" or "Antigen" is reported as "vaccine".
     */
    fun trackDisplayCertificate(uiModel: CertificateUiModel) {
        trackerController.apply {
            trackAnalyticsScreen("/A_app/covid-certificates/display-certificate/")
            trackAnalyticsEvent(
                "covid-certificates",
                "covid19-certificates",
                travelPassCertificatesClickActionLabel(
                    when (uiModel.testTaken) {
                        "PCR" -> "pcr"
                        "Antigen" -> "antigen"
                        else -> "vaccine"
                    }
                )
            )
        }
    }

    fun trackQrCodeLoaded() {
        trackerController.trackAnalyticsEvent(
            "covid-certificates/display-certificate",
            "covid19-certificates",
            travelPassCertificatesLoadActionLabel()
        )
    }

    /**
     * The consent screen view is recorded together with the scan action.
     */
    fun trackScanPressed() {
        trackerController.trackAnalyticsScreen("/A_app/covid-certificates/what-you-should-know/")
        trackerController.trackAnalyticsEvent(
            "covid-certificates",
            "covid19-certificates",
            travelPassCertificatesAddActionLabel("scan")
        )
    }

    /**
     * The caller's string is passed straight into the info-click label.
     */
    fun trackUserConsent(accept: String) {
        trackerController.trackAnalyticsEvent(
            "covid-certificates/what-you-should-know",
            "covid19-certificates",
            travelPassCertificatesInfoClick(accept)
        )
    }

    /**
     * Operations the presenter calls on the screen. Every call goes through the weak reference and
     * may be skipped.
     */
    interface View {
        fun renderModel(viewData: CovidCertUiModel)
        fun renderCertsList(viewData: CertsListUiModel)
        fun renderConsentAndDisplay(viewData: ConsentUiModel)
        fun resetView()
        fun prepareViewForCertData()
        fun renderEmptyView()
        fun renderQrImage(qrImage: Bitmap)
        fun showMessage(message: String)
    }
}
