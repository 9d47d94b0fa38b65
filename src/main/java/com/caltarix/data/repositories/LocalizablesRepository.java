/*
 * Looks up localized texts by key, singly or as arrays, and refreshes the whole set, returning the
 * updated list in a Result; also invalidable.
 */
package com.caltarix.data.repositories;

import com.caltarix.domain.common.Invalidable;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;

import java.util.List;

public interface LocalizablesRepository extends Invalidable {

  String findByKey(String key);

  String[] findArrayByKey(String key);

  Result<List<CaltarixLocalizable>> updateLocalizables();

}
