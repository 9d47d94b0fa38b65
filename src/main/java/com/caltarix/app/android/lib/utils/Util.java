/*
 * Static helpers for booking screens: they style price text, convert distances, pick localizable
 * keys and strings for headers, cabin classes and traveller counts, and show timeout or home
 * navigation. Methods that take a Context cast its application context to CaltarixApp and fetch
 * strings through the injector's localizables interactor, so they only work inside that
 * application. Price styling runs in a fixed order: the market decides whether a decimal separator
 * is looked for, the separator index is validated, then the decimal block and the leading currency
 * symbol are shrunk on the same Spannable. No mutable state is shared; every member is static and
 * constant.
 */
package com.caltarix.app.android.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.FragmentManager;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.consts.DistanceUnits;
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment;
import com.caltarix.bookingflow.entity.shoppingcart.response.PricingMode;
import com.caltarix.bookingflow.entity.shoppingcart.response.StepsConfiguration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.dc.CabinClass;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.injector.Injector;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({ "PMD.ExcessivePublicCount", "PMD.TooManyMethods", "PMD.UseUtilityClass" })
public final class Util {

    public static final String DAY_OF_MONTH = "dayOfMonth";
    public static final String HOUR_OF_DAY = "hourOfDay";
    public static final String MINUTE = "minute";
    public static final String SECOND = "second";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String ID_EXPIRATION_DATE = "identificationExpirationDate";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    // Relative text size, 53% of normal, used for both the decimal digits and the currency symbol.
    private static final float DECIMAL_RESIZE = 0.53f;
    private static final char DOT = '.';
    private static final char COMMA = ',';
    private static final String EMPTY = "";
    private static final String CYBER_SOURCE_MID = "CYBERSOURCE_MID";
    // Regex class matching any non-digit, used to strip separators and symbols before counting
    // decimal digits.
    private static final String NON_NUMERIC_CHARS = "[^\\d]";
    // Meters per kilometer and per mile, because Location.distanceTo reports meters.
    private static final float KILOMETERS_DIVIDER = 1000;
    private static final float MILES_DIVIDER = 1609;
    private static final int BUFFER_SIZE = 256;
    // Sentinel matching String.indexOf's not-found result, also used to reject separators followed
    // by more than two digits.
    private static final int NO_DECIMAL_SEPARATOR = -1;
    private static final int ERROR_CODE = 4005;

    private Util() {

    }

    public static float calculateDistance(Location originLocation, Location destinationLocation, DistanceUnits units) {
        float result;

        // Raw distance in meters; for example 3218 m in MILES gives 3218 / 1609 = 2.0, and any
        // other unit leaves meters unchanged.
        float distance = originLocation.distanceTo(destinationLocation);
        float metersDivider;

        if (units == DistanceUnits.KILOMETERS) {
            metersDivider = KILOMETERS_DIVIDER;
        } else if (units == DistanceUnits.MILES) {
            metersDivider = MILES_DIVIDER;
        } else {
            metersDivider = 1;
        }

        result = (distance / metersDivider);

        return result;
    }

    // Returns the last '.' or ',' position only when at most two digits follow it
    public static int getIndexDecimalSeparator(String text) {
        // Takes the first '.' and the first ',' and keeps whichever sits further right. "1.234,56"
        // gives max(1, 5) = 5, and ",56" keeps 2 digits, so 5 is returned. "1,234" keeps 3 digits
        // after index 1, so -1 is returned.
        int indexDec = Math.max(text.indexOf(DOT), text.indexOf(COMMA));

        final boolean insertTwoDecs = indexDec == NO_DECIMAL_SEPARATOR || text.substring(indexDec).replaceAll(NON_NUMERIC_CHARS, "").length() > 2;
        if (insertTwoDecs) {
            indexDec = NO_DECIMAL_SEPARATOR;

        }
        return indexDec;
    }

    public static Spannable getTextStylePrice(String text, Market market) {
        // Defaults to the text length, which isValidIndexPosition rejects, so markets without
        // decimal support get no resizing.
        int indexBlank = text.length();
        if (isDecimalSupporterMarket(market)) {
            indexBlank = getIndexDecimalSeparator(text);
        }

        Spannable textSpan = new SpannableString(text);

        // Index 0 and -1 are also rejected. For "€12,50" the separator is at 3, so ",50" (3 to 6)
        // and "€" (0 to 1) are drawn at 53% on the same span.
        if (isValidIndexPosition(text, indexBlank) && isNotJapaneseMarket(market.getMarketId())) {
            textSpan = resizeDecimalBlock(text, indexBlank, textSpan);
            textSpan = resizeCurrencySymbol(text, textSpan);
        }

        return textSpan;
    }

