/*
 * Merges SimpleSource and UpdateableWithParam, both typed String to Long, with ClearableWithParam
 * over String, and declares no members of its own.
 */
package com.caltarix.notifications.data.datasources;

import com.caltarix.domain.repositories.ClearableWithParam;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.UpdateableWithParam;

public interface NotificationsAlertsDataSource
    extends SimpleSource<String, Long>, UpdateableWithParam<String, Long>,
    ClearableWithParam<String> {

}
