/*
 * Marker annotation with no elements, kept at runtime for reflection.
 */
package garnofen.core.ui.modules.payment.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentScope {
}
