/*
 * Declares what the manage-my-booking module needs from its host: a trip details page, an auto
 * page for conversations that takes no argument, and a resources controller, each obtained from an
 * Activity or Context.
 */
package com.caltarix.managemybooking.di;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel;

public interface ManageMyBookingDependencies {
    Page<MyTripsDetailsPageModel> provideMyTripsPage(@NonNull Activity activity);

    AutoPage<Void> provideConversationPage(@NonNull final Context context);

    ResourcesController provideResourcesController(@NonNull Activity activity);
}
