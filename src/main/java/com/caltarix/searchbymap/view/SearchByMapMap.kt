/*
 * Shows search results on an embedded Google map inside a FrameLayout and forwards the host's
 * lifecycle calls to its MapView. Setup depends on two independent events: the first layout pass
 * with a non-zero size, and the asynchronous map callback. Whichever of the two arrives second
 * triggers the one-time UI configuration. Each render call clears the map, then centres and bounds
 * the camera on the origin of the first result and draws a plane there and a pin for each result.
 * Tapping a pin reports it to the presenter, turns the plane toward it and draws a dashed geodesic
 * line, which closing the info window removes.
 */
package com.caltarix.searchbymap.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.caltarix.domain.entities.search.Segment
import com.caltarix.searchbymap.R
import com.caltarix.searchbymap.databinding.MapBinding
import com.caltarix.searchbymap.di.SearchByMapInjectorProvider
import com.caltarix.searchbymap.presentation.SearchByMapMapPresenter
import com.caltarix.searchbymap.view.model.MapMarkerUiModel
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.scanForActivity
import kotlin.math.sqrt

@Suppress("TooManyFunctions", "MagicNumber")
internal class SearchByMapMap(context: Context, attr: AttributeSet) : FrameLayout(context, attr), OnMapReadyCallback {

    companion object {
        private const val INITIAL_ZOOM = 4F
        private const val MIN_ZOOM = 3.5F
        private const val MAX_ZOOM = 25F
        /**
         * Half the side of the square camera bounds, in metres (3,000 km).
         */
        private const val RADIUS_IN_METERS = 3000000L
        /**
         * Only list order decides which pins are green. The first ten entries get the green icon
         * and the rest get the blue one.
         */
        private const val NUMBER_OF_CHEAPER_MARKERS = 10
        private const val Z_MARKER = 0F
        private const val ANCHOR_CENTER_INDEX = 0.5F
        private const val SOUTHWEST_ANGLE = 225.0
        private const val NORTHEAST_ANGLE = 45.0
        private const val REVERSE_OF_HYPOTENUSE = 2.0
        private const val POLYLINE_WIDTH = 10F
        private const val POLYLINE_GAP_WIDTH = 8
        private const val POLYLINE_DASH_WIDTH = 10
    }

    /**
     * Assigned only in onMapReady. Calling render, clear or any other method that touches it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap

    private val binding = MapBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both flags must be true before initializeMap configures the map.
     */
    private var onLayoutReady = false
    private var onMapReady = false

    /**
     * Set by onCreate. Until then the other lifecycle forwards do nothing.
     */
    private var mapInitialized: Boolean = false

    /**
     * Only one route line is kept. A marker click removes the previous line before adding a new
     * one.
     */
    private var polyline: Polyline? = null
    private var originMarker: Marker? = null

    /**
     * Resolved on first use, which is a marker or info-window click. The application context must
     * implement SearchByMapInjectorProvider and scanForActivity must yield an Activity, or the
     * casts throw.
     */
    private val presenter: SearchByMapMapPresenter by lazy {
        (context.applicationContext as SearchByMapInjectorProvider).searchByMapInjector
            .provideSearchByMapMapPresenter(context.scanForActivity() as Activity)
    }

