/*
 * Provides static helpers that read and write several SharedPreferences files: search options with
 * their per-option shopping carts, a QA endpoint URL, search history, version and install flags,
 * JSON-serialized app settings, and named timestamps. Lists and settings are stored as Gson JSON
 * strings and parsed back on read. Parse failures are logged and fall back to empty lists or
 * default settings rather than throwing. Writes use apply, so they reach memory at once and disk
 * later. The singleton holds no state, since every helper is static.
 */
package com.caltarix.app.android.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.consts.DistanceUnits;
import com.caltarix.app.android.lib.models.AppSettings;
import com.caltarix.domain.entities.Configuration;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public final class PreferencesManager {

  private static final String STRING_EMPTY            = "";
  private static final String ERROR_TAG = "JSON_ERROR_TAG";

  /**
   * Created lazily by getInstance, whose synchronized keyword makes concurrent first calls share
   * one instance.
   */
  private static PreferencesManager instance;


  private PreferencesManager() {
  }

  public static synchronized PreferencesManager getInstance() {

    if (instance == null) {
      instance = new PreferencesManager();
    }
    return instance;
  }


  /**
   * Search options are read before their file is cleared, because each option's id names its
   * shopping cart file; clearing the search_options file first would leave those carts
   * unreachable. If parsing fails, readSearchOptions returns an empty list and the carts stay.
   */
  public static void clearSearchOptionsAndShoppingCart(Context context) {

    for (SearchOptions searchOptions : readSearchOptions(context)) {
      SharedPreferences preference = context.getSharedPreferences("com.caltarix.app.android.lib.shopping_cart_" + searchOptions.getId(), Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preference.edit();
      editor.clear();
      editor.apply();
    }

    SharedPreferences searchOptionsPreferences = context.getSharedPreferences("com.caltarix.app.android.lib.search_options", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = searchOptionsPreferences.edit();
    editor.clear();
    editor.apply();
  }

  /**
   * Returns the URL stored under qaModeUrl, or the domain helper's URL when none is stored.
   */
  public static String getEndpointUrls(Context context) {
    String qaUrls = STRING_EMPTY;
    SharedPreferences preferences = context.getSharedPreferences("com.caltarix.app.android.lib.qa_mode_urls", Context.MODE_PRIVATE);
    if (preferences != null) {
      qaUrls = preferences.getString("qaModeUrl", null);
      if (qaUrls == null) {
        AndroidDependencyInjector androidDependencyInjector = AndroidDependencyInjector.getInstance();
        qaUrls = androidDependencyInjector.provideDomainHelper().getUrl();
      }
    }
    return qaUrls;
  }

  /**
   * Returns the history list stored under masterKey, or an empty list when the key is absent or
   * the JSON cannot be parsed. If parsing succeeds but a date fails, the Gson list is returned
   * with only the earlier dates converted.
   */
  public static List<SearchOptions> readFlights(Context context, String masterKey) {
    List<SearchOptions> searchResultPreferences = new ArrayList<>();

    try {
      SharedPreferences preferences = context.getSharedPreferences("com.caltarix.app.android.lib.historysearch", Context.MODE_PRIVATE);

      if (preferences != null && preferences.contains(masterKey)) {
        String resultsJson = preferences.getString(masterKey, null);

        if (resultsJson != null) {
          //Read the objects from the SharedPreferences
          Type listType = new TypeToken<ArrayList<SearchOptions>>() {
          }.getType();
          // Only @Expose fields are read here, unlike readSearchOptions, which uses a plain Gson
          // instance.
          Gson gson = new GsonBuilder()
                  .excludeFieldsWithoutExposeAnnotation()
                  .create();
          searchResultPreferences = gson.fromJson(resultsJson, listType);

          //Parse the stored searchDate strings into timestamps
          JSONArray jsonarray = new JSONArray(resultsJson);
          for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject data = jsonarray.getJSONObject(i);
            String dateString = data.getString("searchDate");

            // Uses the US locale so English month abbreviations parse whatever the device locale
            // is; a missing or mismatched searchDate throws and ends the loop.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
            Date date = sdf.parse(dateString);

            long timeInMilliseconds = date.getTime();
            searchResultPreferences.get(i).setSearchDate(timeInMilliseconds);
          }

          // Runs only after every date is set, the same step readSearchOptions applies to each
          // option.
          for (SearchOptions options : searchResultPreferences) {
            options.updateCabinClass();
          }
        }
      }
    } catch (Exception e) {
      Log.e(ERROR_TAG, e.toString());
    }
    return searchResultPreferences;
  }

  /**
   * Uses all fields, unlike readFlights. On JsonSyntaxException or NumberFormatException the error
   * is logged and the list built so far is returned, which is empty if parsing itself failed.
   */
  private static List<SearchOptions> readSearchOptions(Context context) {
    List<SearchOptions> searchOptions = new ArrayList<>();

    SharedPreferences pref = context.getSharedPreferences("com.caltarix.app.android.lib.search_options", Context.MODE_PRIVATE);
    if (pref != null && pref.contains("mSearchOptions")) {
      String serializedSearchOptions = pref.getString("mSearchOptions", null);
      try {
        Type listType = new TypeToken<ArrayList<SearchOptions>>() {
        }.getType();
        Gson gson = new Gson();
        searchOptions = gson.fromJson(serializedSearchOptions, listType);
        for (SearchOptions searchOption : searchOptions) {
          searchOption.updateCabinClass();
        }
      } catch (JsonSyntaxException | NumberFormatException e) {
        Log.e(PreferencesManager.class.getSimpleName(), e.getMessage());
      }
    }
    return searchOptions;
  }

  /**
   * Pairs with isNewVersion, which reports this flag once and then resets it.
   */
  public static void setNewVersion(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("PREFERENCE_NEW_VERSION", true);
    editor.apply();
  }

  /**
   * Read-once flag: the default is true, so the first call ever and the first call after
   * setNewVersion return true; each such call stores false, so later calls return false.
   */
  public static boolean isNewVersion(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE);
    boolean isNewVersion = preferences.getBoolean("PREFERENCE_NEW_VERSION", true);

    if (isNewVersion) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("PREFERENCE_NEW_VERSION", false);
      editor.apply();
    }
    return isNewVersion;
  }

  /**
   * Stored as one JSON string under appSettingsV2, which readSettings parses back.
   */
  public static void saveSettings(Context context, AppSettings settings) {
    String serializedSettings = new Gson().toJson(settings);
    SharedPreferences preferences = context.getSharedPreferences("prefFileSettings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("appSettingsV2", serializedSettings);
    editor.apply();
  }

  /**
   * A stored value is returned as parsed; when nothing is stored, defaults come from the
   * configuration's passenger counts with kilometers as the unit. The configuration is looked up
   * even when stored settings exist.
   */
  public static AppSettings readSettings(Context context) {
    AppSettings settings = null;
    SharedPreferences pref =  context.getSharedPreferences("prefFileSettings", Context.MODE_PRIVATE);
    if (pref != null && pref.contains("appSettingsV2")) {
      String serializedSettings = pref.getString("appSettingsV2", null);
      if (serializedSettings != null) {
        Gson gson = new Gson();
        settings = gson.fromJson(serializedSettings, AppSettings.class);
      }
    }
    Configuration configuration = ((CaltarixApp) context.getApplicationContext())
            .getDependencyInjector().provideConfigurationInjector().provideConfiguration();
    if (settings == null) {
      settings = new AppSettings();
      settings.setDefaultAdults(configuration.getDefaultNumberOfAdults());
      settings.setDefaultKids(configuration.getDefaultNumberOfChildren());
      settings.setDefaultBabies(configuration.getDefaultNumberOfInfants());
      settings.setDistanceUnit(DistanceUnits.KILOMETERS);
    }
    return settings;
  }

  /**
   * Returns -1 when no version code has been stored.
   */
  public static int readLastAppVersionCode(Context context) {
    return context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE).getInt("appVersionCode", -1);
  }

  /**
   * Returns an empty string when no version has been marked to ignore.
   */
  public static String readUpdateVersionToIgnore(Context context) {
    return context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE)
            .getString("appVersionNameToIgnore", STRING_EMPTY);
  }

  public static void setUpdateVersionToIgnore(String appVersionName, Context context) {
    SharedPreferences.Editor editor = context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE).edit();
    editor.putString("appVersionNameToIgnore", appVersionName);
    editor.apply();
  }

  public static void setFirstTimeInHome(Context context, boolean isFirstTimeInHome) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("firstInHomeActivity", isFirstTimeInHome);
    editor.apply();
  }

  /**
   * The caller's timeName is the key, and readSaveTimes returns 0 for a name never saved.
   */
  public static void saveTimes(Context context, String timeName, long time) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putLong(timeName, time);
    editor.apply();
  }

  public static long readSaveTimes(Context context, String timeName) {
    return context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE).getLong(timeName, 0L);
  }

  /**
   * False until setWasAppInstalled stores true.
   */
  public static boolean wasAppInstalled(Context context) {
    return context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE)
            .getBoolean("WAS_APP_INSTALLED", false);
  }

  public static void setWasAppInstalled(Context context, boolean b) {
    SharedPreferences dynamicSharedPreferences = context.
            getSharedPreferences("com.caltarix.app.android.lib.shared_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = dynamicSharedPreferences.edit();
    editor.putBoolean("WAS_APP_INSTALLED", b);
    editor.apply();
  }
}
