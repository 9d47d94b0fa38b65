/*
 * Joins three contracts over a list of ancillary purchases: a read whose input type is Unit and
 * which yields a Result, an update taking the list, and clearing.
 */
package com.caltarix.ancillaries.data.datasources;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase;
import com.caltarix.domain.repositories.Clearable;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.Updateable;

import java.util.List;

import kotlin.Unit;

public interface AncillariesAddedSource extends SimpleSource<Unit,Result<List<? extends AncillaryPurchase>>>, Updateable<List<? extends AncillaryPurchase>>, Clearable {
}
