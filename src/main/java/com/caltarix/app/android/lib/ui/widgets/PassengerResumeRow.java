/*
 * Summary row for one traveller, built on ButtonWithHint with the layout returned by getLayout.
 * Created from code with a Traveller, it sets an icon and hint for the traveller type and a text
 * made of title, name and first last name. Inflated from XML, it has no traveller and shows the
 * image resource read from its attributes.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.ButtonWithHint;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerTitle;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.interactors.GetLocalizablesInteractor;

public class PassengerResumeRow extends ButtonWithHint {

    private Traveller traveller;
    private GetLocalizablesInteractor getLocalizablesInteractor;

    private int imageSource;

    /**
     * The traveller is stored after the super call but before initialize, which needs it to take
     * the traveller branch.
     */
    public PassengerResumeRow(Context context, Traveller traveller) {
        super(context);

        this.traveller = traveller;

        initialize();
    }

    public PassengerResumeRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.ImageWithTitleAndDescription, 0, 0);

        // Index 1 of the ImageWithTitleAndDescription attributes gives the image used when there
        // is no traveller, or 0 when the attribute is absent; the array is recycled right after
        // reading.
        imageSource = array.getResourceId(1, 0);

        array.recycle();

        initialize();
    }

    private void initialize() {
        getLocalizablesInteractor = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideLocalizableInteractor();

        ImageView iconTraveller = findViewById(R.id.imgTravellerType);

        // Traveller types other than adult, child and infant leave the icon and hint unchanged.
        if (traveller != null) {
            if (this.traveller.getTravellerType() == TravellerType.ADULT) {
                iconTraveller.setImageResource(R.drawable.ic_confirmation_adult);
                setHint(getLocalizablesInteractor.getString("common_adult"));
            } else if (traveller.getTravellerType() == TravellerType.CHILD) {
                iconTraveller.setImageResource(R.drawable.ic_confirmation_child);
                setHint(getLocalizablesInteractor.getString("common_child"));
            } else if (traveller.getTravellerType() == TravellerType.INFANT) {
                iconTraveller.setImageResource(R.drawable.ic_confirmation_infant);
                setHint(getLocalizablesInteractor.getString("common_infant"));
            }
            StringBuilder travellerDetails;
            // The title picks a localized prefix; any title other than MR or MRS, including null,
            // falls back to the MS label.
            if (this.traveller.getTitle() == TravellerTitle.MR) {
                travellerDetails = new StringBuilder(getLocalizablesInteractor.getString("common_mr"));
            } else if (traveller.getTitle() == TravellerTitle.MRS) {
                travellerDetails = new StringBuilder(getLocalizablesInteractor.getString("common_mrs"));
            } else {
                travellerDetails = new StringBuilder(getLocalizablesInteractor.getString("common_ms"));
            }
            // A space follows the prefix only when the prefix is non-empty, so an empty label
            // yields just the name and first last name.
            if (!TextUtils.isEmpty(travellerDetails)) {
                travellerDetails.append(" ");
            }
            travellerDetails.append(this.traveller.getName()).append(" ").append(this.traveller.getFirstLastName());

            setText(travellerDetails.toString());

        } else {
            // Without a traveller, the icon is set only when the layout provides the view, using
            // the image read from the XML attributes.
            if (iconTraveller != null) iconTraveller.setImageResource(imageSource);
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.layout_confirmation_item_row;
    }
}
