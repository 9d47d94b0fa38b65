/*
 * Shows the user's trips as a swipe-to-refresh list, with an empty state and an import button, and
 * passes user actions to MyTripsPresenter. onViewCreated pulls the interactors from the
 * application's dependency injector, builds the RecyclerView and its adapter, then creates the
 * presenter and calls it. The presenter drives the screen back through the MyTripsPresenter.View
 * methods: initializeBookings maps bookings into adapter items, and onRequestFinished switches
 * between the list and the empty view. When a row is tapped, shared-element transition options are
 * built from that row's views before the presenter is told. A local "UserUpdated" broadcast
 * reloads bookings, but only between onResume and onPause, when the receiver is registered.
 */
package com.caltarix.app.android.mytripslist.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.utils.PreferencesManager;
import com.caltarix.app.android.mytripslist.adapter.MyTripsListItemDecorator;
import com.caltarix.app.android.mytripslist.adapter.MytripsListAdapter;
import com.caltarix.app.android.mytripslist.mapper.MyTripsUiModelBuilder;
import com.caltarix.app.android.mytripslist.mapper.MytripsListMapper;
import com.caltarix.app.android.view.animations.AnimationUtil;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.entities.mytrips.TripProduct;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.mytrips.ComeFrom;
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel;
import com.caltarix.presentation.mytripslist.MyTripsPresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.prime.mytrips.domain.ShouldShowPrimeHotelBookingsCardInteractor;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.travellink.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({ "PMD.ExcessiveImports", "PMD.GodClass", "PMD.ExcessiveParameterList" })
public class MyTripsView extends Fragment implements MyTripsPresenter.View, BaseViewInterface {

  public static final String TAG = MyTripsView.class.getSimpleName();

  // Bundle key under which newInstance stores the back-visible flag; the class's canonical name is
  // prefixed so the key cannot clash with other argument keys.
  private static final String PARAM_BACK_VISIBLE = MyTripsView.class.getCanonicalName() + "back_visible";
  private ViewStub mViewStubEmpty;
  private SwipeRefreshLayout mSrlTrips;
  private FloatingActionButton mFabImportTrip;
  private RecyclerView mRecyclerView;

  private GetLocalizablesInteractor getLocalizablesInteractor;
  // Read from the host activity's intent in onViewCreated. When false, showLoading and hideLoading
  // do nothing, so the refresh spinner never appears.
  private boolean mAnimationsActivated;
  private SpecialDayInteractor specialDayInteractor;
  // Stays null until onViewCreated, which is why onDestroyView checks it before use.
  private MyTripsPresenter presenter = null;

  private Function0<Boolean> showNotificationsAlertInteractor;
  private ShouldShowPrimeHotelBookingsCardInteractor shouldShowPrimeHotelBookingsCardInteractor;
  private MytripsListAdapter myTripsListAdapter;

  // Passed into every MytripsListMapper that initializeBookings creates.
  private MyTripsUiModelBuilder UiViewsBuilder;

  // Obtained in onAttach, which runs before onResume needs it to register the receiver.
  private LocalBroadcastManager broadcastManager;

