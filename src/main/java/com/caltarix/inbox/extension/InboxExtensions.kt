package com.caltarix.inbox.extension

import android.content.Context
import com.caltarix.inbox.di.InboxInjector
import com.caltarix.inbox.di.InboxInjectorProvider

/**
 * The application class must implement InboxInjectorProvider; any other application makes the
 * cast throw ClassCastException.
 */
fun Context.getInboxInjector(): InboxInjector = (applicationContext as InboxInjectorProvider).inboxInjector

val Context.inboxInjector: InboxInjector
    @JvmName("inboxInjector") get() = getInboxInjector()
