/*
 * Fills a status header row in the trip summary with a bold title, a subtitle and a connecting
 * line. All three are coloured by the FlightStat passed in. The extra info area and its spacer are
 * always hidden here.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.caltarix.mytripdetails.model.FlightStat;
import com.caltarix.mytripdetails.view.BaseSummaryTravelWidget;
import com.caltarix.ui.utils.HtmlUtils;
import com.caltarix.ui.utils.ViewUtils;

public class SummaryTravelStatusHeaderWidget extends BaseSummaryTravelWidget {

  public SummaryTravelStatusHeaderWidget(Context context) {
    super(context);
  }

  public SummaryTravelStatusHeaderWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The connecting line is hidden only for the last item, so it does not run past the end of the
   * list. An empty title or subtitle hides its view, although the text is still set afterwards.
   */
  public void setData(String title, String subtitle, FlightStat flightStats, boolean lastItem) {
    if (lastItem) {
      line.setVisibility(View.GONE);
    } else {
      line.setVisibility(View.VISIBLE);
    }
    extraInfo.setVisibility(View.GONE);
    if (TextUtils.isEmpty(title)) {
      this.title.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(subtitle)) {
      this.subtitle.setVisibility(View.GONE);
    }
    this.title.setText(HtmlUtils.formatHtml("<b>" + title + "</b>"));
    this.subtitle.setText(subtitle);
    extraInfoSpacer.setVisibility(View.GONE);

    setFlightStats(flightStats);
  }

  /**
   * flightStats must not be null, because its colour is read directly. The same colour is applied
   * to the line and to both text views.
   */
  private void setFlightStats(FlightStat flightStats) {
    line.setFlightStats(flightStats);
    ViewUtils.tintTextViewSrc(title, flightStats.getFlightStatColor(getContext()));
    ViewUtils.tintTextViewSrc(subtitle, flightStats.getFlightStatColor(getContext()));
  }
}
