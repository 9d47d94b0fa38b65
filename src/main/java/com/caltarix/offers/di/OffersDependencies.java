/*
 * Lists what the offers module obtains from its host: clipboard copying, a deeplink interactor
 * built for a given Activity, tracking, localizable texts and an image loader for ImageView. Every
 * method is marked NonNull, so implementations must not return null.
 */
package com.caltarix.offers.di;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.offers.di.provider.DeeplinkInteractorProvider;
import com.caltarix.offers.di.provider.LocalizablesProvider;
import com.caltarix.ui.image.CaltarixImageLoader;

public interface OffersDependencies {

    @NonNull
    CopyToClipboardController provideCopyToClipboardController();

    @NonNull
    DeeplinkInteractorProvider provideDeeplinkInteractor(Activity activity);

    @NonNull
    TrackerController provideTrackerController();

    @NonNull
    LocalizablesProvider provideLocalizables();

    @NonNull
    CaltarixImageLoader<ImageView> provideImageLoader();
}
