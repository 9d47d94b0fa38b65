package com.caltarix.bookingdetails.di;

import android.app.Activity;
import android.widget.ImageView;

import com.caltarix.bookingdetails.accommodation.domain.CipherInteractor_Factory;
import com.caltarix.bookingdetails.accommodation.domain.ClipboardTextController_Factory;
import com.caltarix.bookingdetails.accommodation.presentation.AccommodationDetailsPresenter;
import com.caltarix.bookingdetails.accommodation.presentation.AccommodationDetailsPresenter_Factory;
import com.caltarix.bookingdetails.accommodation.view.AccommodationDetailsView;
import com.caltarix.bookingdetails.accommodation.view.AccommodationDetailsView_MembersInjector;
import com.caltarix.bookingdetails.cms.CmsProvider;
import com.caltarix.bookingdetails.cms.CmsProvider_Factory;
import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter;
import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter_Factory;
import com.caltarix.bookingdetails.container.view.BookingDetailsActivity;
import com.caltarix.bookingdetails.container.view.BookingDetailsActivity_MembersInjector;
import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsModule;
import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsModule_WebViewPageFactory;
import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsSubcomponent;
import com.caltarix.bookingdetails.di.container.BookingDetailsActivityModule;
import com.caltarix.bookingdetails.di.container.BookingDetailsActivityModule_ManageMyBookingPageFactory;
import com.caltarix.bookingdetails.di.container.BookingDetailsActivityModule_WebViewPageFactory;
import com.caltarix.bookingdetails.di.container.BookingDetailsActivitySubcomponent;
import com.caltarix.bookingdetails.resources.ResourcesProvider_Factory;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker;
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker_Factory;
import com.caltarix.ui.di.CommonUiComponent;
import com.caltarix.ui.image.CaltarixImageLoader;

import java.util.Map;

import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Component wiring the booking details screens from the common domain, data and UI components
 * and the pages handed to its builder.
 */
public final class DaggerBookingDetailsComponent implements BookingDetailsComponent {
  private final CommonDomainComponent commonDomainComponent;

  private final CommonDataComponent commonDataComponent;

  private final CommonUiComponent commonUiComponent;

  private final Function1<Activity, PageWithResult<WebViewPageModel, Boolean>> manageMyBookingCancellationWebView;

  private final Function1<Activity, AutoPage<Map<String, String>>> customerCarePage;

  private final Function0<String> helpCenterInteractor;

  private final Function1<Activity, PageWithResult<PageModel, Boolean>> manageMyBookingPage;

  /**
   * Self reference handed to subcomponent builders so they can reach the parent's components.
   */
  private final DaggerBookingDetailsComponent bookingDetailsComponent = this;

  private DaggerBookingDetailsComponent(CommonDomainComponent commonDomainComponentParam,
      CommonDataComponent commonDataComponentParam, CommonUiComponent commonUiComponentParam,
      Function1<Activity, PageWithResult<WebViewPageModel, Boolean>> manageMyBookingCancellationWebViewParam,
      Function1<Activity, AutoPage<Map<String, String>>> customerCarePageParam,
      Function0<String> helpCenterInteractorParam,
      Function1<Activity, PageWithResult<PageModel, Boolean>> manageMyBookingPageParam) {
    this.commonDomainComponent = commonDomainComponentParam;
    this.commonDataComponent = commonDataComponentParam;
    this.commonUiComponent = commonUiComponentParam;
    this.manageMyBookingCancellationWebView = manageMyBookingCancellationWebViewParam;
    this.customerCarePage = customerCarePageParam;
    this.helpCenterInteractor = helpCenterInteractorParam;
    this.manageMyBookingPage = manageMyBookingPageParam;
  }

