/*
 * Shows a non-interactive map with labelled markers for two cities and a plane marker that flies
 * back and forth between them along the great-circle path, trailing a dashed line. The host
 * supplies the cities through setOriginAnDestination and calls onStart. The map is set up only
 * once both the map callback and the first non-empty layout have arrived, whichever comes last.
 * Each flight leg is an 8-second movement animator whose end swaps the endpoints and starts a
 * 1-second half-turn, and that turn's end restarts the same movement animator, so the loop
 * continues until the animators are cancelled.
 */
package com.caltarix.app.android.bookingflow.results

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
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
import com.google.maps.android.ui.IconGenerator
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WaitingMapViewBinding
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.geo.Coordinates
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.scanForActivity
import com.travellink.R

class WaitingMapView(context: Context, attr: AttributeSet) : LinearLayout(context, attr), OnMapReadyCallback {

    companion object {
        /**
         * The polyline width is passed in raw pixels, while the gap, dash, label padding and
         * camera padding values go through dp2px.
         */
        private const val POLYLINE_WIDTH = 10F
        private const val POLYLINE_GAP_WIDTH = 8
        private const val POLYLINE_DASH_WIDTH = 10

        private const val CITY_DESCRIPTOR_PADDING = 5
        private const val CAMERA_PADDING = 60

        private const val PLANE_ROTATION_DURATION = 1000L
        private const val PLANE_TRANSITION_DURATION = 8000L

        private const val ANCHOR_CENTER_INDEX = 0.5F
        /**
         * Adding 180 degrees turns the plane to face back along the path it just flew.
         */
        private const val ANGULAR_FULL_ROTATION = 180
    }

    private lateinit var binding: WaitingMapViewBinding
    private lateinit var specialDayInteractor: SpecialDayInteractor

    private lateinit var map: GoogleMap
    private lateinit var originCityName: String
    private lateinit var destinationCityName: String
    private var polyline: Polyline? = null
    /**
     * Trail drawn by the polyline. It starts empty, so the first polyline has no points, and
     * updatePolyline rebuilds it on every frame.
     */
    private var polylinePoints = mutableListOf<LatLng>()
    private lateinit var planeMarker: Marker
    private var planeMovementAnimator: ValueAnimator? = null
    private var planeRotationAnimator: ValueAnimator? = null
    /**
     * Created in provideMarkerIconFromDrawable during addMarkersToMap but started only by the
     * first movement start; it grows the plane icon.
     */
    private lateinit var resizeAnimator: ValueAnimator

    /**
     * Set by onStart so that onStop and onDestroy forward calls only to a MapView that has been
     * created.
     */
    private var mapInitialized: Boolean = false
    /**
     * Each of these two flags is set by its own callback, which then calls initializeMap; only the
     * later of the two passes the check there.
     */
    private var onLayoutReady: Boolean = false
    private var onMapReady: Boolean = false

    private lateinit var originCoordinates: LatLng
    private lateinit var destinationCoordinates: LatLng

    /**
     * Endpoints of the current leg, swapped after each leg. originCoordinates stays fixed as the
     * reference for trimming the trail.
     */
    private lateinit var originCoordinatesForAnimation: LatLng
    private lateinit var destinationCoordinatesForAnimation: LatLng

    private var isFirstTime = true

