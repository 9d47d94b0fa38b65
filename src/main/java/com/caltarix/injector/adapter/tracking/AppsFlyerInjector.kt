/*
 * Holds one AppsFlyerController given at construction and hands back that same instance on every
 * request.
 */
package com.caltarix.injector.adapter.tracking

import com.caltarix.domain.adapter.AppsFlyerController

class AppsFlyerInjector(private val appsFlyerController: AppsFlyerController) {

    fun provideAppsFlyerController(): AppsFlyerController = appsFlyerController
}
