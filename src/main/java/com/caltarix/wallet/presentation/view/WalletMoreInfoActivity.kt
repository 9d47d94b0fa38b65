/*
 * Shows a how-to screen for using a voucher. It parses a JSON intent extra into a
 * VoucherContentFormatter and reads that formatter's localizables. Those strings fill the action
 * bar title, the close button, the heading and three step texts. The toolbar's background and
 * title colour come from app resources.
 */
package com.caltarix.wallet.presentation.view

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.caltarix.wallet.R
import com.caltarix.wallet.databinding.WalletMoreInfoActivityBinding
import com.caltarix.wallet.presentation.model.WalletLocalizables
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter

class WalletMoreInfoActivity : AppCompatActivity() {

    private lateinit var binding: WalletMoreInfoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalletMoreInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The caller must put JSON for a VoucherContentFormatter under "contentExtra", because
        // setupUi uses the parsed result right away.
        val contentFormatter: VoucherContentFormatter = Gson().fromJson(
            intent.getStringExtra("contentExtra"),
            VoucherContentFormatter::class.java
        )
        setupUi(contentFormatter)
    }

    private fun setupUi(contentFormatter: VoucherContentFormatter) = with(contentFormatter) {
        // getLocalizables() becomes the receiver, so close, useAVoucher and the step fields are
        // its properties. The step texts are passed through Html.fromHtml so that their markup is
        // rendered.
        getLocalizables().run {
            buildActionbar(this)
            binding.infoCloseBtn.text = close
            // Closing goes through onBackPressed, which by default finishes the activity.
            binding.infoCloseBtn.setOnClickListener { onBackPressed() }
            binding.useVoucherTv.text = useAVoucher
            binding.copyCodeTv.text = Html.fromHtml(stepOne)
            binding.searchStepTv.text = Html.fromHtml(stepTwo)
            binding.pasteCodeStepTv.text = Html.fromHtml(stepThree)
        }
    }

    private fun buildActionbar(localizables: WalletLocalizables?) {
        supportActionBar?.apply {
            title = localizables?.howToTitle
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@WalletMoreInfoActivity,
                    R.drawable.selector_background_layout_box_header_white
                )
            )
        }

        // The toolbar is looked up by id only to set its title text colour, which the action bar
        // API above has no setter for.
        findViewById<Toolbar>(R.id.action_bar).apply {
            this.setTitleTextColor(
                ContextCompat.getColor(
                    this@WalletMoreInfoActivity, R.color.neutral_80
                )
            )
        }
        actionBar?.setIcon(R.drawable.ic_cancel_black)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }
}
