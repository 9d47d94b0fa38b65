package garnofen.core.ui.modules.paymentSummary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the annotation can still be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentSummaryScope {
}
