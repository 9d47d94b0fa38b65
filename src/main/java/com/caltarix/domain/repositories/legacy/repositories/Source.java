/*
 * Combines SimpleSource, Updateable and Clearable into the read, write and clear contract that
 * Repository applies to each of its sources.
 */
package com.caltarix.domain.repositories.legacy.repositories;

import com.caltarix.domain.repositories.Clearable;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.Updateable;

public interface Source<Params, Data> extends
    SimpleSource<Params, Data>,
    Updateable<Data>,
    Clearable {
}
