/*
 * Contract with two boolean checks on a field string: its content and its codification.
 */
package com.caltarix.payment_methods.ui.view.fieldsvalidation;

public interface FieldValidator {

    boolean validateField(String field);

    boolean validateCodification(String field);
}
