package garnofen.core.utils;

import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.text.HtmlCompat;

import garnofen.core.R;
import garnofen.core.data.pojo.Partner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class Languages {

    private static final String TAG = "Languages";

    private final Context appContext;
    private final ArrayList<String> logExclude;
    private SparseArray<String> resourceLookup;
    private Map<String, String> translations;

    /**
     * setupExcludes and loadResources run before the translation map is loaded, so the lookups
     * used by get() are ready first.
     */
    public Languages(Context appContext, CTSettings configuration) {
        this.appContext = appContext;

        this.logExclude = new ArrayList<>(50);
        setupExcludes();
        loadResources();

        // A null partner tag is passed through when configuration finds no partner.
        translations = configuration.loadLanguageMap(getPartnerTag(configuration));
    }

    private String getPartnerTag(CTSettings configuration) {
        Partner partner = configuration.findPartner();
        if (partner != null) {
            return partner.getTag();
        }
        return null;
    }

    /**
     * Returns an empty string, not the key, when the name does not match a string resource.
     */
    public static String getNoTrans(Context context, String key) {
        int resource = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (resource == 0) {
            Log.w(TAG, "No resource found for " + key);
            return "";
        } else {
            return context.getString(resource);
        }
    }

    /**
     * Unlike getNoTrans, a found resource goes through the translation map before falling back to
     * app strings.
     */
    public String dynamicTranslation(Context context, String key) {
        int resource = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (resource == 0) {
            Log.w(TAG, "No resource found for " + key);
            return "";
        } else {
            return get(resource);
        }
    }

    public static String get(Context context, int keyValue) {
        return context.getString(keyValue);
    }

    /**
     * Returns 0 for a null key, a null context or an unknown name; callers must treat 0 as "not
     * found".
     */
    public static int getDrawableId(Context context, String key) {
        int resource = 0;
        if (key != null) {
            if (context != null && context.getResources() != null) {
                resource = context.getResources().getIdentifier(key, "drawable", context.getPackageName());

            }
        }
        return resource;
    }

    public static int getColorId(Context context, String key) {
        int resource = 0;
        if (key != null) {
            if (context != null && context.getResources() != null) {
                resource = context.getResources().getIdentifier(key, "color", context.getPackageName());

            }
        }
        return resource;
    }

    /**
     * Returns the key itself when missing; callers detect a missing translation by comparing the
     * result to the key. Translations are stripped of HTML to plain text.
     */
    private String get(String key) {

        if (translations != null && translations.containsKey(key)) {
            return HtmlCompat.fromHtml(translations.get(key), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        }
        if (!logExclude.contains(key)) {
            Log.e(TAG, "Missing translation " + key);
        }

        return key;
    }

    public String get(int key) {

        String resourceName = resourceLookup.get(key);

        if (resourceName != null) {

            String translation = get(resourceName);

            // A translation whose value equals its own resource name cannot be told apart from a
            // missing one, so the app string is used.
            if (translation.equals(resourceName)) {

                return appContext.getString(key);

            } else {

                return translation;
            }

        } else {

            return appContext.getString(key);
        }
    }

    public String get(int key, String value) {

        // Only the first placeholder is filled; for example "${x} cars" with "5" becomes "5 cars".
        return get(key).replace("${x}", value);
    }

    /**
     * Returns the translation for the given resource with ${x} replaced by {@code value},
     * parsed as HTML. Falls back to the app string resource when no translation exists.
     */
    public Spanned getStyled(int key, String value) {

        String resourceName = resourceLookup.get(key);

        if (resourceName != null) {

            String translation = get(resourceName);

            if (translation.equals(resourceName)) {

                return getByActivity(key, value);

            } else {

                // The value is inserted before HTML parsing, so markup inside value is interpreted
                // too.
                return HtmlCompat.fromHtml(translation.replace("${x}", value), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }

        } else {

            return getByActivity(key, value);
        }
    }

    private Spanned getByActivity(int key, String value) {
        return HtmlCompat.fromHtml(appContext.getString(key).replace("${x}", value), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public String get(int key, String value1, String value2) {

        return get(key).replace("${x}", value1).replace("${y}", value2);
    }

    private void loadResources() {

        // Reflection over R.string maps every resource id back to its name, which is the key used
        // in the translation map.
        Field[] fields = R.string.class.getDeclaredFields();

        // 700 is only an initial capacity; the array grows if there are more strings.
        this.resourceLookup = new SparseArray<>(700);

        for (Field field : fields) {

            int intVal;
            try {

                intVal = field.getInt(null);
                this.resourceLookup.put(intVal, field.getName());

            } catch (IllegalArgumentException | IllegalAccessException e) {

                // Silently accept
                new StringBuilder().append("Silently accept:").append(e);
            }
        }
    }

    private void setupExcludes() {
        logExclude.add("api_url_production");
        logExclude.add("api_target_production");
        logExclude.add("pos_type");
        // Duplicates are harmless: the list is only checked with contains.
        logExclude.add("pos_type");
        logExclude.add("pos_idcontext");
        logExclude.add("engine_name");
        logExclude.add("engine_label");
        logExclude.add("engine_lang");
        logExclude.add("engine_svn");
        logExclude.add("api_url_test");
        logExclude.add("api_target_test");
        logExclude.add("engine_svn");
        logExclude.add("api_version");
        logExclude.add("datetime_RYR");
        logExclude.add("datetime_OTA");
        logExclude.add("payment_url_production_rental");
        logExclude.add("payment_target_production");
        logExclude.add("google_api_url");
        logExclude.add("pos_isocountry");
        logExclude.add("api_lang");
        logExclude.add("cache_settings_country");
        logExclude.add("cache_settings_currency");
        logExclude.add("cache_settings_language");
        logExclude.add("payment_url_test_rental");
        logExclude.add("payment_target_test");
        logExclude.add("pos_isocurrency");
        logExclude.add("lang_url_test");
        logExclude.add("lang_url_production");
        logExclude.add("pos_ersp_userid");
        logExclude.add("terms_and_conditions_url");
    }

    /**
     * Fills ${x}, ${y} and ${z} in that order; a value containing a later placeholder would itself
     * be replaced.
     */
    public CharSequence getDistanceLocationValueString(String distanceValue, String rentalValue, String pickupValue) {
        return get(R.string.Distance_Tooltip)
                .replace("${x}", distanceValue)
                .replace("${y}", rentalValue)
                .replace("${z}", pickupValue);
    }

    public String getShowCarsString(String showValue) {
        String baseString = get(R.string.filter_showxcars);
        return baseString.replace("${x}", showValue);
    }

    public String getCarBlockTotalPriceString(String totalPrice) {
        String base = get(R.string.Carblock_Total);
        return base.replace("${x}", totalPrice);
    }

    /**
     * Replaces the whole map; keys missing from the new map fall back to app strings from then on.
     */
    public void updateTranslations(Map<String, String> translations) {
        this.translations = translations;
    }
}