    init {
        // The listener fires on every layout pass until the view has a size, then removes itself
        // so initializeMap is not triggered again from here.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (this@SearchByMapMap.width > 0 && this@SearchByMapMap.height > 0) {
                    onLayoutReady = true
                    this@SearchByMapMap.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initializeMap()
                }
            }
        })
    }

    /**
     * The map must already be ready, and the list must not be empty, because the origin comes from
     * markers[0]. Clearing first drops the previous pins, plane and line before new ones are
     * added.
     */
    internal fun render(markers: List<MapMarkerUiModel>) {
        map.clear()
        renderInitialMarker(markers)
        renderMarkers(markers)
        // Only tagged pins open info windows, so the tag cast holds for every window shown.
        map.setOnInfoWindowClickListener { marker ->
            presenter.onInfoWindowClicked(marker.tag as MapMarkerUiModel)
        }
        map.setOnInfoWindowCloseListener {
            polyline?.remove()
        }
    }

    private fun renderMarkers(markers: List<MapMarkerUiModel>) {
        // For example, 25 markers give 10 green and 15 blue. With 10 or fewer, all are green and
        // the blue list is empty.
        val cheaperMarkers = markers.take(NUMBER_OF_CHEAPER_MARKERS)
        val otherMarkers = markers.drop(NUMBER_OF_CHEAPER_MARKERS)

        // The `!!` throws if the drawable resource cannot be loaded.
        val cheaperIcon = AppCompatResources.getDrawable(context, R.drawable.pin_green)!!
        val otherIcon = AppCompatResources.getDrawable(context, R.drawable.pin_blue)!!
        renderMarkersWithResource(cheaperMarkers, cheaperIcon)
        renderMarkersWithResource(otherMarkers, otherIcon)
    }

    /**
     * Each pin's tag holds its UI model, which the click listeners read back. The origin plane has
     * no tag.
     */
    private fun renderMarkersWithResource(markers: List<MapMarkerUiModel>, markerIcon: Drawable) {
        markers.forEach { marker ->
            map.addMarker(
                MarkerOptions()
                    .anchor(ANCHOR_CENTER_INDEX, ANCHOR_CENTER_INDEX)
                    .position(LatLng(marker.coordinates.latitude, marker.coordinates.longitude))
                    .icon(provideMarkerIconFromDrawable(markerIcon))
                    .zIndex(Z_MARKER)
            ).tag = marker
        }
    }

    private fun renderInitialMarker(markers: List<MapMarkerUiModel>) {
        val planeIcon = AppCompatResources.getDrawable(context, R.drawable.ic_plane_google_maps)!!
        // The origin is the first segment of the first result's search. This throws on an empty
        // list or segment list.
        val originCoordinates = (markers[0].search.segments[0] as Segment).origin.coordinates
        val originPosition = LatLng(originCoordinates.latitude, originCoordinates.longitude)
        val extendedCameraPosition = CameraPosition.Builder().target(originPosition).zoom(INITIAL_ZOOM).build()
        // Confines the camera target to a square around the origin, so users cannot pan far from
        // it.
        val mapBounds = calculateBounds(originPosition, RADIUS_IN_METERS)

        map.setLatLngBoundsForCameraTarget(mapBounds)
        map.setMinZoomPreference(MIN_ZOOM)
        map.setMaxZoomPreference(MAX_ZOOM)

        // Icons below are sized from the zoom at the moment they are built and are not resized
        // when the zoom later changes.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(extendedCameraPosition))
        originMarker = map.addMarker(
            MarkerOptions()
                .anchor(ANCHOR_CENTER_INDEX, ANCHOR_CENTER_INDEX)
                .icon(provideMarkerIconFromDrawable(planeIcon))
                .position(originPosition)
                .zIndex(Z_MARKER)
        )
    }

    // Square bounds around the center: the corners lie radius * sqrt(2) away on the diagonal
    private fun calculateBounds(center: LatLng, radius: Long): LatLngBounds {
        // For example, 3,000,000 × √2 ≈ 4,242,641 m to each corner.
        val distanceFromCenterToCorner = radius * sqrt(REVERSE_OF_HYPOTENUSE)
        // SphericalUtil headings are degrees clockwise from north, so 225 points south-west and 45
        // points north-east.
        val southWestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, SOUTHWEST_ANGLE)
        val northEastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, NORTHEAST_ANGLE)
        return LatLngBounds(southWestCorner, northEastCorner)
    }

    /**
     * No saved state is passed, and start and resume follow immediately. The flag is set once the
     * map is requested, before it is ready.
     */
    internal fun onCreate() {
        binding.apply {
            mapView.onCreate(null)
            mapView.onStart()
            mapView.onResume()
            mapView.getMapAsync { this@SearchByMapMap.onMapReady(map = it) }
        }
        mapInitialized = true
    }

    internal fun onResume() {
        if (mapInitialized) {
            binding.mapView.onResume()
        }
    }

    internal fun onPause() {
        if (mapInitialized) {
            binding.mapView.onPause()
        }
    }

    internal fun onStop() {
        if (mapInitialized) {
            binding.mapView.onStop()
        }
    }

    internal fun onDestroy() {
        if (mapInitialized) {
            binding.mapView.onDestroy()
        }
    }

    /**
     * A null map is ignored and leaves onMapReady false, so configuration never runs.
     */
    override fun onMapReady(map: GoogleMap?) {
        map?.let { googleMap ->
            this.map = googleMap
            onMapReady = true
            initializeMap()
        }
    }

    private fun initializeMap() {
        if (onMapReady && onLayoutReady) {
            configureMapUI()
        }
    }

    private fun configureMapUI() {
        map.uiSettings?.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
        }
        // Custom info windows come from SearchByMapInfoWindowAdapter.
        map.setInfoWindowAdapter(SearchByMapInfoWindowAdapter(context))
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        // Taps on untagged markers, such as the origin plane, only get the default behaviour.
        map.setOnMarkerClickListener { marker ->
            marker?.tag?.let {
                presenter.onMarkerClicked(marker = it as MapMarkerUiModel)
                polyline?.remove()
                originMarker?.let { originMarker ->
                    val heading = SphericalUtil.computeHeading(originMarker.position, marker.position)
                    originMarker.rotation = heading.toFloat()
                    polyline = map.addPolyline(providePolylinePath(originMarker.position, marker.position))
                }
            }
            // Returning false keeps the map's default click handling, which moves the camera to
            // the marker and opens its info window.
            false
        }
    }

    private fun providePolylinePath(originLocation: LatLng, selectedLocation: LatLng): PolylineOptions {
        // A zIndex of 1 draws the line above the pins at 0. Geodesic makes it follow the
        // great-circle path.
        val polyLineOptions = PolylineOptions()
            .addAll(listOf(originLocation, selectedLocation))
            .width(POLYLINE_WIDTH)
            .color(ContextCompat.getColor(context, R.color.semantic_blue_50))
            .zIndex(1F)
            .geodesic(true)
        val gap = resources.dp2px(POLYLINE_GAP_WIDTH).toFloat()
        val dash = resources.dp2px(POLYLINE_DASH_WIDTH).toFloat()
        // The pattern repeats a gap followed by a dash, both in pixels converted from dp.
        val pattern = listOf(Gap(gap), Dash(dash))
        return polyLineOptions.pattern(pattern)
    }

    // Scales the icon according to the current zoom level
    private fun provideMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val scaleZoomFactor = map.cameraPosition?.zoom ?: 1f
        // The icon grows as zoom approaches MAX_ZOOM. With zoom 4, scale is 1 - 0.16 = 0.84, so a
        // 40 px pin becomes about 47 px. The map's own max zoom level stays below MAX_ZOOM, so
        // scale stays above 0.
        val scale = 1 - (scaleZoomFactor / MAX_ZOOM)
        // Dividing by a scale below 1 enlarges the bitmap beyond the drawable's intrinsic size.
        val bitmap = Bitmap.createBitmap(
            (drawable.intrinsicWidth / scale).toInt(),
            (drawable.intrinsicHeight / scale).toInt(),
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // The drawable is stretched to fill the whole enlarged bitmap.
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Removes every pin, the plane and the line from the map. The polyline and originMarker
     * references are kept.
     */
    fun clear() {
        map.clear()
    }
}
