/*
 * Declares the collaborators that the go-local feature expects its host to supply. These include
 * controllers, repositories, localized strings, navigation pages into other products, networking
 * helpers and an image loader. Methods that take an Activity or a Context let the implementation
 * build objects tied to that screen. Every other method takes no arguments.
 */
package com.caltarix.golocal.di;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.golocal.di.provider.LocalizablesProvider;
import com.caltarix.ui.image.CaltarixImageLoader;

public interface GoLocalDependencies {

  ResourcesController provideResourcesController(Activity activity);

  LocalizablesProvider provideLocalizables();

  TrackerController provideTrackerController();

  /**
   * Needs a Context, whereas provideDynpackPage returns the same Page<Search> type without one.
   */
  Page<Search> provideSearchPage(Context context);

  DefaultSettingsController provideDefaultSettingsController();

  PermissionsHelperInterface providePermissionsHelper();

  SimpleRepository<String, City> provideCitiesRepository();

  /**
   * Keyed by LocationRequestType and returning City, unlike the String-keyed cities repository
   * above.
   */
  EitherRepository<LocationRequestType, City> provideLocationRepository();

  HeaderHelperInterface provideHeaderHelperInterface();

  /**
   * A Store of City values, separate from both repositories above.
   */
  Store<City> provideManualLocationStore();

  UrlValidator provideUrlValidator();

  ServiceProvider provideServiceProvider();

  GetDynPackUrlInteractor provideDynpackInteractor();

  String provideRemoteImagePath();

  CaltarixImageLoader<ImageView> provideImageLoader();

  Page<Search> provideDynpackPage();

  /**
   * The train page takes an OpenUrlModel, while the car and smooth-search pages below are built
   * from an Activity.
   */
  Page<OpenUrlModel> provideTrainPage();

  AutoPage<CarsTouchPoint> provideCarsPage(Activity activity);

  DeepLinkPage<SmoothSearch> provideSmoothSearchPage(Activity activity);
}
