package com.caltarix.app.android.lib

import android.app.Application
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * On a device the manifest's content providers start before Application.onCreate, and
 * FirebaseInitProvider starts FirebaseApp there; Robolectric starts no provider on its own
 * (robolectric#8461). This shadow starts it when the application's onCreate reaches super.onCreate().
 */
@Implements(Application::class)
class ShadowStartedApplication : ShadowApplication() {

    @Implementation
    protected fun onCreate() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java,
            "com.caltarix.app.android.lib.firebaseinitprovider"
        )
    }
}
