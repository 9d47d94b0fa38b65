/*
 * A navigation target that opens the QR screen by passing the params' url through
 * QRActivity.newInstance with the stored context.
 */
package com.caltarix.checkin.view.qr

import android.content.Context
import com.caltarix.checkin.domain.QRCodeParams
import com.caltarix.domain.navigation.Page

class QRPage(private val context: Context) : Page<QRCodeParams> {
    override fun navigate(param: QRCodeParams) {
        context.startActivity(QRActivity.newInstance(context, param.url))
    }
}
