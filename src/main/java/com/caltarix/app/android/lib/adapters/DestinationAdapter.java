/*
 * Supplies rows for an Android list of destination search results, picking one of three row
 * layouts for each item: a header, a plain destination row, or a destination row that also shows
 * the distance from the current location. Each row view is inflated once and later recycled, with
 * a view holder kept in its tag, and fillDestinationItem fills it by dispatching on the item's
 * location type to set the icon, title and subtitle. All place text passes through getColoredText,
 * which renders HTML and colors the first case-insensitive match of the current query. Coloring
 * failures are reported to Crashlytics as non-fatal AutoCompleteExceptions instead of being
 * thrown. The list and query setters do not call notifyDataSetChanged.
 */
package com.caltarix.app.android.lib.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.interfaces.CaltarixInterfaces.ItemListDestination;
import com.caltarix.app.android.lib.models.CityItemListDestination;
import com.caltarix.app.android.lib.models.HeaderItemListDestination;
import com.caltarix.app.android.lib.utils.PreferencesManager;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.app.android.lib.utils.exceptions.AutoCompleteException;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.entities.geo.LocationDescriptionType;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.utils.HtmlUtils;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class DestinationAdapter extends BaseAdapter {

    /**
     * View-type ids returned by getItemViewType; BaseAdapter expects them to fall between 0 and
     * VIEW_TYPES_COUNT - 1.
     */
    public static final int HEADER = 0;
    public static final int DESTINATION = 1;
    public static final int LOCATION = 2;
    /**
     * Must equal the number of distinct row types above, so the list keeps a separate recycle pool
     * for each type.
     */
    private static final int VIEW_TYPES_COUNT = 3;
    /**
     * Only this exact unit string selects the miles plural key; every other unit string selects
     * kilometers.
     */
    private static final String MILES = "ml";
    /**
     * Produces a subtitle such as a city name, a comma and the country name.
     */
    private static final String CITY_AND_COUNTRY_TEMPLATE = "%s, %s";
    private static final String AIRPORT_NAME_TEMPLATE = "%s - %s";

    private final GetLocalizablesInteractor localizables;
    private final CrashlyticsController crashlyticsController;
    private final Context context;
    /**
     * Replaced wholesale by the setter; getCount reads its size, so it must not be null while the
     * list is shown.
     */
    private List<ItemListDestination> listDestinations;
    /**
     * A null or empty query turns off highlighting and never marks the IATA code as selected.
     */
    private String query;

    /**
     * The IATA code is shown only when this is exactly false; both true and null hide it.
     */
    private Boolean isWeekendDeals = false;

    /**
     * Both the text and the query are lowercased with this locale, which keeps matching
     * case-insensitive under the market's rules.
     */
    private Locale currentLocale;

	private Fonts FONTS;
	

    /**
     * The context's application must be an CaltarixApp, or the cast to get the dependency injector
     * fails.
     */
    public DestinationAdapter(Context context, List<ItemListDestination> listDestinations, Boolean isWeekendDeals) {
        this.context = context;
        this.listDestinations = listDestinations;

        this.isWeekendDeals = isWeekendDeals;

        final AndroidDependencyInjector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        localizables = injector.provideLocalizableInteractor();
		crashlyticsController = injector.provideCrashlyticsController();

        // Read once here from the current market configuration, so a later market change does not
        // reach an adapter that already exists.
        this.currentLocale = injector.provideConfigurationInjector().provideConfiguration().getCurrentMarket().getLocaleEntity().getCurrentLocale();
		this.FONTS = injector.provideFonts();
    }

    public List<ItemListDestination> getListDestinations() {
        return listDestinations;
    }

    public void setListDestinations(List<ItemListDestination> listDestinations) {
        this.listDestinations = listDestinations;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getCount() {
        return listDestinations.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay stable when the list is replaced.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public ItemListDestination getItem(int position) {
        return listDestinations.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Headers map to HEADER; a city item with a distance above zero maps to LOCATION (for
        // example 3.5), and one with zero or a negative distance maps to DESTINATION.
        ItemListDestination item = listDestinations.get(position);
        if (item instanceof HeaderItemListDestination) {
            return HEADER;
        }
        if (item instanceof CityItemListDestination) {
            //Is Distance not <= 0.0
            if (!(((CityItemListDestination) item).getDistanceToCurrentLocation() <= 0)) {
                return LOCATION;
            } else {
                return DESTINATION;
            }
        }
        // Any other item type gets -1, which getView handles in its default branch alongside
        // LOCATION.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListDestination item = listDestinations.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A recycled convertView always has the same type as this row, so casting its tag to the
        // matching holder is valid.
        int rowType = getItemViewType(position);
        switch (rowType) {
            case HEADER:
                if (convertView == null) {
                    convertView = inflater.inflate(
                        R.layout.header_list_destination_location, parent, false);
                    // The holder is stored in the tag, so findViewById runs only once for each
                    // inflated view.
                    convertView.setTag(new HeaderViewHolder(convertView));
                }
                HeaderItemListDestination headerItem = (HeaderItemListDestination) item;
                HeaderViewHolder holder = (HeaderViewHolder) convertView.getTag();
                holder.txtHeader.setText(headerItem.getTitleHeader());
                // The header layout may not contain an imgType view, which leaves this field null.
                if (holder.imgHeader != null) {
                    holder.imgHeader.setImageResource(headerItem.getIdIconHeader());
                }
                break;
			case DESTINATION:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.row_list_destination, parent, false);
                    convertView.setTag(new DestinationViewHolder(convertView));
                }
                CityItemListDestination destinationItem = (CityItemListDestination) item;
                DestinationViewHolder destinationHolder = (DestinationViewHolder) convertView
                    .getTag();
                fillDestinationItem(destinationItem, destinationHolder);
                // This cast relies on imgType's parent in the row layout being a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) destinationHolder.imgType
                    .getLayoutParams();
                // Sub-items get a wider indent; both branches set the margin because a recycled
                // view keeps the previous row's value.
                if (destinationItem.isSubItem()) {
                    params.leftMargin = context.getResources().
                        getDimensionPixelSize(R.dimen.secondary_button_marging_side);
                } else {
                    params.leftMargin = context.getResources()
                        .getDimensionPixelSize(R.dimen.standard_padding);
                }
                destinationHolder.imgType.setLayoutParams(params);
                break;
            case LOCATION:
            default:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.row_list_destination_location, parent,
                        false);
                    convertView.setTag(new LocationViewHolder(convertView));
                }

                CityItemListDestination locationItem = (CityItemListDestination) item;
                LocationViewHolder locationViewHolder = (LocationViewHolder) convertView.getTag();
                // LocationViewHolder extends DestinationViewHolder, so the shared fill runs and
                // also writes the distance text.
                fillDestinationItem(locationItem, locationViewHolder);
                break;
        }

        return convertView;
    }



	private void fillDestinationItem(final CityItemListDestination itemDestination,
		DestinationViewHolder holder) {

        holder.txtCityName.setTypeface(FONTS.getBold());
        holder.txtIataCode.setTypeface(FONTS.getRegular());
        holder.txtCountry.setTypeface(FONTS.getRegular());

        // The three typefaces are set again on every bind, while the IATA branch depends on the
        // weekend-deals flag.
        if (isWeekendDeals != null && !isWeekendDeals) {
            // If coloring throws NullPointerException, the plain code is shown instead and the
            // item, serialized to JSON, is reported as non-fatal.
            try {
                holder.txtIataCode.setText(getColoredText(itemDestination.getIataCode()));
            } catch (NullPointerException ex) {
                holder.txtIataCode.setText(itemDestination.getIataCode());
                String destination = new Gson().toJson(itemDestination);
                trackErrorInColoredText(destination);
            }

            //set the iata code highlighted text
            holder.txtIataCode.setSelected(false);
            if (itemDestination.getIataCode() != null && this.query != null && itemDestination
                .getIataCode()
                .toLowerCase(currentLocale).startsWith(this.query.toLowerCase(currentLocale))) {
                holder.txtIataCode.setSelected(true);
            }
        } else {
            holder.hideTxtIataCode();
        }
        // The title and icon are set before the subtitle, and each of the two dispatches on the
        // item type on its own.
        setImgTypeAndCityName(itemDestination, holder);
        setSubtext(itemDestination, holder);

        if (holder instanceof LocationViewHolder) {
            // The unit comes from the user's settings, whereas the airport subtitle uses the
            // item's own distance unit.
            String distanceUnitName = Util
                .getDistanceUnitName(PreferencesManager.readSettings(context).getDistanceUnit(), context);
            String distanceToLocation = String
                .format(context.getString(R.string.distance_format),
                    itemDestination.getDistanceToCurrentLocation(),
                    distanceUnitName);
            LocationViewHolder locHolder = ((LocationViewHolder) holder);
            locHolder.txtDistance.setText(distanceToLocation);
        }
    }

	private void setImgTypeAndCityName(CityItemListDestination itemDestination, DestinationViewHolder holder) {
		// COUNTRY and REGION reuse the city handling; any other type sets neither the icon nor the
		// title.
		switch (itemDestination.getType()) {
			case CITY:
				setCityValues(itemDestination, holder);
				break;
			case AIRPORT:
				setAirportValues(itemDestination, holder);
				break;
			case IATA_CODE:
				setIataValues(itemDestination, holder);
				break;
			case COUNTRY:
				setCityValues(itemDestination, holder);
				break;
			case REGION:
				setCityValues(itemDestination, holder);
				break;
		}
	}

	private void setSubtext(CityItemListDestination itemDestination, DestinationViewHolder holder) {

		Spanned subtext;
		// CITY, COUNTRY and REGION show only the country name; AIRPORT may show a distance; every
		// other type, IATA_CODE included, shows the city and country.
		switch (itemDestination.getType()) {
			case CITY:
			case COUNTRY:
			case REGION:
				subtext = getColoredText(itemDestination.getCountryName());
				break;
			case AIRPORT:
				subtext = calculateAirportSubtext(itemDestination);
				break;
			default:
				subtext = createCityAndCountrySubtext(itemDestination);
				break;
		}
		holder.txtCountry.setText(subtext);
	}

	private Spanned calculateAirportSubtext(CityItemListDestination itemDestination) {

		// A distance of zero still counts as available; only negative values, a null unit or a
		// null main destination fall back to city and country.
		boolean distanceAndDestinationAreAvailable = itemDestination.getDistanceUnit() != null
				&& itemDestination.getDistance() >= 0 && itemDestination.getMainDestinationName() != null;
		Spanned subtext;
		if (distanceAndDestinationAreAvailable) {
			subtext = createDistanceToMainDestinationSubtext(itemDestination);
		} else {
			subtext = createCityAndCountrySubtext(itemDestination);
		}
		return subtext;
	}

	private Spanned createDistanceToMainDestinationSubtext(CityItemListDestination itemDestination) {

		// Rounded half up, so 12.5 becomes 13, and that count both picks the plural form and fills
		// the string.
		int distance = Math.round(itemDestination.getDistance());
		String tag = MILES.equals(itemDestination.getDistanceUnit()) ? "locationsviewcontroller_miles_distance_plurals" : "locationsviewcontroller_kilometers_distance_plurals";
		// The plural string is formatted with the rounded distance first and the main destination
		// name second.
		final String formattedDistanceInPlural = localizables.getStringForQuantity(tag, distance);

		return getColoredText(String.format(formattedDistanceInPlural,
				distance, itemDestination.getMainDestinationName()));
	}

	private Spanned createCityAndCountrySubtext(CityItemListDestination itemDestination) {
		return getColoredText(String.format(CITY_AND_COUNTRY_TEMPLATE,
				itemDestination.getCityName(),
				itemDestination.getCountryName()));
	}

	private void setIataValues(CityItemListDestination itemDestination, DestinationViewHolder holder) {
		// The title is always the city name; the icon shows buildings only when the code is
		// non-null and the geo node type is CITY, and a plane otherwise.
		if (itemDestination.getIataCode() == null
				|| itemDestination.getGeoNodeType() != LocationDescriptionType.CITY) {
			holder.txtCityName.setText(getColoredText(itemDestination
					.getCityName()));
			holder.imgType.setImageResource(R.drawable.search_plane);
		} else {
			holder.txtCityName.setText(getColoredText(itemDestination
					.getCityName()));
			holder.imgType.setImageResource(R.drawable.search_buildings);
		}
	}

	private void setAirportValues(CityItemListDestination itemDestination, DestinationViewHolder holder) {
		// The null check lets holders whose layout has no imgType view skip the icon.
		if (holder.imgType != null) {
			holder.imgType.setImageResource(R.drawable.search_plane);
		}
		String title = calculateAirportTitle(itemDestination);
		holder.txtCityName.setText(getColoredText(title));
	}

	private String calculateAirportTitle(CityItemListDestination itemDestination) {
		boolean distanceAndAirportAreAvailable = itemDestination.getDistanceUnit() != null
				&& itemDestination.getDistance() >= 0 && itemDestination.getMainDestinationName() != null;
		String title;
		// A null or empty airport name falls back to the city name; otherwise " - city" is added
		// only when the distance data is complete.
		if (StringUtils.isNotEmpty(itemDestination.getAirportName())) {
			title = obtainFullAirportTitle(itemDestination, distanceAndAirportAreAvailable);
		} else {
			title = itemDestination.getCityName();
		}
		return title;
	}

	private String obtainFullAirportTitle(CityItemListDestination itemDestination, boolean distanceAndAirportAreAvailable) {
		String title;
		if (distanceAndAirportAreAvailable) {
			title = String.format(AIRPORT_NAME_TEMPLATE,
					itemDestination.getAirportName(),
					itemDestination.getCityName());
		} else {
			title = itemDestination.getAirportName();
		}
		return title;
	}

	private void setCityValues(CityItemListDestination itemDestination, DestinationViewHolder holder) {
		if (holder.imgType != null) {
			holder.imgType.setImageResource(R.drawable.search_buildings);
		}

		if (itemDestination.isGroupParent()) {
			// The suffix is HTML, so getColoredText renders it bold and italic, and query matching
			// then runs on the rendered text rather than on the tags.
			String formattedTitle = " - <b><i>"+localizables.getString("locationsviewcontroller_allairports") + "</i></b>";
			holder.txtCityName.setText(getColoredText(itemDestination.getCityName()+formattedTitle));
		} else {
			holder.txtCityName.setText(getColoredText(itemDestination.getCityName()));
		}
	}

    private Spanned getColoredText(String placeName) {

        // Highlight indexes are worked out on the rendered plain text, which is why matching uses
        // the spannable's toString and not the raw input.
        Spannable textSpannableHtml = (Spannable) HtmlUtils.formatHtml(placeName);
        String textString = textSpannableHtml.toString();

        int indexCharColorStart = -1;
        // With no query the start index stays at -1 and no span is added.
        if (StringUtils.isNotEmpty(query)) {
            indexCharColorStart = textString.toLowerCase(currentLocale)
                    .indexOf(query.toLowerCase(currentLocale));
        }

        // Only the first match gets colored; query "par" in "Paris" colors indexes 0 to 3.
        if (indexCharColorStart >= 0) {
            int indexCharColorEnd = getIndexCharColorEnd(textString, indexCharColorStart);
            // An out-of-range span is reported as non-fatal, and the text is returned without the
            // highlight.
            try {
                //color the query in the destination name
                textSpannableHtml.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.origin_destination_hightlight)),
                        indexCharColorStart, indexCharColorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IndexOutOfBoundsException ex) {
                trackErrorInColoredText(placeName);
            }
        }
        return textSpannableHtml;
    }

    private int getIndexCharColorEnd(String textString, int indexCharColorStart) {
        // Lowercasing can change a string's length, so an index found in the lowercased text can
        // run past the original; the end index is clamped to the text length and the case is
        // reported.
        int indexCharEnd = indexCharColorStart + this.query.length();
        int length = textString.length();

        if (indexCharEnd > length) {
            trackErrorInColoredText(textString);
            indexCharEnd = length;
        }

        return indexCharEnd;
    }

    private void trackErrorInColoredText(String destination) {
		// The report carries both the text and the query, so a failed match can be reproduced.
		AutoCompleteException exception = AutoCompleteException.newInstance(destination, this.query);
		crashlyticsController.trackNonFatal(exception);
	}

    /**
     * Holds a row's views, which are looked up once when the view is inflated.
     */
    public static class DestinationViewHolder {

        public final ImageView imgType;
        public final TextView txtCityName;
        public final TextView txtCountry;
        public final TextView txtIataCode;

        public DestinationViewHolder(View parent) {
            imgType = (ImageView) parent.findViewById(R.id.imgType);
            txtCityName = (TextView) parent.findViewById(R.id.txtCityName);
            txtCountry = (TextView) parent.findViewById(R.id.txtCountry);
            txtIataCode = (TextView) parent.findViewById(R.id.txtIataCode);
        }

        public void hideTxtIataCode() {
            txtIataCode.setVisibility(View.GONE);
        }
    }

    public static final class HeaderViewHolder {

        public final ImageView imgHeader;
        public final TextView txtHeader;

        public HeaderViewHolder(View parent) {
            // Reuses the imgType id, so this field is null when the header layout has no such
            // view.
            imgHeader = (ImageView) parent.findViewById(R.id.imgType);
            txtHeader = (TextView) parent.findViewById(R.id.txtHeader);
        }

    }

    /**
     * Adds the distance text view used by rows of type LOCATION.
     */
    public static final class LocationViewHolder extends DestinationViewHolder {

        public final TextView txtDistance;

        public LocationViewHolder(View parent) {
            super(parent);
            txtDistance = (TextView) parent.findViewById(R.id.txtDistance);
        }

    }

}
