/*
 * Lets a host expose the feature's SearchByMapInjector through one non-null getter.
 */
package com.caltarix.searchbymap.di;

import androidx.annotation.NonNull;

public interface SearchByMapInjectorProvider {
	@NonNull
	SearchByMapInjector getSearchByMapInjector();
}
