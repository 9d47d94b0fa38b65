/*
 * Shows a rate-the-app card with a like button and a not-like button. The constructor takes the
 * tracker and the special-day interactor from the injector inherited from BaseRecyclerViewHolder.
 * bind sets the icon and texts through those interactors and then attaches the listeners. Each
 * button opens AppRateFeedBackNavigator with a destination extra and logs one analytics event. The
 * card also supplies its own list divider drawable.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarix.app.android.navigator.AppRateFeedBackNavigator;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.presenter.contracts.views.holder.AppRateCardHolderInterface;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.travellink.R;

public class AppRateCardHolder extends BaseRecyclerViewHolder<String> implements AppRateCardHolderInterface,
    DividerProviderViewHolder {

  private ImageView icon;
  private TextView title;
  private TextView subtitle;
  private Button buttonLike;
  private Button buttonNotLike;
  private TrackerController mTracker;
  private SpecialDayInteractor specialDayInteractor;

  public static AppRateCardHolder newInstance(ViewGroup parent) {
    // Inflates with attachToRoot false, because RecyclerView adds the item view to its parent
    // itself.
    final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.apprate_mytrips_card, parent, false);
    return new AppRateCardHolder(v);
  }

  private AppRateCardHolder(View itemView) {
    super(itemView);
    icon = itemView.findViewById(R.id.apprate_mytrips_icon);
    title = itemView.findViewById(R.id.tv_apprate_mytrips_title);
    subtitle = itemView.findViewById(R.id.tv_apprate_mytrips_subtitle);
    buttonLike = itemView.findViewById(R.id.btn_like);
    buttonNotLike = itemView.findViewById(R.id.btn_not_like);
    // dependencyInjector is already set here, because the base class's field initializers run
    // while super(itemView) executes.
    mTracker = dependencyInjector.provideTrackerController();
    this.specialDayInteractor =
        dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(ContextExtensionsKt.scanForActivity(itemView.getContext())));
  }

  @Override
  public void bind(int position, String element) {
    // The position and element are ignored; the content comes only from fixed string keys and one
    // icon id.
    icon.setImageResource(specialDayInteractor.findSpecialDayIconIdBy(com.caltarix.ui.R.drawable.ic_rate_app));
    title.setText(specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_title"));
    subtitle.setText(specialDayInteractor.getSpecialDayString("mytripsviewcontroller_rate_subtitle"));
    buttonLike.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_good"));
    buttonNotLike.setText(getLocalizablesInteractor.getString("mytripsviewcontroller_rate_button_bad"));
    setListeners();
  }

  private void setListeners() {
    // The two listeners differ only in the destination extra, thanks or help_improve, and in the
    // last tracked label. Calling this on every bind replaces the earlier listeners rather than
    // stacking them.
    buttonLike.setOnClickListener(view -> {
      Intent feedbackIntent = new Intent(getContext().getApplicationContext(), AppRateFeedBackNavigator.class);
      feedbackIntent.putExtra("destination", "thanks");
      getContext().startActivity(feedbackIntent);
      mTracker.trackAnalyticsEvent("/A_app/mytrips/home/", "my_trips", "rate_app", "rate_ok");

    });

    buttonNotLike.setOnClickListener(view -> {
      Intent feedbackIntent = new Intent(getContext().getApplicationContext(), AppRateFeedBackNavigator.class);
      feedbackIntent.putExtra("destination", "help_improve");
      getContext().startActivity(feedbackIntent);
      mTracker.trackAnalyticsEvent("/A_app/mytrips/home/", "my_trips", "rate_app", "rate_can_improve");
    });
  }

  @Override
  public int getDividerDrawable() {
    // Resource id of the divider drawn for this card, returned through DividerProviderViewHolder.
    return com.caltarix.ui.R.drawable.card_list_divider;
  }
}
