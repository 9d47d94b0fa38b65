package com.caltarix.app.android.jobs

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch from the launcher: the onboarding, then
 * each of the home's tabs. On every screen each control that the code listens to has a size and lies
 * on the screen (or in a list, scroll or app bar that brings it there), and a touch at the middle of the
 * controls the walk takes reaches them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensWalkTest {

    @Test
    fun aNewUserReachesEveryTabByTouch() {
        val start = AppStart()
        assertControlsOnScreen(start.startNext())
        touch(start.startNext(), R.id.privacyOpen)
        touch(start.startNext(), R.id.skip)
        val home = start.startNext() as HomeContainerView
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomBarNavigation)
        for (tab in listOf(R.id.action_prime, R.id.action_my_trip, R.id.action_wallet, R.id.action_profile, R.id.action_book)) {
            touch(home, tab)
            assertEquals(tab, bar.selectedItemId)
        }
    }

    /** Touches the middle of the control [id] once [screen] shows it, as a finger does. */
    private fun touch(screen: Activity, id: Int) {
        val control = screen.findViewById<View>(id)
        assertTrue("${name(control)} is not shown", waitFor { control.isShown })
        assertControlsOnScreen(screen)
        val at = IntArray(2).also(control::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + control.width / 2f, at[1] + control.height / 2f, 0)
            screen.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertControlsOnScreen(screen: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val window = screen.window.decorView
        for (control in FunnelStart.all(window).filter { it.isShown && it.hasOnClickListeners() && !hidesAllItHolds(it) }) {
            assertTrue("${name(control)} is 0 px on ${screen.javaClass.simpleName}", control.width > 0 && control.height > 0)
            val at = IntArray(2).also(control::getLocationInWindow)
            val scrolled = generateSequence(control.parent) { it.parent }
                .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is ViewPager || it is AppBarLayout }
            assertTrue("${name(control)} is off the screen of ${screen.javaClass.simpleName}", scrolled ||
                at[0] >= 0 && at[1] >= 0 && at[0] + control.width <= window.width && at[1] + control.height <= window.height)
        }
    }

    /** A row whose code hides all it holds (a setting that this market lacks) is no control. */
    private fun hidesAllItHolds(view: View) =
        view is ViewGroup && view.childCount > 0 && (0 until view.childCount).none { view.getChildAt(it).visibility == View.VISIBLE }

    private fun name(view: View) =
        view.javaClass.simpleName + " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(TripStart.texts(view).toString())
}
