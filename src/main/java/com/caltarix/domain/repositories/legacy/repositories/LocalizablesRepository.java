/*
 * Looks up localized strings and string arrays by key, and refreshes the CaltarixLocalizable list
 * wrapped in a Result; it is also Invalidable.
 */
package com.caltarix.domain.repositories.legacy.repositories;

import com.caltarix.domain.common.Invalidable;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;

import java.util.List;

public interface LocalizablesRepository extends Invalidable {
  String findByKey(String key);

  String[] findArrayByKey(String key);

  Result<List<CaltarixLocalizable>> updateLocalizables();
}
