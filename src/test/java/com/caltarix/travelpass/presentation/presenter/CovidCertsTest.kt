package com.caltarix.travelpass.presentation.presenter

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.security.Cipher
import com.caltarix.travelpass.data.repository.CovidCertRepositoryImpl
import com.caltarix.travelpass.data.repository.DocumentStore
import com.caltarix.travelpass.domain.interactor.DeleteCertificateInteractor
import com.caltarix.travelpass.domain.interactor.RetrieveCovidCertsInteractor
import com.caltarix.travelpass.domain.interactor.StoreCovidCertInteractor
import com.caltarix.travelpass.domain.utils.StringDecompressor
import com.caltarix.travelpass.Certificates.qrText
import com.caltarix.travelpass.Certificates.testResult
import com.caltarix.travelpass.Certificates.vaccination
import com.caltarix.travelpass.fake
import com.caltarix.travelpass.presentation.model.CertsListUiModel
import com.caltarix.travelpass.presentation.model.ConsentUiModel
import com.caltarix.travelpass.presentation.model.CovidCertUiModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CovidCertsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = PreferencesController(context)

    /** Stands in for the app's cipher: reversible, and never the plain text. */
    private val cipher = object : Cipher {
        override fun encrypt(plainText: String) = plainText.reversed().toByteArray()
        override fun decrypt(encrypted: ByteArray) = String(encrypted).reversed()
        override fun encryptString(plainText: String) = plainText.reversed()
        override fun decryptString(encrypted: String) = encrypted.reversed()
    }

    private val lists = mutableListOf<CertsListUiModel>()
    private val view = object : CovidCertsPresenter.View {
        override fun renderModel(viewData: CovidCertUiModel) = Unit
        override fun renderCertsList(viewData: CertsListUiModel) {
            lists += viewData
        }
        override fun renderConsentAndDisplay(viewData: ConsentUiModel) = Unit
        override fun resetView() = Unit
        override fun prepareViewForCertData() = Unit
        override fun renderEmptyView() = Unit
        override fun renderQrImage(qrImage: Bitmap) = Unit
        override fun showMessage(message: String) = Unit
    }

    /** Wired as TravelPassInjector wires it (the injector waits for the screen's page). */
    private val dateHelper = fake<DateHelperInterface> { name, args ->
        when (name) {
            "now" -> System.currentTimeMillis()
            "dateToMiliseconds" -> SimpleDateFormat(args[1] as String).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(args[0] as String)!!.time
            "daysBetween" -> ((args[1] as Long - args[0] as Long) / DAY).toInt()
            else -> null
        }
    }
    private val repository = CovidCertRepositoryImpl(DocumentStore(preferences), cipher, Gson(), dateHelper)
    private val presenter = CovidCertsPresenter(
        fake { _, args -> args.firstOrNull() }, WeakReference(view),
        StoreCovidCertInteractor(repository, StringDecompressor()), RetrieveCovidCertsInteractor(repository),
        DeleteCertificateInteractor(repository), dateHelper, fake(), fake()
    )

    @Test
    fun aScannedCertificateIsKeptAndListedWhenTheScreenComesBack() {
        presenter.onScanResultReceived(qrText(vaccination("URN:UVCI:01")))
        presenter.resume()

        val shown = lists.last().certificates.single()
        assertEquals("Ana Lopez", shown.name)
        assertEquals("URN:UVCI:01", shown.uniqueId)
        assertEquals("Moderna Biotech Spain SL", shown.vaccine)
        assertEquals("2/2", shown.administeredDoses)
    }

    @Test
    fun scansWithoutTheHealthCertificatePrefixAreNotStored() {
        presenter.onScanResultReceived("https://example.com/qr")

        assertTrue(preferences.storedCovidCredentials.isEmpty())
    }

    @Test
    fun certificatesAreStoredEncryptedUnderTheirNumberAndVaccinationsListFirst() {
        repository.secureSaveDocument(testResult("URN:UVCI:T1").toString(), "HC1:t")
        repository.secureSaveDocument(vaccination("URN:UVCI:V1").toString(), "HC1:v")
        repository.secureSaveDocument(testResult("URN:UVCI:T2").toString(), "HC1:t")

        val stored = preferences.storedCovidCredentials
        assertEquals(setOf("URN:UVCI:T1", "URN:UVCI:V1", "URN:UVCI:T2"), stored.keys)
        assertFalse(stored.values.any { it.toString().contains("URN:UVCI") })
        assertEquals("HC1:v", repository.retrieveAllDocuments().first().cbor)
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
