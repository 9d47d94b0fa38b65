/*
 * One type combining the request, update and clear contracts, because Repository calls all three
 * on each source.
 */
package com.caltarix.data.repositories;

import com.caltarix.domain.repositories.Clearable;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.Updateable;

public interface Source<Params, Data> extends SimpleSource<Params, Data>, Updateable<Data>, Clearable {
}
