/*
 * Runtime-retained marker annotation that tags the CoroutineScope given to the accommodation
 * details builder.
 */
package com.caltarix.bookingdetails.di.accommodation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AccommodationDetailsScope {
}
