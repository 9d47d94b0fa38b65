package com.caltarix.data.di

import com.google.gson.Gson
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.notification.NotificationsProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.DeviceIDProviderInterface

/**
 * What the core data layer takes from the host rather than building itself.
 */
interface CoreDataExternalDependencies {

    fun serviceProvider(): ServiceProvider

    fun provideHeaderHelper(): HeaderHelperInterface

    fun provideGson(): Gson

    fun provideDeviceIDProvider(): DeviceIDProviderInterface

    fun notificationsProvider(): NotificationsProvider
}
