/*
 * Serves localized strings, preferring values cached in preferences and falling back to the app's
 * bundled string resources. updateLocalizables fetches remote localizables and normalizes their
 * keys and values into Android format-string syntax. It keeps only the entries that differ from
 * what the app would currently show and writes that subset into the preferences cache. invalidate
 * clears the cache, so lookups return to the bundled resources.
 */
package com.caltarix.dataodigeo.repositories.localizables;

import android.content.Context;
import android.content.res.Resources;

import com.caltarix.data.entity.localizables.LocalizablesResponse;
import com.caltarix.dataodigeo.localizables.LocalizablesNetController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedPreferencesLocalizablesRepository implements LocalizablesRepository {

  private final PreferencesControllerInterface preferencesController;
  private final LocalizablesNetController localizablesNetController;
  private final Context context;

  public SharedPreferencesLocalizablesRepository(Context context,
      LocalizablesNetController localizablesNetController,
      PreferencesControllerInterface preferencesController) {
    this.context = context;
    this.localizablesNetController = localizablesNetController;
    this.preferencesController = preferencesController;
  }

  /**
   * A null response becomes an UNKNOWN error Result; otherwise the success payload is the list of
   * entries that changed.
   */
  @Override public Result<List<CaltarixLocalizable>> updateLocalizables() {
    LocalizablesResponse localizablesResponse = localizablesNetController.invoke().get();
    return localizablesResponse != null ? Result.success(onUpdateLocalizables(localizablesResponse))
        : Result.error(MslError.from(ErrorCode.UNKNOWN, "unknown"));
  }

  /**
   * Formatting runs before comparison, so remote values are compared in the same shape as the
   * stored ones, and keys containing a dot are skipped. An entry counts as changed when its cached
   * value differs. With no cached value, it counts as changed when no bundled resource exists or
   * the resource text differs. Only changed entries are written to the cache.
   */
  private List<CaltarixLocalizable> onUpdateLocalizables(LocalizablesResponse localizablesResponse) {
    List<CaltarixLocalizable> localizables = new ArrayList<>();
    Map<String, String> cached = preferencesController.getCachedLocalizables();

    for (CaltarixLocalizable localizable : formatLocalizables(localizablesResponse.getLocalizables())) {
      if (!isWrong(localizable)) {
        String cachedValue = cached.get(localizable.getLocalizableKey());

        if (cachedValue == null) {
          String value = getStringResourceByName(localizable.getLocalizableKey());

          if (value == null || !value.equals(localizable.getLocalizableValue())) {
            localizables.add(localizable);
          }

        } else if (!cachedValue.equals(localizable.getLocalizableValue())) {
          localizables.add(localizable);
        }
      }
    }

    if (!localizables.isEmpty()) {
      preferencesController.updateLocalizablesCache(localizables);
    }
    return localizables;
  }

  /**
   * Cached preference values win over bundled resources, so an updated localizable overrides the
   * packaged text for the same key.
   */
  @Override public String findByKey(String key) {
    String value = preferencesController.getLocalizableByKey(key);

    if (value != null) {
      return value;
    }

    return getStringResourceByName(key);
  }

  @Override public String[] findArrayByKey(String key) {
    return getStringArrayResourceByName(key);
  }

  /**
   * getIdentifier returns 0 for an unknown name, and getString then throws
   * Resources.NotFoundException, which is turned into null.
   */
  public String getStringResourceByName(String name) {
    try {
      final String packageName = context.getPackageName();
      final int resId = context.getResources().getIdentifier(name, "string", packageName);
      return context.getString(resId);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  /**
   * Same lookup for array resources, returning null when no array of that name exists.
   */
  public String[] getStringArrayResourceByName(String name) {
    try {
      final String packageName = context.getPackageName();
      final int id = context.getResources().getIdentifier(name, "array", packageName);
      return context.getResources().getStringArray(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  @Override public void invalidate() {
    preferencesController.clearLocalizablesCache();
  }

  /**
   * Mutates the given objects in place and returns the same list.
   */
  private List<CaltarixLocalizable> formatLocalizables(List<CaltarixLocalizable> localizables) {
    for (CaltarixLocalizable localizable : localizables) {
      localizable.setLocalizableKey(formatLocalizableKey(localizable.getLocalizableKey()));
      localizable.setLocalizableValue(formatStringValue(localizable.getLocalizableValue()));
    }
    return localizables;
  }

  /**
   * For example, "50% off  %s" becomes "50%% off %1$s" after the percent is escaped, the spaces
   * are collapsed and the argument is numbered.
   */
  private String formatStringValue(String string) {
    string = string.replaceAll("%(?!s)(?!0)", "%%"); //Replace any instance of % that is not followed by s or 0
    string = string.trim(); //Fix white space trim before and after
    string = string.replaceAll(" +" , " "); //Fix white space duplicated
    // Unescapes a backslash-quote into a plain quote.
    string = string.replace("\\'", "'");
    string = string.replaceAll("'", "\\'");
    string = string.replaceAll("\r\n", "<br/>"); //Parse \r\n
    string = string.replaceAll("\r", "");  //Remove \r without \n

    // Both passes start counting at 1, so "%s on %0" becomes "%1$s on %1$0".
    int firstValue = 1;
    string = formatArguments(string, firstValue);
    string = formatDateArguments(string, firstValue);
    return string;
  }

  /**
   * Recursively rewrites each %0 in turn as a positional %n$0, counting up from firstValue.
   */
  private String formatDateArguments(String string, int firstValue) {
    if (string.contains("%0")) {
      string = string.replaceFirst("%0", "%" + firstValue + "\\$0");
      string = formatDateArguments(string, firstValue + 1);
    }
    return string;
  }

  /**
   * Recursively numbers each %s in order, so "Hi %s, %s left" becomes "Hi %1$s, %2$s left".
   */
  private String formatArguments(String string, int firstValue) {
    if (string.contains("%s")) {
      string = string.replaceFirst("%s", "%" + firstValue + "\\$s");
      string = formatArguments(string, firstValue + 1);
    }
    return string;
  }

  /**
   * Closing brackets become underscores, so a key like a]b is stored as a_b.
   */
  private String formatLocalizableKey(String key) {
    return key.replace("]", "_");
  }

  private boolean isWrong(CaltarixLocalizable localizable) {
    return localizable.getLocalizableKey().contains(".");
  }
}