    public static String getTitleVolHeader(Context context, TravelType travelType, int segmentIndex) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizablesInteractor = injector.provideLocalizableInteractor();
        String title;
        // SIMPLE trips and the first ROUND segment share the outbound label; later ROUND segments
        // use inbound. Any other type numbers legs from one, so segmentIndex 2 shows the leg label
        // followed by 3.
        if (travelType == TravelType.SIMPLE) {
            title = localizablesInteractor.getString("timefilterviewcontroller_labeloutbound");
        } else if (travelType == TravelType.ROUND) {
            if (segmentIndex == 0) {
                title = localizablesInteractor.getString("timefilterviewcontroller_labeloutbound");
            } else {
                title = localizablesInteractor.getString("timefilterviewcontroller_labelinbound");
            }
        } else {
            title = String.format("%s %s", localizablesInteractor.getString("common_leg"), segmentIndex + 1);
        }
        return title;
    }

    // Same branching as getTitleVolHeader, but with the common_ outbound and inbound keys.
    public static String getTitleHeader(Context context, TravelType travelType, int segmentIndex) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizablesInteractor = injector.provideLocalizableInteractor();
        String title;
        if (travelType == TravelType.SIMPLE) {
            title = localizablesInteractor.getString("common_outbound");
        } else if (travelType == TravelType.ROUND) {
            if (segmentIndex == 0) {
                title = localizablesInteractor.getString("common_outbound");
            } else {
                title = localizablesInteractor.getString("common_inbound");
            }
        } else {
            title = String.format("%s %s", localizablesInteractor.getString("common_leg"), segmentIndex + 1);
        }
        return title;
    }

    public static PricingMode getPriceTotalMode(Step step, List<StepsConfiguration> stepsConfigurations) {
        if (stepsConfigurations != null) {
            for (StepsConfiguration stepsConfiguration : stepsConfigurations) {
                // The first entry whose step matches or is DEFAULT wins, so list order decides
                // between a specific and a default configuration. Null entries are skipped, and a
                // null list or no match falls back to TOTAL.
                if (stepsConfiguration != null && (stepsConfiguration.getStep() == step || stepsConfiguration.getStep() == Step.DEFAULT)) {
                    return stepsConfiguration.getTotalPriceMode();
                }
            }
        }
        return PricingMode.TOTAL;
    }

    // Returns a localizable key, not translated text. Null and every unlisted class fall back to
    // the tourist key.
    public static String getResourceCabinClass(CabinClass cabinClass) {
        String cabin;
        if (cabinClass != null) {
            if (cabinClass == CabinClass.BUSINESS) {
                cabin = "sectioncell_cabinclassbusiness";
            } else if (cabinClass == CabinClass.FIRST) {
                cabin = "sectioncell_cabinclassfirst";
            } else if (cabinClass == CabinClass.PREMIUM_ECONOMY) {
                cabin = "sectioncell_cabinclasspremiumeconomy";
            } else if (cabinClass == CabinClass.ECONOMIC_DISCOUNTED) {
                cabin = "sectioncell_cabinclasseconomicdiscounted";
            } else if (cabinClass == CabinClass.TOURIST) {
                cabin = "sectioncell_cabinclasstourist";
            } else {
                cabin = "sectioncell_cabinclasstourist";
            }
        } else {
            cabin = "sectioncell_cabinclasstourist";
        }
        return cabin;
    }

    public static String getDistanceUnitName(DistanceUnits unit, Context context) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        // Stays null for any unit other than kilometers or miles.
        String unitName = null;

        if (unit == DistanceUnits.KILOMETERS) {
            unitName = injector.provideLocalizableInteractor().getString("common_units_km");
        } else if (unit == DistanceUnits.MILES) {
            unitName = injector.provideLocalizableInteractor().getString("common_units_miles");
        }

        return unitName;
    }

    public static void showTimeoutException(FragmentManager fragmentManager, Step parentScreen) {
        MslError mslError = MslError.from(ErrorCode.CONNECTION_TIMEOUT, ERROR_CODE);
        // The dialog is only shown when the built error carries a code. Its error code name is
        // used as the fragment tag, and parentScreen must be non-null because name() is called on
        // it.
        if (mslError.getCode() != null) {
            MSLErrorUtilsDialogFragment mslErrorDialogFragment = MSLErrorUtilsDialogFragment.newInstance(null, mslError);
            mslErrorDialogFragment.setParentScreen(parentScreen.name());
            mslErrorDialogFragment.show(fragmentManager, mslError.getErrorCode().name());
        }
    }

    public static void sendToHome(Activity activity, CaltarixApp app) {
        // Navigates to the home page built for this activity, passing no extra argument.
        app.getDependencyInjector()
                .provideHomePage(activity)
                .navigate(null);
    }

    public static String validationTimeFormatEU(String format, Locale locale, String countryCode) {
        // Only US locales with country code "ED" switch from 24-hour to 12-hour time: "dd/MM
        // HH:mm" becomes "dd/MM hh:mm a". Other formats are returned unchanged, as are formats
        // without "HH:mm".
        if (locale.getCountry().equals("US") && countryCode.equals("ED")) {
            format = format.replace("HH:mm", "hh:mm a");
        }
        return format;
    }

    public static String getAdultsLabel(int numOfTravellers, Context context) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizablesInteractor = injector.provideLocalizableInteractor();
        // Only exactly one traveller gets the singular key; zero and larger counts use the plural.
        // The kids and babies labels below follow the same rule.
        return numOfTravellers == 1 ? localizablesInteractor.getString("common_adult") : localizablesInteractor.getString("common_adults");
    }

    public static String getKidsLabel(int numOfTravellers, Context context) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizablesInteractor = injector.provideLocalizableInteractor();
        return numOfTravellers == 1 ? localizablesInteractor.getString("common_child") : localizablesInteractor.getString("common_children");
    }

    public static String getBabiesLabel(int numOfTravellers, Context context) {
        Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizablesInteractor = injector.provideLocalizableInteractor();
        return numOfTravellers == 1 ? localizablesInteractor.getString("common_infant") : localizablesInteractor.getString("common_infants");
    }

    private static boolean isDecimalSupporterMarket(Market market) {
        // Compares the string form of the market's current locale, so ja_JP, in_ID and es_CO
        // prices are styled without looking for decimals.
        final Locale locale = market.getLocaleEntity().getCurrentLocale();
        return !"ja_JP".equals(market.getLocaleEntity().localeToString(locale)) && !"in_ID".equals(market.getLocaleEntity().localeToString(locale)) && !"es_CO".equals(market.getLocaleEntity().localeToString(locale));
    }

    private static boolean isValidIndexPosition(String text, int indexBlank) {
        // Rejects both the text-length default and any separator at or before index 0, which also
        // covers the -1 sentinel.
        return indexBlank != text.length() && indexBlank > 0;
    }

    private static boolean isNotJapaneseMarket(String marketId) {
        // marketId must be non-null, since equals is called on it.
        return !marketId.equals("JP");
    }

    private static Spannable resizeDecimalBlock(String text, int indexBlank, Spannable textSpan) {
        // The span starts at the separator itself, so the '.' or ',' shrinks together with the
        // decimals up to the end of the text.
        textSpan.setSpan(new RelativeSizeSpan(DECIMAL_RESIZE), indexBlank, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpan;
    }

    private static Spannable resizeCurrencySymbol(String text, Spannable textSpan) {
        final int indexOfFirstNumber = getFirstIndexOfNumber(text);
        // Only shrinks when something precedes the first digit, e.g. a currency symbol. Prices
        // that start with a digit are left alone.
        if (indexOfFirstNumber > 0) {
            textSpan.setSpan(new RelativeSizeSpan(DECIMAL_RESIZE), 0, indexOfFirstNumber, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpan;
    }

    private static int getFirstIndexOfNumber(String text) {
        final Pattern pattern = Pattern.compile("\\d+");
        final Matcher matcher = pattern.matcher(text);
        // The result of find() is not checked, so the text must contain a digit; otherwise start()
        // throws IllegalStateException.
        matcher.find();
        return Integer.valueOf(matcher.start());
    }

}
