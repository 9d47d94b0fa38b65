package io.didomi.sdk.core.injection.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import io.didomi.sdk.receivers.LanguageReceiver
import javax.inject.Singleton

/**
 * Exposes the context passed at construction to the graph as a singleton. It also derives from
 * that context a language receiver and the default shared preferences.
 */
@Module
internal open class ContextModule constructor(private val context: Context) {

    @Provides
    @Singleton
    open fun provideContext(): Context {
        return context
    }

    /**
     * This binding is not scoped, so each injection gets a new LanguageReceiver.
     */
    @Provides
    open fun provideLanguageReceiver(): LanguageReceiver {
        return LanguageReceiver(context)
    }

    @Provides
    open fun provideSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
