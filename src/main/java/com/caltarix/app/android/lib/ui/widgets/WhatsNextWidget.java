/*
 * Shows what happens next after a booking, with content chosen by status. setStatus clears the
 * widget and inflates either the success layout (CONTRACT) or the pending layout (any other
 * non-null status). It then caches the email row, the title and the row container.
 * setBookingReference relies on that cached container and status, so it must run after setStatus.
 * Reference rows are added only for CONTRACT or PENDING, and the form's last-row marker moves to
 * the final reference.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.models.dto.BookingSummaryStatus;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.ui.widgets.PressableWidget;

import java.util.List;

/**
 * Shows what will happen with a particular booking
 */
public class WhatsNextWidget extends LinearLayout {

  private Context mContext;
  private ConfirmationInfoItem2Texts emailConfirmationWidget;
  private LinearLayout container;
  private TextView mTvConfirmationTitle;
  private AndroidDependencyInjector dependencyInjector;
  /**
   * The last status passed to setStatus; it decides whether setBookingReference adds anything.
   */
  private BookingStatus statusDTO;

  public WhatsNextWidget(Context context, AttributeSet attrs) {
    super(context, attrs);

    mContext = context;
    dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
  }

  private void initialize(BookingStatus status) {

    if (status != null) {
      // REJECTED shares the pending layout; only CONTRACT gets the success layout.
      if (status == BookingStatus.CONTRACT) {
        inflate(getContext(), R.layout.layout_confirmation_whatsnext_success, this);
      } else {
        inflate(getContext(), R.layout.layout_confirmation_whatsnext_pending, this);
      }
      // Set only when a status is given; with null, no layout is inflated and the field is left
      // unchanged.
      emailConfirmationWidget = (ConfirmationInfoItem2Texts) findViewById(R.id.wdgtConfirmationMail);
    }
    mTvConfirmationTitle = (TextView) findViewById(R.id.tvConfirmationTitle);
    mTvConfirmationTitle.setText(dependencyInjector.provideLocalizableInteractor().getString("confirmation_whatsnext_headertitle"));
  }

  public void setStatus(BookingStatus status) {
    statusDTO = status;
    // Dropping the previous children lets a later setStatus swap layouts instead of nesting a
    // second one.
    removeAllViewsInLayout();
    initialize(status);
    // Looked up after inflation so it points into the layout just chosen.
    container = (LinearLayout) findViewById(R.id.llWhatNextContainer);
    refreshDrawableState();
  }

  /**
   * Maps the summary status: OK becomes CONTRACT, PENDING stays PENDING, and anything else,
   * including null, becomes REJECTED.
   */
  public void setStatus(BookingSummaryStatus status) {
    if (status == BookingSummaryStatus.OK) {
      setStatus(BookingStatus.CONTRACT);
    } else if (status == BookingSummaryStatus.PENDING) {
      setStatus(BookingStatus.PENDING);
    } else {
      setStatus(BookingStatus.REJECTED);
    }
  }

  public void setEmailConfirmation(String mail) {
    // Without a status set, no email row exists, so the address is silently ignored.
    if (emailConfirmationWidget != null) {
      emailConfirmationWidget.setText(mail);
    }
  }

  public void setBookingReference(List<String> bookingReferences) {
    // A REJECTED or null status, or a null list, adds no rows.
    if ((statusDTO == BookingStatus.CONTRACT || statusDTO == BookingStatus.PENDING) && bookingReferences != null) {
      PressableWidget lastView = null;
      ConfirmationInfoItem2Texts infoItem;
      // Rows are appended, so calling this twice adds each reference again. For example, ["A",
      // "B"] adds two rows, and B becomes the last one.
      for (String bookingReference : bookingReferences) {
        infoItem = new ConfirmationInfoItem2Texts(getContext());
        infoItem.setText(bookingReference);
        infoItem.setIdImage(R.drawable.confirmation_update);
        infoItem.setSecondText(dependencyInjector.provideLocalizableInteractor().getString("confirmation_whatsnext_bookingid_placeholder"));
        container.addView(infoItem);
        lastView = infoItem;
      }
      // An empty list leaves lastView null, so the email row keeps the last-in-form marker;
      // otherwise the marker moves to the final reference row.
      if (lastView != null) {
        emailConfirmationWidget.setLastInForm(false);
        lastView.setLastInForm(true);
      }
    }
  }

}
