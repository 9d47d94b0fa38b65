/*
 * Opens VouchersListActivity for a result and passes it the shopping cart and the applied flag.
 * navigateBack hands both back to the caller with RESULT_OK and then finishes the activity.
 */
package com.caltarix.payment.vouchers.list_activity.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.navigation.Page

class VouchersListPage(
    private val activity: Activity,
) : Page<Pair<ShoppingCart, Boolean>> {

    companion object {

        const val EXTRA_VOUCHER_APPLIED = "EXTRA_VOUCHER_APPLIED"
    }

    override fun navigate(input: Pair<ShoppingCart, Boolean>) {
        val data = input.first
        val voucherApplied = input.second
        val intent = Intent(activity, VouchersListActivity::class.java).apply {
            val bundle = Bundle().apply {
                // The "shopping_cart" key is used in both directions, so whoever reads the extras
                // must use the same key.
                putSerializable("shopping_cart", data)
                putBoolean(EXTRA_VOUCHER_APPLIED, voucherApplied)
            }
            putExtras(bundle)
        }
        // The caller's result handling has to match this request code to get the data that
        // navigateBack returns.
        activity.startActivityForResult(intent, 602)
    }

    fun navigateBack(shoppingCart: ShoppingCart, voucherApplied: Boolean) {
        val intent = Intent().apply {
            putExtra("shopping_cart", shoppingCart)
            putExtra(EXTRA_VOUCHER_APPLIED, voucherApplied)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
