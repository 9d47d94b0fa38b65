/*
 * Annotation applied to RiskfieldComponent; RUNTIME retention keeps it readable through
 * reflection.
 */
package com.caltarix.riskified.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RiskfieldScope {

}
