/*
 * Runs the search step where the user picks an origin and then a destination. It acts as the view
 * for SmoothSearchDestinationPresenter: user actions on the widgets, the suggestion list and
 * location prompts go to the presenter, which calls back the render and navigation methods to fill
 * the RecyclerView or move on. Setup reads a SmoothSearch from the arguments under
 * "SEARCH_OPTIONS_DATA" and follows its editMode. NONE starts with the origin for DEPARTURE, while
 * ORIGIN or DESTINATION edits one field inside the origin widget. Views are bound in onCreateView
 * and wired in onViewCreated, and results leave through SmoothSearchListener, which the hosting
 * context supplies.
 */
package com.caltarix.app.android.smoothsearch

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.FragmentSmoothSearchDestinationBinding
import com.caltarix.app.android.smoothsearch.view.SmoothSearchGeolocationItemView
import com.caltarix.app.android.smoothsearch.widgets.SmoothSearchAdapter
import com.caltarix.app.android.smoothsearch.widgets.WidgetSmoothSearch
import com.caltarix.app.android.view.helpers.PermissionsHelper
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.data.entity.asDirection
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.presentation.smoothsearch.SmoothSearchDestinationPresenter
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.caltarix.ui.extensions.DrawableUtils
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.increaseHitArea
import com.caltarix.ui.utils.ViewUtils

/**
 * Expects the host activity to be a SmoothSearchActivity, because onCreateView casts to it. To
 * receive navigation callbacks, the host must also implement SmoothSearchListener.
 */
class SmoothSearchDestinationFragment : Fragment(), SmoothSearchDestinationPresenter.View {
    /**
     * Set in onAttach only when the context implements SmoothSearchListener; otherwise every
     * listener?. call below is skipped.
     */
    private var listener: SmoothSearchListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSmoothSearchDestinationBinding? = null

    /**
     * Throws if read while _binding is null, so it is valid only while the view exists.
     */
    private val binding
        get() = _binding!!

    /**
     * Resolved once on first use; if activity is null at that moment, the null is cached and the
     * presenter and permission helper stay null too.
     */
    private val dependencyInjector: AndroidDependencyInjector? by lazy {
        activity?.getDependencyInjector()
    }

    /**
     * Built lazily from the injector with the activity; when the injector is null this stays null
     * and every presenter?. call in the fragment does nothing.
     */
    internal val presenter: SmoothSearchDestinationPresenter? by lazy {
        dependencyInjector?.provideSmoothSearchDestinationPresenter(activity)
    }

    private val permissionsHelper: PermissionsHelper? by lazy { dependencyInjector?.providePermissionsHelper() }

    /**
     * Assigned in initComponents during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, and the same holds for the two fields below.
     */
    internal lateinit var widgetSmoothSearchOrigin: WidgetSmoothSearch
    private lateinit var widgetSmoothSearchDestination: WidgetSmoothSearch
    private lateinit var arrowBack: AppCompatImageView

    private var adapter: SmoothSearchAdapter? = null
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private val handler = Handler()
    /**
     * Copied from SmoothSearch.showAsModal in onCreate and read by configureViews to swap the back
     * arrow for a close icon.
     */
    private var isModal = false

