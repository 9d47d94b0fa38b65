/*
 * Marker annotation, kept at runtime, that ReceiptComponent carries.
 */
package garnofen.core.ui.modules.receipt.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiptScope {
}