  public static BookingDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: a new provider and a new tracker on every call.
   */
  private CmsProvider cmsProvider() {
    return CmsProvider_Factory.newInstance(Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration()));
  }

  private BookingDetailsTracker bookingDetailsTracker() {
    return BookingDetailsTracker_Factory.newInstance(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), Preconditions.checkNotNullFromComponent(commonDomainComponent.getAsyncExecutor()));
  }

  @Override
  public BookingDetailsActivitySubcomponent.Builder getBookingDetailsActivitySubcomponent() {
    // Each call returns a new builder tied to this component.
    return new BookingDetailsActivitySubcomponentBuilder(bookingDetailsComponent);
  }

  @Override
  public AccommodationDetailsSubcomponent.Builder getHotelDetailsSubcomponent() {
    return new AccommodationDetailsSubcomponentBuilder(bookingDetailsComponent);
  }

  public static final class BookingDetailsActivitySubcomponentBuilder implements BookingDetailsActivitySubcomponent.Builder {
    private final DaggerBookingDetailsComponent bookingDetailsComponent;

    private String bookingId;

    private CoroutineScope coroutineScope;

    private BookingDetailsPresenter.View view;

    private Activity activity;

    private BookingDetailsActivitySubcomponentBuilder(DaggerBookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public BookingDetailsActivitySubcomponentBuilder bookingId(String bookingId) {
      this.bookingId = Preconditions.checkNotNull(bookingId);
      return this;
    }

    @Override
    public BookingDetailsActivitySubcomponentBuilder coroutineScope(CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public BookingDetailsActivitySubcomponentBuilder view(BookingDetailsPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BookingDetailsActivitySubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BookingDetailsActivitySubcomponent build() {
      // Throws IllegalStateException naming the first input that was not given.
      Preconditions.checkBuilderRequirement(bookingId, String.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(view, BookingDetailsPresenter.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new BookingDetailsActivitySubcomponentImpl(bookingDetailsComponent, new BookingDetailsActivityModule(), bookingId, coroutineScope, view, activity);
    }
  }

  public static final class BookingDetailsActivitySubcomponentImpl implements BookingDetailsActivitySubcomponent {
    private final DaggerBookingDetailsComponent bookingDetailsComponent;

    private final BookingDetailsActivityModule bookingDetailsActivityModule;

    private final String bookingId;

    private final CoroutineScope coroutineScope;

    private final BookingDetailsPresenter.View view;

    private final Activity activity;

    private BookingDetailsActivitySubcomponentImpl(DaggerBookingDetailsComponent bookingDetailsComponent,
        BookingDetailsActivityModule bookingDetailsActivityModuleParam, String bookingIdParam,
        CoroutineScope coroutineScopeParam, BookingDetailsPresenter.View viewParam,
        Activity activityParam) {
      this.bookingDetailsComponent = bookingDetailsComponent;
      this.bookingDetailsActivityModule = bookingDetailsActivityModuleParam;
      this.bookingId = bookingIdParam;
      this.coroutineScope = coroutineScopeParam;
      this.view = viewParam;
      this.activity = activityParam;
    }

    private AutoPage<Map<String, String>> webViewPage() {
      return BookingDetailsActivityModule_WebViewPageFactory.webViewPage(bookingDetailsActivityModule, bookingDetailsComponent.customerCarePage, activity);
    }

    private PageWithResult<PageModel, Boolean> manageMyBookingPage() {
      return BookingDetailsActivityModule_ManageMyBookingPageFactory.manageMyBookingPage(bookingDetailsActivityModule, bookingDetailsComponent.manageMyBookingPage, activity);
    }

    private BookingDetailsPresenter bookingDetailsPresenter() {
      // A new presenter per injection, and each dependency is resolved at that point.
      return BookingDetailsPresenter_Factory.newInstance(view, coroutineScope, Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getIoDispatcher()), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getDefaultDispatcher()), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getStoredBookingInteractor()), bookingDetailsComponent.cmsProvider(), bookingId, bookingDetailsComponent.bookingDetailsTracker(), webViewPage(), bookingDetailsComponent.helpCenterInteractor, manageMyBookingPage());
    }

    @Override
    public void inject(BookingDetailsActivity bookingDetailsActivity) {
      injectBookingDetailsActivity(bookingDetailsActivity);
    }

    private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
      BookingDetailsActivity_MembersInjector.injectPresenter(instance, bookingDetailsPresenter());
      CaltarixImageLoader<ImageView> imageLoader = Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonUiComponent.getGlideImageLoader());
      BookingDetailsActivity_MembersInjector.injectImageLoader(instance, imageLoader);
      return instance;
    }
  }

  public static final class AccommodationDetailsSubcomponentBuilder implements AccommodationDetailsSubcomponent.Builder {
    private final DaggerBookingDetailsComponent bookingDetailsComponent;

    private String bookingId;

    private CoroutineScope coroutineScope;

    private AccommodationDetailsPresenter.View view;

    private Activity activity;

    private AccommodationDetailsSubcomponentBuilder(DaggerBookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public AccommodationDetailsSubcomponentBuilder bookingId(String bookingId) {
      this.bookingId = Preconditions.checkNotNull(bookingId);
      return this;
    }

    @Override
    public AccommodationDetailsSubcomponentBuilder coroutineScope(CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public AccommodationDetailsSubcomponentBuilder view(AccommodationDetailsPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccommodationDetailsSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AccommodationDetailsSubcomponent build() {
      Preconditions.checkBuilderRequirement(bookingId, String.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(view, AccommodationDetailsPresenter.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new AccommodationDetailsSubcomponentImpl(bookingDetailsComponent, new AccommodationDetailsModule(), bookingId, coroutineScope, view, activity);
    }
  }

  public static final class AccommodationDetailsSubcomponentImpl implements AccommodationDetailsSubcomponent {
    private final DaggerBookingDetailsComponent bookingDetailsComponent;

    private final AccommodationDetailsModule accommodationDetailsModule;

    private final String bookingId;

    private final CoroutineScope coroutineScope;

    private final AccommodationDetailsPresenter.View view;

    private final Activity activity;

    private AccommodationDetailsSubcomponentImpl(DaggerBookingDetailsComponent bookingDetailsComponent,
        AccommodationDetailsModule accommodationDetailsModuleParam, String bookingIdParam,
        CoroutineScope coroutineScopeParam, AccommodationDetailsPresenter.View viewParam,
        Activity activityParam) {
      this.bookingDetailsComponent = bookingDetailsComponent;
      this.accommodationDetailsModule = accommodationDetailsModuleParam;
      this.bookingId = bookingIdParam;
      this.coroutineScope = coroutineScopeParam;
      this.view = viewParam;
      this.activity = activityParam;
    }

    private PageWithResult<WebViewPageModel, Boolean> webViewPage() {
      return AccommodationDetailsModule_WebViewPageFactory.webViewPage(accommodationDetailsModule, bookingDetailsComponent.manageMyBookingCancellationWebView, activity);
    }

    private AccommodationDetailsPresenter accommodationDetailsPresenter() {
      // A new presenter per injection, with a new clipboard controller, cipher interactor and
      // resources provider.
      return AccommodationDetailsPresenter_Factory.newInstance(coroutineScope, Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getDefaultDispatcher()), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getIoDispatcher()), view, ClipboardTextController_Factory.newInstance(Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDataComponent.getCopyToClipboardInterface())), bookingDetailsComponent.cmsProvider(), ResourcesProvider_Factory.newInstance(), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDataComponent.getConfiguration()), webViewPage(), CipherInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.cipher())), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getStoredBookingInteractor()), Preconditions.checkNotNullFromComponent(bookingDetailsComponent.commonDomainComponent.getBookingInteractor()), bookingDetailsComponent.bookingDetailsTracker(), bookingId);
    }

    @Override
    public void inject(AccommodationDetailsView accommodationDetailsView) {
      injectAccommodationDetailsView(accommodationDetailsView);
    }

    private AccommodationDetailsView injectAccommodationDetailsView(AccommodationDetailsView instance) {
      AccommodationDetailsView_MembersInjector.injectPresenter(instance, accommodationDetailsPresenter());
      return instance;
    }
  }

  /**
   * Every input is required; build() fails naming the first one missing. The navigation pages
   * component is taken but nothing in this graph reads it.
   */
  public static final class Builder implements BookingDetailsComponent.Builder {
    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private CommonUiComponent commonUiComponent;

    private NavPagesComponent navPagesComponent;

    private Function1<Activity, PageWithResult<WebViewPageModel, Boolean>> manageMyBookingCancellationWebView;

    private Function1<Activity, AutoPage<Map<String, String>>> customerCarePage;

    private Function0<String> helpCenterInteractor;

    private Function1<Activity, PageWithResult<PageModel, Boolean>> manageMyBookingPage;

    private Builder() {
    }

    @Override
    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public Builder commonDataComponent(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public Builder commonUiComponent(CommonUiComponent commonUiComponent) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponent);
      return this;
    }

    @Override
    public Builder navPagesComponent(NavPagesComponent navPagesComponent) {
      this.navPagesComponent = Preconditions.checkNotNull(navPagesComponent);
      return this;
    }

    @Override
    public Builder manageMyBookingCancellationWebView(
        Function1<Activity, PageWithResult<WebViewPageModel, Boolean>> manageMyBookingCancellationWebView) {
      this.manageMyBookingCancellationWebView = Preconditions.checkNotNull(manageMyBookingCancellationWebView);
      return this;
    }

    @Override
    public Builder customerCarePage(Function1<Activity, AutoPage<Map<String, String>>> customerCarePage) {
      this.customerCarePage = Preconditions.checkNotNull(customerCarePage);
      return this;
    }

    @Override
    public Builder helpCenterInteractor(Function0<String> helpCenterInteractor) {
      this.helpCenterInteractor = Preconditions.checkNotNull(helpCenterInteractor);
      return this;
    }

    @Override
    public Builder manageMyBookingPage(Function1<Activity, PageWithResult<PageModel, Boolean>> manageMyBookingPage) {
      this.manageMyBookingPage = Preconditions.checkNotNull(manageMyBookingPage);
      return this;
    }

    @Override
    public BookingDetailsComponent build() {
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      Preconditions.checkBuilderRequirement(navPagesComponent, NavPagesComponent.class);
      Preconditions.checkBuilderRequirement(manageMyBookingCancellationWebView, Function1.class);
      Preconditions.checkBuilderRequirement(customerCarePage, Function1.class);
      Preconditions.checkBuilderRequirement(helpCenterInteractor, Function0.class);
      Preconditions.checkBuilderRequirement(manageMyBookingPage, Function1.class);
      return new DaggerBookingDetailsComponent(commonDomainComponent, commonDataComponent, commonUiComponent, manageMyBookingCancellationWebView, customerCarePage, helpCenterInteractor, manageMyBookingPage);
    }
  }
}
