/*
 * Runtime-retained marker annotation that tags the CoroutineScope given to the booking details
 * activity builder.
 */
package com.caltarix.bookingdetails.di.container;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookingDetailActivity {
}
