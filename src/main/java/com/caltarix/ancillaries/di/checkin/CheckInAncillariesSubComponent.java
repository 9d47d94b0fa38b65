/*
 * Declares the injection contract for the check-in ancillaries funnel. Its Builder gathers a
 * Context, the funnel presenter view, the toolbar presenter view and an Activity. Its build()
 * returns the subcomponent, whose two inject methods fill the fields of the funnel view and of its
 * toolbar.
 */
package com.caltarix.ancillaries.di.checkin;

import android.app.Activity;
import android.content.Context;

import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter;
import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.CheckInAncillariesFunnel;
import com.caltarix.ancillaries.presentation.view.checkin.CheckinAncillariesFunnelToolbar;

public interface CheckInAncillariesSubComponent {
  void inject(CheckInAncillariesFunnel view);

  void inject(CheckinAncillariesFunnelToolbar view);

  interface Builder {

    Builder context(Context context);

    Builder view(CheckInAncillariesFunnelPresenter.View view);

    Builder toolbarView(CheckinAncillariesFunnelToolbarPresenter.View view);

    Builder activity(Activity activity);

    CheckInAncillariesSubComponent build();
  }
}
