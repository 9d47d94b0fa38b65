/*
 * Unchecked exception that pairs a database error message with its cause.
 */
package com.caltarix.app.android.lib.utils.exceptions;

public class DataBaseException extends RuntimeException {

	public DataBaseException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
