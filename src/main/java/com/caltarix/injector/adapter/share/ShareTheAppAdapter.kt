/*
 * Turns a supplied no-argument action into the share interface's shareProfile call.
 */
package com.caltarix.injector.adapter.share

import com.caltarix.share.ShareTheAppAdapterInterface

class ShareTheAppAdapter(private val shareProfileAction: () -> Unit) : ShareTheAppAdapterInterface {

    override fun shareProfile() {
        shareProfileAction()
    }
}
