package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.interactors.GetLocalizablesInteractor;

import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_DETAIL_REJECT;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_CONTRACT;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_PENDING;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_REJECT;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATION_WHATSNEXT_CONTRACTCHECKIN;
import static com.caltarix.presentation.bookingflow.confirmation.cms.Keys.ConfirmationHeader.CONFIRMATION_WHATSNEXT_PENDINGEXPLANATION;

/**
 * Header of the booking confirmation: an icon, a title and a text that follow the booking's
 * status. A contract booking is confirmed; a request or pending booking is still being processed;
 * any other status is rejected.
 */
public class ConfirmationHeader extends RelativeLayout {

  private static final String DUPLICATED_BOOKING_TITLE = "duplicatebooking_information_title";

  private ImageView icon;
  private TextView title;
  private TextView text;
  private GetLocalizablesInteractor localizables;

  public ConfirmationHeader(Context context) {
    super(context);
    init();
  }

  public ConfirmationHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.layout_confirmation_header, this);
    icon = findViewById(R.id.icon_header_confirmation);
    title = findViewById(R.id.title_header_confirmation);
    text = findViewById(R.id.text_header_confirmation);
    if (!isInEditMode()) {
      localizables = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
          .provideLocalizableInteractor();
    }
  }

  public void setStatusConfirmation(BookingStatus status) {
    if (status == BookingStatus.CONTRACT) {
      show(com.caltarix.ui.R.drawable.confirmation_congrats, CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_CONTRACT,
          CONFIRMATION_WHATSNEXT_CONTRACTCHECKIN);
    } else if (status == BookingStatus.REQUEST || status == BookingStatus.PENDING) {
      show(com.caltarix.ui.R.drawable.icon_booking_processing, CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_PENDING,
          CONFIRMATION_WHATSNEXT_PENDINGEXPLANATION);
    } else {
      show(com.caltarix.ui.R.drawable.icon_booking_cancelled, CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_REJECT,
          CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_DETAIL_REJECT);
    }
  }

  /**
   * The same trip was already booked: the header says so, without a status text.
   */
  public void setDuplicatedStatus() {
    icon.setImageResource(com.caltarix.ui.R.drawable.icon_booking_processing);
    title.setText(localizables.getString(DUPLICATED_BOOKING_TITLE));
    text.setVisibility(GONE);
  }

  private void show(int iconRes, String titleKey, String textKey) {
    icon.setImageResource(iconRes);
    title.setText(localizables.getString(titleKey));
    text.setText(localizables.getString(textKey));
    text.setVisibility(VISIBLE);
  }
}
