package com.caltarix.app.android.lib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewRootImpl
import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.db.CaltarixSQLiteOpenHelper
import com.caltarix.data.storage.HostSetting
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.atomic.AtomicBoolean
import java.time.Duration

/**
 * On a device the manifest's content providers start before Application.onCreate:
 * FirebaseInitProvider starts FirebaseApp there, FacebookInitProvider initializes the Facebook
 * SDK and androidx.startup's InitializationProvider runs lifecycle-process's initializer, whose
 * ProcessLifecycleOwner then reports the app's activities starting and stopping as the process
 * going to the foreground and background. Robolectric starts no provider on its own
 * (robolectric#8461). This shadow starts the three when the application's onCreate reaches
 * super.onCreate(). As a device's window manager does, it shows each activity's window once the
 * activity resumes, so that its views see their window visible (their layout transitions run).
 * The app's singletons (the injector, the header helper, the database's shared connection) and
 * lifecycle-process's outlive a test's application in the test JVM; they start empty, as in a new process.
 * Each application also gets a new backend stand-in on a local port (the first test's free one), with the settings
 * caltarix.msl.host, caltarix.frontend.host and garnofen.host pointing at it.
 */
@Implements(Application::class)
class ShadowStartedApplication : ShadowApplication() {

    companion object {
        /** The stand-in that the current test's application talks to. */
        val backend: BackendServer get() = started!!
        private var started: BackendServer? = null

        /** Runs the main looper, its clock going on, while the app waits on the stand-in's answers, until [done] or 60 s. */
        fun waitFor(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) {
                if (System.currentTimeMillis() > end) return false
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            return true
        }
    }

    @Implementation
    protected fun onCreate() {
        // A new stand-in for each application, on the port of the first: libraries that keep their
        // clients in process-wide singletons (the car module's) keep reaching it.
        val port = started?.let { it.stop(); java.net.URI(it.url()).port } ?: 0
        started = BackendServer.start(port)
        listOf(HostSetting.MSL_PROPERTY, HostSetting.FRONT_END_PROPERTY, garnofen.core.network.HostSetting.PROPERTY)
            .forEach { System.setProperty(it, backend.url()) }
        HeaderHelper.clearInstance()
        object : CaltarixSQLiteOpenHelper(RuntimeEnvironment.getApplication()) {}.closeCaltarixDatabase()
        AndroidDependencyInjector.reset()
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java,
            "com.caltarix.app.android.lib.firebaseinitprovider"
        )
        Robolectric.setupContentProvider(
            FacebookInitProvider::class.java,
            "com.caltarix.app.android.lib.FacebookInitProvider"
        )
        // androidx.startup's provider runs lifecycle-process's initializer; its process-wide owner,
        // dispatcher and the initializers' registry start afresh.
        ProcessLifecycleOwner.get().let { owner ->
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(owner)).forEach { (field, value) -> ReflectionHelpers.setField(owner, field, value) }
        }
        ReflectionHelpers.getStaticField<AtomicBoolean>(LifecycleDispatcher::class.java, "initialized").set(false)
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(
            InitializationProvider::class.java,
            "com.caltarix.app.android.lib.androidx-startup"
        )
        // The window manager shows a resumed activity's window: its views see the window visible.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostResumed(activity: Activity) {
                activity.window.decorView.let { decor -> decor.post { (decor.parent as? ViewRootImpl)?.dispatchAppVisibility(true) } }
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
