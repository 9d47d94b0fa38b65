/*
 * Tells apart the two ways vouchers are shown: a widget or a list.
 */
package com.caltarix.payment.vouchers.widget.presentation;

public enum VouchersViewType {
    WIDGET, LIST
}
