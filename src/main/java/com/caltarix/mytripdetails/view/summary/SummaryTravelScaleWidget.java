/*
 * Fills a summary row that describes a stopover from ScaleWidgetData. It sets the message and
 * sub-message, a bold title and a subtitle. It then tints the row in the theme's primary variant
 * colour, or in orange when the stopover involves an airport change.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.ScaleWidgetData;
import com.caltarix.mytripdetails.view.BaseSummaryTravelWidget;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.utils.HtmlUtils;
import com.caltarix.ui.utils.ViewUtils;

public class SummaryTravelScaleWidget extends BaseSummaryTravelWidget {

  public SummaryTravelScaleWidget(Context context) {
    super(context);
  }

  public SummaryTravelScaleWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScaleDate(ScaleWidgetData scaleWidgetData) {
    // The spacer under the extra info is only needed when there is a sub-message to show.
    if (TextUtils.isEmpty(scaleWidgetData.getSubMessage())) {
      extraInfoSpacer.setVisibility(View.GONE);
    }
    spaceView.setVisibility(View.GONE);
    extraInfo.setMessage(scaleWidgetData.getMessageText(), scaleWidgetData.getSubMessage());
    title.setText(HtmlUtils.formatHtml("<b>" + scaleWidgetData.getTitleText() + "</b>"));

    // In the normal case only the title is tinted, using the colorPrimaryVariant theme attribute.
    // When the airport changes, both title and subtitle turn orange.
    if (!scaleWidgetData.getChangeAirport()) {
      ViewUtils.tintTextViewSrc(title, ResourcesExtensionsKt.getAttributeId(getResources(), R.attr.colorPrimaryVariant,
          getContext()));
    } else {
      ViewUtils.tintTextViewSrc(title, R.color.semantic_orange_50);
      ViewUtils.tintTextViewSrc(subtitle, R.color.semantic_orange_50);
    }
    subtitle.setText(scaleWidgetData.getSubtitleText());
  }
}
