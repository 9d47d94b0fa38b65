/*
 * Inflates a sub-header with two text lines, a title type and a travel line. Each setter looks up
 * its view by id on every call, and the travel line is passed through HtmlUtils.formatHtml so it
 * can carry markup.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.utils.HtmlUtils;

public class PassengerResidenceAcreditationSubHeader extends LinearLayout {

    public PassengerResidenceAcreditationSubHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    private void initialize(Context context) {
        LinearLayout.inflate(context, R.layout.layout_passenger_residence_acreditation_subheader, this);
    }

    public final void setTitleType(String title) {
        TextView titleType = (TextView) findViewById(R.id.txt_passenger_acreditation_subheader_type);
        titleType.setText(title);
    }

    public final void setTitleTravelLine(String title) {
        TextView titleType = (TextView) findViewById(R.id.txt_passenger_acreditation_subheader_travel_line);
        titleType.setText(HtmlUtils.formatHtml(title));
    }
}
