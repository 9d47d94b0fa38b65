/*
 * Runtime-retained javax.inject scope annotation applied to PaymentSummaryComponent.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentSummaryScope {
}
