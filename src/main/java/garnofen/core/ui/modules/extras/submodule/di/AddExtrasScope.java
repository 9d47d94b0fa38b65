package garnofen.core.ui.modules.extras.submodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Add Extras Scope
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AddExtrasScope {

}
