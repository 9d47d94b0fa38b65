/*
 * Shows a boarding pass QR image: newInstance packs a string into the Intent under URL, onCreate
 * inflates the binding, sets it as content and calls initPresenter, which calls setFullBrightness
 * and then passes that string with the qrCode view to caltarixImageLoader. Selecting the home menu
 * item calls onBackPressed before the default handling runs.
 */
package com.caltarix.checkin.presentation.view.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.caltarix.checkin.R
import com.caltarix.checkin.databinding.QrActivityBinding
import com.caltarix.checkin.presentation.view.boardingpass.BoardingPassFlowActivity

class QRActivity : BoardingPassFlowActivity() {

    private lateinit var binding: QrActivityBinding

    override val viewId: Int
        get() = R.layout.qr_activity

    public override fun populateTitle(): CharSequence = getLocalizablesInteractor.getString("boarding_pass_boardingpass_title")

    override fun initPresenter() {
        setFullBrightness()
        populateQR()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding must be assigned before initPresenter, because populateQR reads binding.qrCode
        // and an unassigned lateinit property throws.
        binding = QrActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPresenter()
    }

    private fun populateQR() {
        // getStringExtra yields null when the Intent was built without newInstance; that null goes
        // to the loader as is.
        caltarixImageLoader.load(
            binding.qrCode,
            intent.getStringExtra(URL)
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun shouldShowHome(): Boolean = true

    companion object {
        private const val URL = "URL_EXTRA"

        fun newInstance(from: Context, param: String): Intent {
            return Intent(from, QRActivity::class.java)
                .putExtra(URL, param)
        }
    }
}
