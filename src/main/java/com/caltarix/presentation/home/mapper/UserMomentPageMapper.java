/*
 * Contract that picks the auto page to open for one trip product.
 */
package com.caltarix.presentation.home.mapper;

import com.caltarix.domain.entities.mytrips.TripProduct;
import com.caltarix.domain.navigation.AutoPage;

public interface UserMomentPageMapper {
    AutoPage<?> map(TripProduct tripProduct);
}
