package com.caltarix.app.android.jobs

import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.searchbymap.R
import com.caltarix.searchbymap.view.SearchByMapActivity
import com.caltarix.searchbymap.view.model.MapMarkerUiModel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy

/**
 * The maps library's renderer, which needs the device's map services: the map view hands its callback a
 * map whose delegates are stubs that keep the markers added (what each was given: position and tag).
 */
@Implements(MapView::class, isInAndroidSdk = false)
class ShadowMapView : ShadowViewGroup() {
    class Added(val options: MarkerOptions) { var tag: Any? = null }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        BitmapDescriptorFactory.zza(stub(zze::class.java))
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java))
        callback.onMapReady(GoogleMap(stub(IGoogleMapDelegate::class.java)))
    }

    companion object {
        val markers = mutableListOf<Added>()

        private fun <T> stub(type: Class<T>, marker: Added? = null): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val arg = args?.singleOrNull()
            val returned = method.returnType
            when {
                method.name == "addMarker" -> Added(arg as MarkerOptions).also { markers += it }.let { stub(returned, it) }
                method.name == "clear" -> markers.clear()
                method.name == "getMaxZoomLevel" -> 21f
                marker != null && arg is IObjectWrapper -> { marker.tag = ObjectWrapper.unwrap(arg); null }
                returned == IObjectWrapper::class.java -> ObjectWrapper.wrap(marker?.tag ?: arg ?: Any())
                returned.isInterface -> stub(returned)
                returned.isPrimitive && returned != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0)
                else -> null
            }
        })
    }
}

/** The map of an origin picked on the screen shows the stand-in's flight suggestions from it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class, ShadowMapView::class])
class SearchByMapJobTest {
    /**
     * Madrid picked, the map shows the plane on Madrid and a pin on every other city within reach, each with
     * its name and the price of the return trip (twice the cheapest fare).
     */
    @Test
    fun pickedOriginShowsItsSuggestionsOnTheMap() {
        val origin = FunnelStart.origin()
        FunnelStart.injector(origin).provideSearchByMapPage(origin).navigate(null)
        val screen = FunnelStart.start<SearchByMapActivity>(shadowOf(origin).nextStartedActivity)
        screen.findViewById<android.view.View>(R.id.locationPicker).performClick()
        FunnelStart.pickCity(screen, "mad")
        assertEquals("Madrid", screen.findViewById<TextView>(R.id.locationCity).text.toString())
        fun pins() = ShadowMapView.markers.mapNotNull { it.tag as? MapMarkerUiModel }
        assertTrue(waitFor { pins().isNotEmpty() })
        assertEquals(listOf("Barcelona", "London", "Palma de Mallorca", "Paris", "Rome"), pins().map { it.nameToDisplay }.sorted())
        assertTrue(pins().toString(), pins().all { it.priceToDisplay.contains("99") })
        val plane = ShadowMapView.markers.single { it.tag == null }.options.position
        assertEquals(40.47, plane.latitude, 0.001)
        assertEquals(-3.56, plane.longitude, 0.001)
    }
}