    init {
        binding = WaitingMapViewBinding.bind(inflate(context, R.layout.waiting_map_view, this))
        context.getDependencyInjector()
            .let {
                // The `!!` requires scanForActivity to find an Activity from this context.
                specialDayInteractor = it.provideSpecialDayInteractor(it.provideResourcesController(context.scanForActivity()!!))
            }

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a non-zero size because the bounds-based camera move in configureMapUI
                // needs a laid-out map. The listener removes itself, so this runs once.
                if (width > 0 && height > 0) {
                    onLayoutReady = true
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initializeMap()
                }
            }
        })
    }

    fun onStart() {
        // Drives the MapView through create, start and resume in one call, then requests the map,
        // which arrives in onMapReady.
        with(binding.waitingMapView) {
            onCreate(null)
            onStart()
            onResume()
            getMapAsync(this@WaitingMapView::onMapReady)
        }
        mapInitialized = true
    }

    fun onStop() {
        if (mapInitialized) {
            planeMovementAnimator?.cancel()
            planeRotationAnimator?.cancel()
            binding.waitingMapView.onStop()
        }
    }

    fun onDestroy() {
        if (mapInitialized) {
            // Listeners are removed before cancel because cancel notifies onAnimationEnd, which
            // would otherwise swap the endpoints and start the next turn.
            planeMovementAnimator?.removeAllListeners()
            planeMovementAnimator?.cancel()
            planeRotationAnimator?.removeAllListeners()
            planeRotationAnimator?.cancel()
            binding.waitingMapView.onDestroy()
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, which leaves the view without markers or animation.
        googleMap?.let {
            map = it
            onMapReady = true
            initializeMap()
        }
    }

    private fun initializeMap() {
        // Order matters here. The camera must be fitted before addMarkersToMap reads the zoom to
        // size the plane icon, and planeMarker must exist before animatePlane's frames move it.
        if (onMapReady && onLayoutReady) {
            configureMapUI()
            addMarkersToMap()
            animatePlane()
        }
    }

    /**
     * Index 0 is the origin and index 1 the destination, so a non-empty list needs two entries.
     * This must run before initializeMap passes its check, because that method reads these
     * lateinit fields.
     */
    fun setOriginAnDestination(segmentCoordinates: List<Coordinates>, cityNames: List<String>) {
        if (segmentCoordinates.isNotEmpty()) {
            originCoordinates = LatLng(segmentCoordinates[0].latitude, segmentCoordinates[0].longitude)
            destinationCoordinates = LatLng(segmentCoordinates[1].latitude, segmentCoordinates[1].longitude)
        }
        if (cityNames.isNotEmpty()) {
            originCityName = cityNames[0]
            destinationCityName = cityNames[1]
        }
    }

    private fun configureMapUI() {
        map.uiSettings?.apply {
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            setAllGesturesEnabled(false)
        }

        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        // Fits both cities on screen with 60 dp of padding.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(getMapViewBounds(), resources.dp2px(CAMERA_PADDING)))
    }

    private fun animatePlane() {
        // Copies the fixed endpoints so that each leg can swap the copies without losing the
        // original origin.
        originCoordinatesForAnimation = originCoordinates
        destinationCoordinatesForAnimation = destinationCoordinates
        polyline = map.addPolyline(providePolylinePath())
        planeMovementAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = PLANE_TRANSITION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // animatedFraction already includes the ease-in-out interpolator, so the plane
                // speeds up and then slows down on each leg.
                updateScene(it.animatedFraction.toDouble())
            }
            addListener(planeMovementAnimatorListener)
            start()
        }
    }

    private fun updateScene(value: Double) {
        // Returns the point that lies the given fraction of the way along the great circle from
        // the leg's start to its end. The trail and the plane use the same point.
        SphericalUtil.interpolate(originCoordinatesForAnimation, destinationCoordinatesForAnimation, value).apply {
            updatePolyline(this)
            updatePlanePosition(this)
        }
    }

    private fun updatePolyline(position: LatLng) {
        // On the outbound leg the distance from originCoordinates only grows, so no points are
        // dropped and the trail lengthens. On the return leg, with points at 100, 200 and 300 km
        // and the plane at 250 km, the 300 km point is dropped and the 250 km point is appended,
        // so the trail shrinks back toward the origin.
        polylinePoints = removeAlreadyVisitedPathPoints(originCoordinates, position)
        polylinePoints.add(position)
        polyline?.points = polylinePoints
    }

    // Drops the path points that lie at or beyond the given position's distance from the origin
    private fun removeAlreadyVisitedPathPoints(from: LatLng, to: LatLng): MutableList<LatLng> {
        val pathPointsWithoutVisitedSection = polylinePoints.toMutableList()
        val originDestinationSecantDistance = SphericalUtil.computeDistanceBetween(from, to)
        // The loop iterates a reversed copy and removes from a separate copy, so the list being
        // looped over is never modified. remove drops the first equal point.
        polylinePoints.reversed().forEach { point ->
            val pointDistanceFromOrigin = SphericalUtil.computeDistanceBetween(from, point)
            if ((originDestinationSecantDistance - pointDistanceFromOrigin) <= 0) {
                pathPointsWithoutVisitedSection.remove(point)
            }
        }
        return pathPointsWithoutVisitedSection
    }

    private fun updatePlanePosition(position: LatLng) {
        // Skips frames where the position has not changed, such as fraction 0 at a leg start, so
        // the half-turn rotation is not overwritten by a heading between two equal points.
        if (SphericalUtil.computeDistanceBetween(planeMarker.position, position) > 0) {
            planeMarker.rotation = SphericalUtil.computeHeading(planeMarker.position, position).toFloat()
        }
        planeMarker.position = position
    }

    private fun animatePlaneRotation(startRotation: Float, endRotation: Float) {
        // The next leg's first moving frame replaces this rotation with a computed heading.
        planeRotationAnimator = ValueAnimator.ofFloat(startRotation, endRotation).apply {
            duration = PLANE_ROTATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { planeMarker.rotation = it.animatedValue as Float }
            addListener(planeRotationAnimatorListener)
            start()
        }
    }

    private fun addMarkersToMap() {
        map.addMarker(provideMarkerForCity(originCoordinates, originCityName))
        map.addMarker(provideMarkerForCity(destinationCoordinates, destinationCityName))
        // The plane starts at the origin, facing the destination. Its icon is set by
        // resizeAnimator, whose updates use planeMarker, which is assigned here before that
        // animator can start.
        planeMarker = map.addMarker(provideMarkerForPlane(originCoordinates, destinationCoordinates))
    }

    private fun swapOriginAndDestination() {
        // `also` returns the old destination before its block overwrites that field, so the two
        // fields swap without a temporary variable.
        originCoordinatesForAnimation = destinationCoordinatesForAnimation.also { destinationCoordinatesForAnimation = originCoordinatesForAnimation }
    }

    private fun getMapViewBounds(): LatLngBounds = LatLngBounds.builder().include(originCoordinates).include(destinationCoordinates).build()

    private fun provideMarkerForCity(position: LatLng, cityName: String): MarkerOptions {
        return MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(provideCityDescriptorBitmap(cityName)))
            .zIndex(0F)
    }

    /**
     * Renders the bold, padded city name into a bitmap through IconGenerator so it can be used as
     * a marker icon.
     */
    private fun provideCityDescriptorBitmap(text: String): Bitmap {
        val descriptor = TextView(context)
        val padding = resources.dp2px(CITY_DESCRIPTOR_PADDING)
        descriptor.text = text
        descriptor.setPadding(padding, padding, padding, padding)
        descriptor.setTypeface(descriptor.typeface, Typeface.BOLD)
        descriptor.setTextColor(ContextCompat.getColor(descriptor.context, R.color.neutral_80))
        val iconGenerator = IconGenerator(context).apply {
            setContentView(descriptor)
        }
        return iconGenerator.makeIcon()
    }

    private fun provideMarkerForPlane(origin: LatLng, destination: LatLng): MarkerOptions {
        val heading = SphericalUtil.computeHeading(origin, destination)
        // Looks up which drawable id to use in place of the default plane icon. The `!!` requires
        // that id to resolve to a drawable.
        val specialDayIconId = specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.ic_plane_google_maps)
        val drawable = AppCompatResources.getDrawable(context, specialDayIconId)!!
        // Only prepares resizeAnimator. The options returned below set no icon of their own.
        provideMarkerIconFromDrawable(drawable)
        return MarkerOptions()
            .position(origin)
            .anchor(ANCHOR_CENTER_INDEX, ANCHOR_CENTER_INDEX)
            .rotation(heading.toFloat())
            .zIndex(2F)
    }

    private fun provideMarkerIconFromDrawable(drawable: Drawable) {
        val canvas = Canvas()
        // With zoom 5 and max zoom 21 this gives 1 - 5/21 ≈ 0.762. A 100 px drawable then grows
        // from about 13 px to about 131 px, and a closer zoom gives a smaller divisor and a larger
        // icon.
        val zoomPercentage = 1 - (map.cameraPosition?.zoom ?: 1f) / map.maxZoomLevel
        resizeAnimator = ValueAnimator.ofFloat(0.1F, 1F).apply {
            duration = 2500L
            addUpdateListener {
                val width = (drawable.intrinsicWidth * (it.animatedValue as Float)) / zoomPercentage
                val height = (drawable.intrinsicHeight * (it.animatedValue as Float)) / zoomPercentage
                // Each frame allocates a new bitmap, draws the scaled drawable into it and sets it
                // as the plane's icon.
                val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
                canvas.setBitmap(bitmap)
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.draw(canvas)
                planeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
        }
    }

    private fun providePolylinePath(): PolylineOptions {
        val gapWidth = resources.dp2px(POLYLINE_GAP_WIDTH).toFloat()
        val dashWidth = resources.dp2px(POLYLINE_DASH_WIDTH).toFloat()
        // The pattern repeats a gap followed by a dash, so the line begins with a gap.
        val pathPattern = listOf(Gap(gapWidth), Dash(dashWidth))

        return PolylineOptions()
            .addAll(polylinePoints)
            .width(POLYLINE_WIDTH)
            .color(ContextCompat.getColor(context, R.color.semantic_blue_50))
            .zIndex(1F)
            .pattern(pathPattern)
    }

    private val planeMovementAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            // The icon grows only during the first leg; later restarts of this animator keep the
            // full-size icon.
            if (isFirstTime) {
                resizeAnimator.start()
                isFirstTime = false
            }
        }
        override fun onAnimationEnd(animation: Animator?) {
            swapOriginAndDestination()
            animatePlaneRotation(planeMarker.rotation, planeMarker.rotation + ANGULAR_FULL_ROTATION)
        }
    }

    private val planeRotationAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // Restarting the same animator replays the fraction from 0 to 1 over the swapped
            // endpoints, which keeps the back-and-forth loop going.
            planeMovementAnimator?.start()
        }
    }
}
