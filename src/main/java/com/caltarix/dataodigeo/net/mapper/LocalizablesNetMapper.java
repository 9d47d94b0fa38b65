/*
 * Converts a flat JSON object of key/value text pairs into a LocalizablesResponse, with one
 * CaltarixLocalizable per key.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.caltarix.data.entity.localizables.LocalizablesResponse;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizablesNetMapper {

  public static LocalizablesResponse parseLocalizablesJSONToResponse(JSONObject localizablesJSON)
      throws JSONException {
    // The output order follows the JSONObject key iterator, not any sorting.
    Iterator<String> keys = localizablesJSON.keys();
    LocalizablesResponse localizablesResponse = new LocalizablesResponse();
    List<CaltarixLocalizable> localizables = new ArrayList<>();
    String mapKey = null;
    while (keys.hasNext()) {
      mapKey = keys.next();
      // Each value is read as a string. A failing read throws JSONException, and no response is
      // returned.
      String mapValue = localizablesJSON.getString(mapKey);
      CaltarixLocalizable caltarixLocalizable = new CaltarixLocalizable();
      caltarixLocalizable.setLocalizableKey(mapKey);
      caltarixLocalizable.setLocalizableValue(mapValue);
      localizables.add(caltarixLocalizable);
    }
    // An empty JSON object yields a response holding an empty list, not null.
    localizablesResponse.setLocalizables(localizables);
    return localizablesResponse;
  }
}
