/*
 * Opens the wallet more-info screen for one voucher's formatted content.
 */
package com.caltarix.wallet.pages

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.caltarix.domain.navigation.Page
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import com.caltarix.wallet.presentation.view.WalletMoreInfoActivity

class WalletMoreInfoPage(private val context: Context) : Page<VoucherContentFormatter> {

    override fun navigate(content: VoucherContentFormatter) {
        val intent = Intent(context, WalletMoreInfoActivity::class.java)
        // The content travels as JSON under "contentExtra", so WalletMoreInfoActivity must read
        // that key and parse the same type.
        intent.putExtra("contentExtra", Gson().toJson(content))
        // Starting an activity from a non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
