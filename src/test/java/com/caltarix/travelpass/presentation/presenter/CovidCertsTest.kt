package com.caltarix.travelpass.presentation.presenter

import COSE.AlgorithmID
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.Sign1Message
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
import com.caltarix.travelpass.fake
import com.caltarix.travelpass.presentation.model.CertsListUiModel
import com.caltarix.travelpass.presentation.model.ConsentUiModel
import com.caltarix.travelpass.presentation.model.CovidCertUiModel
import com.google.gson.Gson
import com.google.iot.cbor.CborArray
import com.google.iot.cbor.CborInteger
import com.google.iot.cbor.CborMap
import com.google.iot.cbor.CborObject
import com.google.iot.cbor.CborTextString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.zip.Deflater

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

    private fun holder(group: String, entry: CborMap) = CborMap.create().apply {
        mapValue()[CborInteger.create(1)] = CborTextString.create("Ministry of Health")
        mapValue()[CborInteger.create(4)] = CborInteger.create(1_900_000_000)
        mapValue()[CborInteger.create(6)] = CborInteger.create(1_600_000_000)
        mapValue()[CborInteger.create(-260)] = (CborMap.create().apply {
            mapValue()[CborInteger.create(1)] = (CborMap.create().apply {
                put("ver", CborTextString.create("1.3.0"))
                put("dob", CborTextString.create("1990-02-03"))
                put("nam", CborMap.create().apply {
                    put("fn", CborTextString.create("Lopez"))
                    put("gn", CborTextString.create("Ana"))
                    put("fnt", CborTextString.create("LOPEZ"))
                    put("gnt", CborTextString.create("ANA"))
                })
                put(group, CborArray.create(listOf<CborObject>(entry)))
            })
        })
    }

    private fun entry(vararg fields: Pair<String, String>) = CborMap.create().apply {
        put("co", CborTextString.create("ES"))
        put("is", CborTextString.create("Ministry of Health"))
        put("tg", CborTextString.create("840539006"))
        fields.forEach { (key, value) -> put(key, CborTextString.create(value)) }
    }

    private fun vaccination(number: String) = holder(
        "v", entry("ci" to number, "ma" to "ORG-100031184", "dn" to "2", "sd" to "2", "dt" to "2021-06-01")
    )

    private fun testResult(number: String) = holder(
        "t", entry("ci" to number, "tt" to "LP6464-4", "tr" to "260415000", "sc" to "2021-06-01T10:00:00Z")
    )

    private fun qrText(payload: CborMap): String {
        val signed = Sign1Message().run {
            addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED)
            SetContent(payload.toCborByteArray())
            sign(OneKey.generateKey(AlgorithmID.ECDSA_256))
            EncodeToBytes()
        }
        return "HC1:" + base45(deflate(signed))
    }

    private fun deflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater().apply {
            setInput(bytes)
            finish()
        }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return out.toByteArray()
    }

    private fun base45(bytes: ByteArray): String {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        val text = StringBuilder()
        for (i in bytes.indices step 2) {
            if (i + 1 < bytes.size) {
                val n = (bytes[i].toInt() and 0xFF) * 256 + (bytes[i + 1].toInt() and 0xFF)
                text.append(alphabet[n % 45]).append(alphabet[n / 45 % 45]).append(alphabet[n / 2025])
            } else {
                val n = bytes[i].toInt() and 0xFF
                text.append(alphabet[n % 45]).append(alphabet[n / 45])
            }
        }
        return text.toString()
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
