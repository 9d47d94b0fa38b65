package garnofen.core.ui.modules.insurance.explained.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the scope visible by reflection; its only role here is marking the
 * component as scoped.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InsuranceExplainedScope {

}
