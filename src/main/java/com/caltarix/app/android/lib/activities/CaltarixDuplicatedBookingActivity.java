/*
 * Shows the information screen for a duplicated booking: one row per booking reference from the
 * "bookingsids" extra, a description chosen by the "BOOKING_STATUS" extra, and three text links.
 * The passenger link closes the screen, while the flight and home links open the app's search and
 * home activities with the activities above them cleared. The dependency injector inherited from
 * the base activity is set by super.onCreate, so every localized string here is read after that
 * call.
 */
package com.caltarix.app.android.lib.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationHeader;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem2Texts;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.ui.widgets.PressableWidget;

import java.util.List;

public class CaltarixDuplicatedBookingActivity extends CaltarixForegroundBaseActivity implements View.OnClickListener {

  private BookingFlowRepository bookingFlowRepository;
  private CaltarixApp caltarixApp;
  private LinearLayout layoutGeneralContainer;
  private LinearLayout container;
  private TextView passenger;
  private TextView flight;
  private TextView home;
  private List<String> mClientBookingPnrs;

  /**
   * Whatever title is passed in is replaced by the localized duplicate-booking title.
   */
  @Override public void setTitle(CharSequence title) {
    super.setTitle(dependencyInjector.provideLocalizableInteractor().getString("duplicatebooking_information_title"));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_duplicated_booking);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    getSupportActionBar()
        .setTitle(dependencyInjector.provideLocalizableInteractor().getString("duplicatebooking_information_title"));

    bookingFlowRepository = ((CaltarixApp) getApplicationContext()).getDependencyInjector().provideBookingFlowRepository();

    caltarixApp = (CaltarixApp) getApplication();
    layoutGeneralContainer = (LinearLayout) findViewById(R.id.layout_duplicated_general_container);
    passenger = (TextView) findViewById(R.id.text_data_passenger);
    flight = (TextView) findViewById(R.id.text_data_flights);
    home = (TextView) findViewById(R.id.text_home_app);
    container = (LinearLayout) findViewById(R.id.layout_ids_container_duplicated_activity);

    TextView description = (TextView) findViewById(R.id.text_description);
    ConfirmationHeader confirmation = (ConfirmationHeader) findViewById(R.id.duplicated_booking_header_confirmation);

    Typeface type = dependencyInjector.provideFonts().getRegular();
    passenger.setTypeface(type);
    flight.setTypeface(type);
    home.setTypeface(type);
    description.setTypeface(type);
    // CONTRACT gets the confirmed subtitle rendered from HTML; any other status, including a
    // missing extra, gets the pending subtitle as plain text.
    BookingStatus bookingStatus = (BookingStatus) getIntent().getSerializableExtra("BOOKING_STATUS");
    mClientBookingPnrs = getIntent().getStringArrayListExtra("bookingsids");
    // Rows are added only after container has been found above.
    setBookingReference(mClientBookingPnrs);
    if (bookingStatus == BookingStatus.CONTRACT) {
      description.setText(Html.fromHtml(
          dependencyInjector.provideLocalizableInteractor().getString("duplicatebooking_whatsnext_subtitle_confirmed")));
    } else {
      description.setText(dependencyInjector.provideLocalizableInteractor()
          .getString("duplicatebooking_whatsnext_subtitle_pending"));
    }
    confirmation.setDuplicatedStatus();
    createListeners();
  }

  /**
   * Adds one row per reference to the container in list order, each with the same icon and
   * placeholder label. Only the last row added is marked as last in the form; an empty list adds
   * and marks nothing.
   */
  public final void setBookingReference(List<String> bookings) {
    PressableWidget formInfoBookingReference = null;
    for(String id : bookings) {
      ConfirmationInfoItem2Texts bookingItem = new ConfirmationInfoItem2Texts(getApplicationContext());
      bookingItem.setText(id);
      bookingItem.setIdImage(R.drawable.confirmation_update);
      bookingItem.setSecondText(
          dependencyInjector.provideLocalizableInteractor().getString("confirmation_whatsnext_bookingid_placeholder"));
      container.addView(bookingItem);
      formInfoBookingReference = bookingItem;
    }

    if(formInfoBookingReference != null) {
      formInfoBookingReference.setLastInForm(true);
    }
  }

  private void createListeners() {
    passenger.setOnClickListener(this);
    flight.setOnClickListener(this);
    home.setOnClickListener(this);
  }

  /**
   * With CLEAR_TOP, if the target is already in the task, the activities above it are closed
   * instead of a new copy being stacked on top.
   */
  private void launchActivity(Class clsActivity) {
    Intent intent = new Intent(this, clsActivity);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public final void onClick(View v) {

    final int id = v.getId();
    // Views are matched by id; the passenger link only closes this screen and returns to the
    // previous one.
    if (id == passenger.getId()) {
      finish();
    } else if (id == flight.getId()) {
      launchActivity(caltarixApp.getSearchFlightsActivityClass());
    } else if (id == home.getId()) {
      launchActivity(caltarixApp.getHomeActivity());
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Up closes the screen and consumes the event.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
