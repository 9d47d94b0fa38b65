/*
 * Shows a QR code image with the screen at full brightness. Callers build the launching Intent
 * with newInstance, which stores the image address as an extra. On presenter setup the activity
 * raises brightness, then hands that address and the qr_code ImageView to the image loader.
 */
package com.caltarix.checkin.view.qr

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.ImageView
import com.caltarix.checkin.R
import com.caltarix.checkin.view.boardingpass.BoardingPassFlowActivity

class QRActivity : BoardingPassFlowActivity() {

    override fun getViewId() = R.layout.qr_activity

    override fun populateTitle() = getGetLocalizablesInteractor().getString("boarding_pass_boardingpass_title")

    override fun initPresenter() {
        setFullBrightness()
        populateQR()
    }

    private fun populateQR() {
        caltarixImageLoader.load(findViewById<ImageView>(R.id.qr_code), intent.getStringExtra(URL))
    }

    override fun shouldShowHome() = true

    /**
     * The home (up) arrow behaves like back. The item still goes to the superclass handler, and
     * its return value is passed on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val URL = "URL_EXTRA"
        fun newInstance(from: Context, param: String): Intent {
            return Intent(from, QRActivity::class.java).putExtra(URL, param)
        }
    }
}
