/*
 * Declares the Android-facing pieces the prime feature gets from its host: dialog helpers,
 * resource access, image loading, notifications, localized text lookup and pages to navigate to.
 * Methods that take an Activity or Context build something bound to that caller, and the rest take
 * no argument. Each page type carries its payload as the type argument, for example SmoothSearch
 * for the smooth search page, or Void when a page needs no input.
 */
package com.caltarix.prime.di;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.caltarix.domain.adapter.DialogHelperInterface;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.notifications.data.NotificationManager;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.navigation.WebViewClassInterface;

public interface PrimeAndroidDependencies {

  WebViewClassInterface provideWebViewActivityInterface();

  DialogHelperInterface provideDialogHelper(Activity activity);

  /**
   * Both overloads pass needResultCode through, and the one below also takes a titleRes resource
   * id.
   */
  BlackDialog provideBlackDialog(Activity activity, boolean needResultCode);

  BlackDialog provideBlackDialog(Activity activity, int titleRes, boolean needResultCode);

  ResourcesController provideResourcesController(Activity activity);

  CaltarixImageLoader<ImageView> provideImageLoader();

  NotificationManager provideNotificationManager(Context context);

  GetLocalizablesInterface provideGetLocalizables();

  DeepLinkPage<SmoothSearch> provideSmoothSearchPage(Activity activity);

  Page<Void> provideBenefitsPage(Activity activity);

  DeepLinkPage<Void> provideLoginPage(Context context);

  /**
   * The request code is a plain Object rather than an int, so the caller chooses its type.
   */
  Page<Void> provideLoginWithResultPage(Object requestCode);

  Page<PaxAndClassConfig> providePaxAndClassSelectionPage(Context context);

  AutoPage<String> provideHotelsAutoPage(Activity activity);

  AutoPage<CarsTouchPoint> provideCarsAutoPage(Activity activity);

  Page<String> provideWebViewPage(Activity activity);
}
