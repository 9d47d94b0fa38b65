package com.caltarix.app.android.lib

import android.app.Application
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.data.configuration.HeaderHelper
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * On a device the manifest's content providers start before Application.onCreate:
 * FirebaseInitProvider starts FirebaseApp there and FacebookInitProvider initializes the Facebook
 * SDK. Robolectric starts no provider on its own (robolectric#8461). This shadow starts both when
 * the application's onCreate reaches super.onCreate(). The app's singletons (the injector, the
 * header helper) outlive a test's application in the test JVM; they start empty, as in a new process.
 */
@Implements(Application::class)
class ShadowStartedApplication : ShadowApplication() {

    @Implementation
    protected fun onCreate() {
        HeaderHelper.clearInstance()
        AndroidDependencyInjector.reset()
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java,
            "com.caltarix.app.android.lib.firebaseinitprovider"
        )
        Robolectric.setupContentProvider(
            FacebookInitProvider::class.java,
            "com.caltarix.app.android.lib.FacebookInitProvider"
        )
    }
}
