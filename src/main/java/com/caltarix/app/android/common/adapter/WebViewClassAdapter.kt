/*
 * Holds an Activity class supplied at construction and hands it out as the navigation layer's web
 * view class.
 */
package com.caltarix.app.android.common.adapter

import android.app.Activity
import com.caltarix.ui.navigation.WebViewClassInterface

class WebViewClassAdapter(private val clazz: Class<out Activity>) : WebViewClassInterface {

    override fun getWebViewClass(): Class<out Activity> = clazz

    fun provideWebViewClass(): WebViewClassAdapter = this
}
