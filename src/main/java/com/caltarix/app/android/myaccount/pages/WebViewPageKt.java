/*
 * Holds a shared constant for the PDF file extension.
 */
package com.caltarix.app.android.myaccount.pages;

public final class WebViewPageKt {
	public static final String PDF_EXTENSION = ".pdf";
}