  // Reloads bookings from the presenter whenever a local "UserUpdated" broadcast arrives. The null
  // check on the action keeps equals from being called on null.
  private BroadcastReceiver localBroadCastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      String action = intent.getAction();
      if (action != null && action.equals("UserUpdated")) {
        presenter.onGetBookings();
      }
    }
  };

  // Factory that stores backVisible in the arguments Bundle, so the value survives when the
  // framework recreates the fragment through its no-argument constructor.
  public static MyTripsView newInstance(boolean backVisible) {
    MyTripsView fragment = new MyTripsView();
    Bundle args = new Bundle();
    args.putBoolean(PARAM_BACK_VISIBLE, backVisible);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A retained instance keeps this object, and its presenter and interactor fields, across
    // configuration changes, while its views are still destroyed and rebuilt.
    setRetainInstance(true);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.my_bookings, container, false);
    // initComponent must run first: setListeners sets listeners on the fields it assigns.
    initComponent(view);
    setListeners();
    return view;
  }

  private void initComponent(View view) {
    mViewStubEmpty = view.findViewById(R.id.view_stub_trips);
    mSrlTrips = view.findViewById(R.id.srlTrips);
    mFabImportTrip = view.findViewById(R.id.fabImportTrip);
    mRecyclerView = view.findViewById(R.id.bookingsListRecyclerView);

    // The refresh spinner cycles between the theme's primary and primary-dark colors.
    mSrlTrips.setColorSchemeColors(
        ResourcesExtensionsKt.getAttributeColor(getResources(), io.smooch.ui.R.attr.colorPrimary, getContext()),
        ResourcesExtensionsKt.getAttributeColor(getResources(), io.smooch.ui.R.attr.colorPrimaryDark, getContext())
    );
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    broadcastManager = LocalBroadcastManager.getInstance(context);
  }

  @Override
  public void onViewCreated(View rootView, Bundle savedInstanceState) {
    // The application must be an CaltarixApp, and the fragment must be attached to an activity, or
    // this cast and call fail.
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getActivity().getApplication()).getDependencyInjector();
    getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();

    trackWasAppInstalled();

    // Defaults to true when the intent has no such extra, so animations stay on unless the caller
    // turns them off.
    mAnimationsActivated = getActivity().getIntent().getBooleanExtra("waiting_animation_enabled", true);
    specialDayInteractor = dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(getActivity()));
    showNotificationsAlertInteractor = dependencyInjector.getNotificationsInjector().provideShowMyTripsListNotificationsAlertInteractor(getContext());
    shouldShowPrimeHotelBookingsCardInteractor = dependencyInjector.getPrimeInjector().provideShouldShowPrimeHotelBookingsCardInteractor();
    UiViewsBuilder = dependencyInjector.provideMyTripsUiBuilder(getActivity());

    // Must follow the assignment of getLocalizablesInteractor, because the item decorator receives
    // it.
    setupRecyclerView();

    // The presenter is created last, so the adapter and interactors it may reach through the view
    // callbacks are already in place.
    presenter = dependencyInjector.provideMyTripsPresenter(getActivity(), this);
    presenter.onViewCreated(this);
  }

  private void trackWasAppInstalled() {
    // requireActivity throws if the fragment is not attached.
    PreferencesManager.setWasAppInstalled(requireActivity(), true);
  }

  private void setupRecyclerView() {
    myTripsListAdapter = new MytripsListAdapter(new MyTripsListListener() {
      @Override
      public void onUpcomingBookingClicked(String bookingId, boolean isOneWayBooking, int itemPosition, boolean isPriority) {
        Pair transitionOptions;
        if (isOneWayBooking) {
          transitionOptions = getOptionsForUpcomingOneWayBookingTransition(itemPosition);
        } else {
          transitionOptions = getOptionsForUpcomingRoundTripBookingTransition(itemPosition);
        }
        MyTripsDetailsPageModel model = new MyTripsDetailsPageModel(bookingId, transitionOptions.first,
            transitionOptions.second, ComeFrom.NOTHING);
        presenter.onBookingClicked(model, isPriority, false);
      }

      @Override
      public void onPastBookingClicked(String bookingId, int itemPosition, boolean isPriority) {
        ActivityOptionsCompat activityOptions = getOptionsForPastBookingTransition(itemPosition);
        MyTripsDetailsPageModel model = new MyTripsDetailsPageModel(bookingId, null,
            activityOptions, ComeFrom.NOTHING);
        presenter.onBookingClicked(model, isPriority, true);
      }

      @Override
      public void onPriceFreezeClicked(String bookingId) {
        presenter.onPriceFreezeClicked(bookingId);
      }

      @Override
      public void onAppRatePositiveFeedbackClicked() {
        presenter.navigateToLikeFeedbackScreen();
      }

      @Override
      public void onAppRateNegativeFeedbackClicked() {
        presenter.navigateToCouldBeBetterFeedbackScreen();
      }

    });
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The custom decorator is added before the horizontal divider decoration, so it draws first.
    mRecyclerView.addItemDecoration(new MyTripsListItemDecorator(getLocalizablesInteractor));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL));
    mRecyclerView.setAdapter(myTripsListAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Bookings refresh on every resume. The receiver is registered here and unregistered in
    // onPause, so broadcasts arrive only while the fragment is resumed.
    presenter.onBackToLife();
    broadcastManager.registerReceiver(localBroadCastReceiver, new IntentFilter("UserUpdated"));
  }

  @Override
  public void onPause() {
    super.onPause();
    broadcastManager.unregisterReceiver(localBroadCastReceiver);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Showing a hidden fragment does not call onResume, so the refresh and screen tracking that
    // resume would bring are run here when the fragment becomes visible.
    if (!hidden) {
      presenter.onBackToLife();
      presenter.trackScreen();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 408: login request code
    if (requestCode == 408) {
      handleLoginResult(resultCode);
    }
  }

  // Only a successful login (RESULT_OK) moves the screen to the logged-in bookings flow; any other
  // result leaves it as it is.
  private void handleLoginResult(int resultCode) {
    if (resultCode == Activity.RESULT_OK) {
      showLoggedInIsUserBookings();
    }
  }

  @Override
  public void onDestroyView() {
    // presenter is null if the view is destroyed before onViewCreated finished.
    if (presenter != null) {
      presenter.onCleared();
    }
    super.onDestroyView();
  }

  @Override
  public void setTitle(String title) {
    // The cast requires the host to be an AppCompatActivity; if it has no support action bar, the
    // title is left unchanged.
    ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
    if (supportActionBar == null) {
      return;
    }
    supportActionBar.setTitle(title);
  }

  @Override
  public void initializeBookings(List<? extends TripProduct> bookings, boolean isForcedBookings) {
    // A new mapper is built on each call and turns the bookings, plus the isForcedBookings flag,
    // into the adapter's item list, replacing the previous items.
    MytripsListMapper myTripsListMapper = new MytripsListMapper(UiViewsBuilder, showNotificationsAlertInteractor,
        shouldShowPrimeHotelBookingsCardInteractor
    );
    myTripsListAdapter.setItems(myTripsListMapper.map(bookings, isForcedBookings));
  }

  @Override
  public void onRequestFinished(boolean isEmpty) {
    // The work is posted to the main looper so this callback can be invoked from any thread.
    // Loading is hidden before the empty state is chosen.
    new Handler(Looper.getMainLooper()).post(() -> {
      hideLoading();
      showEmptyTrips(isEmpty);
    });
  }

  @Override
  public void showLoginViews() {
    // getEmptyView needs the fragment's view to exist. The label is uppercased using the default
    // locale.
    Button btnLogin = getEmptyView().findViewById(R.id.btnLogin);
    btnLogin.setVisibility(View.VISIBLE);
    btnLogin.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_button_login").toUpperCase());
    btnLogin.setOnClickListener(view -> presenter.onOpenLoginFromEmptyView());
  }

  private void setListeners() {
    mSrlTrips.setOnRefreshListener(() -> presenter.onRefreshBookings());
    mFabImportTrip.setOnClickListener(view -> presenter.onImportBooking());
  }

  @Override
  public void showLoading() {
    // The change is posted to the layout's message queue, so it runs on the UI thread after any
    // pending layout pass.
    if (mAnimationsActivated) {
      mSrlTrips.post(() -> mSrlTrips.setRefreshing(true));
    }
  }

  @Override
  public void hideLoading() {
    if (mAnimationsActivated) {
      mSrlTrips.post(() -> mSrlTrips.setRefreshing(false));
    }
  }

  @Override
  public void showEmptyTrips(boolean visible) {
    // true shows the empty stub and fades out the list and the import button, then fills the empty
    // view; false does the reverse and leaves the empty view's content as it was.
    if (visible) {
      AnimationUtil.fadeIn(mViewStubEmpty);
      AnimationUtil.fadeOut(mSrlTrips);
      AnimationUtil.fadeOut(mFabImportTrip);
      initializeEmptyView();
    } else {
      AnimationUtil.fadeOut(mViewStubEmpty);
      AnimationUtil.fadeIn(mSrlTrips);
      AnimationUtil.fadeIn(mFabImportTrip);
    }
  }

  @Override
  public boolean isActive() {
    // The presenter uses this to tell whether the fragment is still attached before it updates the
    // view.
    return isAdded();
  }

  private void initializeEmptyView() {
    // Skips setup when the view is gone, for example when a posted onRequestFinished runs after
    // onDestroyView.
    if (getView() != null) {
      View emptyView = getEmptyView();
      ImageView ivImgWorld = emptyView.findViewById(R.id.ivImgWorld);
      TextView tvText = emptyView.findViewById(R.id.myTripsEmptyDescription);
      TextView tvHighlighted = emptyView.findViewById(R.id.myTripsEmptyTitle);
      Button btnImportTrip = emptyView.findViewById(R.id.btnImportTrip);
      // The empty-state icon comes from the special-day interactor, which is given the default
      // empty-trips drawable id.
      ivImgWorld.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.ic_my_trips_empty));
      tvHighlighted.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_emptyview_highlightedtext"));
      tvText.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_emptyview_descriptivetext"));
      btnImportTrip.setText(getLocalizablesInteractor.getString("importtrip_button_addbooking").toUpperCase());
      btnImportTrip.setOnClickListener(view -> presenter.onImportBookingFromEmptyView());
      // Asks the presenter for the login state, which leads to showLoginViews or hideLoginViews
      // being called.
      presenter.checkIfUserIsLoggedIn();
    }
  }

  private View getEmptyView() {
    return getView().findViewById(R.id.rlEmptyList);
  }

  private Pair<Bundle, ActivityOptionsCompat> getOptionsForUpcomingOneWayBookingTransition(int itemPosition) {
    // Looks up the on-screen row view for the tapped adapter position; its child views become the
    // shared elements.
    View rvBookingItem = mRecyclerView.getLayoutManager().findViewByPosition(itemPosition);
    List<Pair> transitionViews = getSharedOptionsForBookingTransition(rvBookingItem);
    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
        sharedElementsListToPair(transitionViews));
    // The Pair's first value holds the extras Bundle and its second holds the scene transition
    // options, matching how onUpcomingBookingClicked reads them.
    return Pair.create(getBundleExtrasForSharedTransition(rvBookingItem), activityOptions);
  }

  private Pair<Bundle, ActivityOptionsCompat> getOptionsForUpcomingRoundTripBookingTransition(int itemPosition) {
    View rvBookingItem = mRecyclerView.getLayoutManager().findViewByPosition(itemPosition);
    List<Pair> transitionViews = getSharedOptionsForBookingTransition(rvBookingItem);
    View bookingToDateView = rvBookingItem.findViewById(R.id.booking_to_date);
    View bookingInboundDateIconView = rvBookingItem.findViewById(R.id.booking_inbound_date_icon);
    // Each view is paired with a transition name from string resources; the destination screen
    // must use the same names for the shared elements to match.
    transitionViews.add(Pair.create(bookingToDateView, getString(com.caltarix.ui.R.string.my_trips_to_date_transition_tag)));
    transitionViews.add(Pair.create(bookingInboundDateIconView, getString(com.caltarix.ui.R.string.my_trips_arrival_icon_transition_tag)));

    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
        sharedElementsListToPair(transitionViews));

    return Pair.create(getBundleExtrasForSharedTransition(rvBookingItem), activityOptions);
  }

  // The array is sized to the list, so toArray fills and returns that same array for the varargs
  // call.
  private Pair[] sharedElementsListToPair(List<Pair> sharedElements) {
    Pair[] sharedElementsArray = new Pair[sharedElements.size()];
    return sharedElements.toArray(sharedElementsArray);
  }

  private Bundle getBundleExtrasForSharedTransition(View rvBookingView) {
    TextView tvBookingDayLabel = rvBookingView.findViewById(R.id.booking_status);
    Bundle optionsBundle = new Bundle();
    // The status label's text size, in pixels, is passed under this key so the destination can
    // read the starting size for the transition.
    optionsBundle.putFloat(":Extra:StatusLabelFontSize", tvBookingDayLabel.getTextSize());
    return optionsBundle;
  }

  // Builds the four shared elements common to all upcoming rows: gradient, background image, "to"
  // label and departure date, each with its transition name.
  private List<Pair> getSharedOptionsForBookingTransition(View rvBookingItem) {
    View booking_background_image_gradient = rvBookingItem.findViewById(R.id.booking_background_image_gradient);
    View booking_background_image = rvBookingItem.findViewById(R.id.booking_background_image);
    View trip_to_label = rvBookingItem.findViewById(R.id.trip_to_label);
    rvBookingItem.findViewById(R.id.booking_city);
    View booking_from_date = rvBookingItem.findViewById(R.id.booking_from_date);
    rvBookingItem.findViewById(R.id.booking_outbound_date_icon);

    List<Pair> transitionViews = new ArrayList<>();
    transitionViews.add(Pair.create(booking_background_image_gradient, getString(com.caltarix.ui.R.string.my_trips_image_gradient_transition_tag)));
    transitionViews.add(Pair.create(booking_background_image, getString(com.caltarix.ui.R.string.my_trips_image_transition_tag)));
    transitionViews.add(Pair.create(trip_to_label, getString(com.caltarix.ui.R.string.my_trips_trip_to_label_transition_tag)));
    transitionViews.add(Pair.create(booking_from_date, getString(com.caltarix.ui.R.string.my_trips_from_date_transition_tag)));
    return transitionViews;
  }

  private ActivityOptionsCompat getOptionsForPastBookingTransition(int itemPosition) {
    View rvBookingView = mRecyclerView.getLayoutManager().findViewByPosition(itemPosition);
    // Past rows animate only the background image, using the same transition name as upcoming
    // rows.
    Pair backgroundImagePair = Pair.create(rvBookingView.findViewById(R.id.booking_background_image),
        getString(com.caltarix.ui.R.string.my_trips_image_transition_tag));
    return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), backgroundImagePair);
  }

  @Override
  public void showLoggedInIsUserBookings() {
    // The order is: hide the login button, show the list, then ask the presenter to reload
    // bookings for the logged-in user.
    hideLoginViews();
    showEmptyTrips(false);
    presenter.onRefreshBookingsAfterLogin();
  }

  @Override
  public void hideLoginViews() {
    View emptyView = getEmptyView();
    // Guards the case where the empty view is not in the hierarchy, so nothing is hidden.
    if (emptyView != null) {
      Button btnLogin = emptyView.findViewById(R.id.btnLogin);
      btnLogin.setVisibility(View.GONE);
    }
  }

  // Callbacks the list adapter uses to report row and card taps; setupRecyclerView implements each
  // one by forwarding to the presenter.
  public interface MyTripsListListener {
    void onUpcomingBookingClicked(String bookingId, boolean isOneWayBooking, int itemPosition, boolean isPriority);

    void onPastBookingClicked(String bookingId, int itemPosition, boolean isPriority);

    void onPriceFreezeClicked(String bookingId);

    void onAppRatePositiveFeedbackClicked();

    void onAppRateNegativeFeedbackClicked();
  }
}