    /**
     * Adds three listeners to the activity window's shared-element transitions each time
     * onViewCreated runs. All of them reach views through the lateinit fields, so initComponents
     * must have run first.
     */
    private fun setUpSharedTransitionAnimListener() {

        activity?.window?.sharedElementEnterTransition?.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // The arrow starts hidden and fades in over 200 ms after a 250 ms start delay,
                    // so it is fully shown about 450 ms after the transition begins. Meanwhile the
                    // origin text field fades in over 150 ms with no delay.
                    arrowBack.alpha = 0f
                    arrowBack.animate().alpha(1f).setDuration(200).setStartDelay(ARROW_FADE_ANIM_DURATION).start()
                    widgetSmoothSearchOrigin.findViewById<View>(com.travellink.R.id.edittextSmoothSearch).let {
                        it.alpha = 0f
                        it.animate().alpha(1f).setDuration(FADE_ANIM_DURATION).start()
                    }
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            }
        )

        activity?.window?.sharedElementEnterTransition?.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    // Posted rather than run inline, so the closure runs after this transition
                    // callback has returned.
                    handler.post(SmoothSearchDestinationFragmentSetUpSharedTransitionAnimListenerClosure(this@SmoothSearchDestinationFragment))
                }

                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            }
        )

        activity?.window?.sharedElementReturnTransition?.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // On the return transition, the origin text, search icon and cancel icon each
                    // fade to zero after a 150 ms start delay.
                    widgetSmoothSearchOrigin.findViewById<View>(com.travellink.R.id.edittextSmoothSearch)
                        .animate().alpha(0f).setStartDelay(FADE_ANIM_DURATION).start()
                    widgetSmoothSearchOrigin.findViewById<View>(com.travellink.R.id.iconSmoothSearch)
                        .animate().alpha(0f).setStartDelay(FADE_ANIM_DURATION).start()
                    widgetSmoothSearchOrigin.findViewById<View>(com.travellink.R.id.iconCancelSmoothSearch)
                        .animate().alpha(0f).setStartDelay(FADE_ANIM_DURATION).start()
                }

                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves listener null.
        if (context is SmoothSearchListener) {
            listener = context
        }
    }

    /**
     * Hides the arrow, destination widget and dashed line, so of these views only the origin
     * widget stays visible when going back.
     */
    fun prepareForBackAnimation() {
        arrowBack.visibility = View.GONE
        widgetSmoothSearchDestination.visibility = View.GONE
        binding.smoothSearchForm.hideDashedLine()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSmoothSearchDestinationBinding.inflate(inflater, container, false)
        (activity as SmoothSearchActivity).scheduleStartPostponedTransition(
            binding.root.findViewById(com.travellink.R.id.widgetSmoothSearchOrigin)
        )
        // The view handed to the activity for the postponed transition and the one initComponents
        // stores in widgetSmoothSearchOrigin come from the same root and id, so they are one view.
        initComponents()
        return binding.root
    }

    private fun initComponents() {
        widgetSmoothSearchOrigin = binding.root.findViewById(com.travellink.R.id.widgetSmoothSearchOrigin)
        widgetSmoothSearchDestination = binding.root.findViewById(com.travellink.R.id.widgetSmoothSearchDestination)
        arrowBack = binding.root.findViewById(com.travellink.R.id.arrowBack)
    }

    /**
     * Order matters here. initializeListeners and configureViews use the views bound in
     * onCreateView, and the presenter gets the view last, once the adapter that its render calls
     * fill exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeListeners()
        configureViews()
        setUpSharedTransitionAnimListener()
        presenter?.onViewCreated(this)
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling it while the keyboard is already shown
     * would hide it.
     */
    private fun showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Uses get() with a nullable cast, so missing arguments skip the fill. Only a search in
     * editMode NONE asks for location and opens the keyboard.
     */
    internal fun fillOriginIfNeed() {
        val args = arguments?.get("SEARCH_OPTIONS_DATA") as SmoothSearch?
        if (args?.editMode == SearchEditMode.NONE) {
            attemptToFillOriginWithLocation()
            showKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null cast: the arguments must hold a SmoothSearch under this key, or onCreate
        // throws. For example, editMode ORIGIN passes ORIGIN.asDirection() to the presenter and
        // schedules focus after 300 ms.
        val searchOptionsData = arguments?.getSerializable("SEARCH_OPTIONS_DATA") as SmoothSearch
        isModal = searchOptionsData.showAsModal
        if (searchOptionsData.editMode == SearchEditMode.NONE) {
            presenter?.setUpWithDirection(
                FlightsDirection.DEPARTURE,
                searchOptionsData
            )
        } else {
            presenter?.setUpWithDirection(searchOptionsData.editMode.asDirection(), searchOptionsData)
            // onCreate runs before onCreateView, so the focus request is deferred by
            // KEYBOARD_DELAY. The block reads widgetSmoothSearchOrigin, which must be assigned by
            // the time it fires.
            Handler().postDelayed(
                {
                    widgetSmoothSearchOrigin.requestFocus()
                    showKeyboard()
                },
                KEYBOARD_DELAY
            )
        }
    }

    /**
     * Forwards straight to the host; nothing happens if the host is not a SmoothSearchListener.
     */
    override fun navigateWithEditMode(place: City, direction: FlightsDirection, position: Int) {
        listener?.navigateWithResultForEdit(place, direction, position)
    }

    override fun attemptToFillOriginWithLocation() {
        // Only a true result from the helper leads to the origin fill; on false this method does
        // nothing more.
        if (permissionsHelper?.askForPermissionIfNeeded(
                Manifest.permission.ACCESS_FINE_LOCATION,
                activity,
                "permission_location_airport_message",
                LocationRequestType.SMOOTH_SEARCH_ORIGIN_AUTOCOMPLETE.value,
                false
            )!!
        ) {
            // Even with FILL_ORIGIN_DELAY at 0, the call goes through the handler queue, so it
            // runs after the current message rather than inside this call.
            handler.postDelayed(
                {
                    presenter?.onAttemptingToFillOrigin()
                },
                FILL_ORIGIN_DELAY
            )
        }
    }

    override fun onStop() {
        super.onStop()
        println("onStop fragment")
        // The presenter is told only when the activity is finishing, not on every stop.
        if (activity?.isFinishing == true) {
            presenter?.onFinishing()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no destroyed views; any binding read after this throws.
        _binding = null
    }

    private fun initializeListeners() {
        arrowBack.setOnClickListener { listener?.onArrowBackPress() }
        arrowBack.increaseHitArea(20f)
        val searchOptionsData = arguments?.getSerializable("SEARCH_OPTIONS_DATA") as SmoothSearch?
        if (searchOptionsData?.editMode == SearchEditMode.NONE) {
            setUpSmoothSearchWidget(null, widgetSmoothSearchOrigin, FlightsDirection.DEPARTURE)
        } else if (searchOptionsData != null) {
            if (searchOptionsData.editMode == SearchEditMode.ORIGIN || searchOptionsData.editMode == SearchEditMode.DESTINATION) {
                setUpEditMode(searchOptionsData)
            }
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
        // still get their own touches.
        binding.searchSuggestionRecycler.setOnTouchListener { _, _ ->
            presenter?.onFocusChangedToTheList()
            false
        }
    }

    /**
     * Edit mode reuses the origin widget for whichever field is being edited, with the direction
     * taken from editMode. It then loads recent searches for that direction at once.
     */
    private fun setUpEditMode(searchOptionsData: SmoothSearch) {
        val direction = searchOptionsData.editMode.asDirection()
        setUpSmoothSearchWidget(searchOptionsData, widgetSmoothSearchOrigin, direction)
        // Forces the arrow visible in edit mode; if the enter transition starts, its listener
        // still resets the arrow to zero and fades it back in.
        arrowBack.alpha = 1f
        presenter?.loadRecentSearches(direction, searchOptionsData)
    }

    /**
     * Shared by both widgets. configure gets callbacks for autocomplete, loaded recent searches
     * and connection errors, each routed to the presenter with the same searchOptions.
     */
    private fun setUpSmoothSearchWidget(
        searchOptions: SmoothSearch?,
        widget: WidgetSmoothSearch,
        direction: FlightsDirection
    ) {
        widget.configure(
            searchOptions,
            direction,
            SmoothSearchDestinationFragmentSetUpSmoothSearchWidgetAutoCompleteFinishedClosure(searchOptions, this),
            { presenter?.onRecentSearchesLoaded(searchOptions) },
            { presenter?.onErrorConnectionLoaded() }
        )
        widget.setOnClickListener {
            // Clicks act only on a focused widget. Tapping the origin while the destination field
            // is visible hides that field before the presenter switches direction.
            if (widget.hasFocus()) {
                if (widget == widgetSmoothSearchOrigin) {
                    if (widgetSmoothSearchDestination.visibility == View.VISIBLE) binding.smoothSearchForm.hideDestinationFieldWithAnimation()
                }
                presenter?.setUpWithDirection(direction, searchOptions)
            }
        }
        // The keyboard-done handler is a closure holding both the widget and this fragment.
        widget.imeKeyboardDoneHandler = SmoothSearchDestinationFragmentSetUpSmoothSearchWidgetKeyboardDoneClosure(widget, this)
    }

    private fun configureViews() {
        // Requires the SmoothSearch argument because of the non-null cast. The adapter starts
        // empty and is filled later by updateRecyclerView, and its callbacks send city picks, the
        // anywhere option and geolocation results to the presenter.
        val searchOptionsData = arguments?.getSerializable("SEARCH_OPTIONS_DATA") as SmoothSearch
        adapter = SmoothSearchAdapter(emptyList(), searchOptionsData.onlyCities,
            { item: SmoothSearchItemUiModel ->
                presenter?.onItemCitySelected(searchOptionsData, item)
            },
            { presenter?.onBringMeAnywhereClicked() },
            { locations: List<City> ->
                presenter?.onGeolocationFinished(locations)
            }
        )
        binding.searchSuggestionRecycler.layoutManager = LinearLayoutManager(context)
        // setHasFixedSize declares that item changes do not change the RecyclerView's own size.
        binding.searchSuggestionRecycler.setHasFixedSize(true)
        binding.searchSuggestionRecycler.adapter = adapter
        // Modal searches show a close icon tinted with colorControlNormal instead of the back
        // arrow; clicking it still calls onArrowBackPress.
        if (isModal) {
            val arrowDrawable = DrawableUtils.getTintedDrawable(
                com.caltarix.ui.R.drawable.ic_close,
                resources.getAttributeColor(io.smooch.ui.R.attr.colorControlNormal, requireActivity()),
                requireActivity()
            )
            arrowBack.setImageDrawable(arrowDrawable)
        }
    }

    /**
     * Both location callbacks pass the same values to manageLocationFlow, with the argument order
     * swapped to match the presenter's signature.
     */
    override fun onLocationServicesSwitched(isLocationGranted: Boolean, locationRequestType: LocationRequestType) {
        presenter?.manageLocationFlow(locationRequestType, isLocationGranted)
    }

    override fun onLocationPermissionsGranted(isLocationGranted: Boolean, locationRequestType: LocationRequestType) {
        presenter?.manageLocationFlow(locationRequestType, isLocationGranted)
    }

    override fun attemptToFillCloseAirports(permissionGranted: Boolean) {
        val adapter = binding.searchSuggestionRecycler
        // Assumes position 0 is the geolocation row; nothing is done if the view holder is null or
        // of another type.
        val holder = adapter.findViewHolderForAdapterPosition(0) as? SmoothSearchAdapter.GeolocationItemViewHolder ?: return
        val itemView = (holder.itemView as SmoothSearchGeolocationItemView)
        // Without permission, the row goes back to its initial state. With permission, it checks
        // location again using the close-airports request type.
        if (!permissionGranted) {
            itemView.showInitialState()
        } else {
            itemView.checkLocationPermissions(LocationRequestType.SMOOTH_SEARCH_CLOSE_AIRPORTS.value)
        }
    }

    /**
     * Loads the list and the query into the adapter, then rebinds every row with
     * notifyDataSetChanged. Every render method below passes an empty query except
     * renderPlacesFoundList, which passes the searched text.
     */
    private fun updateRecyclerView(listRecentSearches: List<SmoothSearchItemUiModel>, query: String) {
        adapter?.loadSourceData(listRecentSearches)
        adapter?.loadQuerySearched(query)
        adapter?.notifyDataSetChanged()
    }

    override fun renderPlacesFoundList(listFound: List<SmoothSearchItemUiModel>, query: String) {
        updateRecyclerView(listFound, query)
    }

    override fun renderRecentSearches(listRecentSearches: List<SmoothSearchItemUiModel>) {
        updateRecyclerView(listRecentSearches, "")
    }

    override fun renderNotResultsFound(listRecentSearches: List<SmoothSearchItemUiModel>) {
        updateRecyclerView(listRecentSearches, "")
    }

    override fun renderNotConnection(listRecentSearches: List<SmoothSearchItemUiModel>) {
        updateRecyclerView(listRecentSearches, "")
    }

    override fun renderNearLocations(listRecentSearches: List<SmoothSearchItemUiModel>) {
        updateRecyclerView(listRecentSearches, "")
    }

    /**
     * Resumes the row at position 0 when a holder is bound there; with no holder, nothing happens.
     */
    override fun resetGeolocationItemView() {
        val adapter = binding.searchSuggestionRecycler
        adapter.findViewHolderForAdapterPosition(0)?.let {
            (it.itemView as SmoothSearchGeolocationItemView).resume()
        }
    }

    /**
     * Writes the chosen origin into its widget and reveals the destination field. It then
     * configures that field for RETURN with no search options and focuses it.
     */
    override fun movesToDestination(selectedOrigin: String) {
        widgetSmoothSearchOrigin.updateMainText(selectedOrigin)
        binding.smoothSearchForm.animateDestinationFieldAppearing()
        setUpSmoothSearchWidget(null, widgetSmoothSearchDestination, FlightsDirection.RETURN)
        widgetSmoothSearchDestination.askForFocus()
        // performClick after askForFocus makes the click listener see a focused widget, so
        // setUpWithDirection runs for RETURN.
        widgetSmoothSearchDestination.performClick()
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(activity)
    }

    /**
     * Updates the destination text before handing both cities to the host.
     */
    override fun navigateToNextStep(origin: City?, destination: City?, destinationText: String) {
        widgetSmoothSearchDestination.updateMainText(destinationText)
        listener?.onNavigateBack(origin, destination)
    }

    /**
     * The presenter is released in onDestroy, after onDestroyView has already cleared the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroyed()
    }

    override fun userIsTypingInOrigin(): Boolean =
        widgetSmoothSearchOrigin.hasContent()

    /**
     * Implemented by the host context and picked up in onAttach.
     */
    interface SmoothSearchListener {
        fun onArrowBackPress()
        fun onNavigateBack(origin: City?, destination: City?)
        fun navigateWithResultForEdit(place: City, direction: FlightsDirection, position: Int)
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, yet onCreate and configureViews need a
         * SmoothSearch under "SEARCH_OPTIONS_DATA".
         */
        fun newInstance(
            bundle: Bundle?
        ): SmoothSearchDestinationFragment {
            val fragment = SmoothSearchDestinationFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * All values are in milliseconds. KEYBOARD_DELAY defers focus in edit mode, and
         * ARROW_FADE_ANIM_DURATION is the arrow's fade-in start delay. FADE_ANIM_DURATION is both
         * the text fade-in length and the return fade-out delay, and FILL_ORIGIN_DELAY posts the
         * origin fill without waiting.
         */
        const val KEYBOARD_DELAY = 300L
        const val ARROW_FADE_ANIM_DURATION = 250L
        const val FADE_ANIM_DURATION = 150L
        const val FILL_ORIGIN_DELAY = 0L
    }
}
