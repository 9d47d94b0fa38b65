package com.caltarix.bookingdetails.di;

import android.app.Activity;

import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsSubcomponent;
import com.caltarix.bookingdetails.di.container.BookingDetailsActivitySubcomponent;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.ui.di.CommonUiComponent;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The booking details screens: the container activity and the accommodation details inside it.
 */
public interface BookingDetailsComponent {
  BookingDetailsActivitySubcomponent.Builder getBookingDetailsActivitySubcomponent();

  AccommodationDetailsSubcomponent.Builder getHotelDetailsSubcomponent();

  /**
   * Every setter must be called before build(). The pages are given as functions of the activity
   * that opens them.
   */
  public interface Builder {
    Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

    Builder commonDataComponent(CommonDataComponent commonDataComponent);

    Builder commonUiComponent(CommonUiComponent commonUiComponent);

    Builder navPagesComponent(NavPagesComponent navPagesComponent);

    Builder manageMyBookingCancellationWebView(
        Function1<Activity, PageWithResult<WebViewPageModel, Boolean>> manageMyBookingCancellationWebView);

    Builder customerCarePage(Function1<Activity, AutoPage<Map<String, String>>> customerCarePage);

    Builder helpCenterInteractor(Function0<String> helpCenterInteractor);

    Builder manageMyBookingPage(Function1<Activity, PageWithResult<PageModel, Boolean>> manageMyBookingPage);

    BookingDetailsComponent build();
  }
}
