/*
 * Navigation target that starts QRActivity from the given context, passing the url field of
 * QRCodeParams as the image address.
 */
package com.caltarix.checkin.presentation.view.qr

import android.content.Context
import com.caltarix.checkin.domain.QRCodeParams
import com.caltarix.domain.navigation.Page

class QRPage(private val context: Context) : Page<QRCodeParams> {
    override fun navigate(param: QRCodeParams) {
        context.startActivity(QRActivity.newInstance(context, param.url))
    }
}
