/*
 * Annotation whose int value becomes the Integer map key for cover bindings, readable at runtime
 * on methods.
 */
package garnofen.core.ui.modules.insurance.options.di;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MapKey
public @interface InsuranceKey {
    int value();
}
