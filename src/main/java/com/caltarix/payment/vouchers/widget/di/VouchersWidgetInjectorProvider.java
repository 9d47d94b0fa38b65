/*
 * Lets an implementer hand out the voucher widget's injector.
 */
package com.caltarix.payment.vouchers.widget.di;

public interface VouchersWidgetInjectorProvider {
    VouchersWidgetInjector getVouchersWidgetInjector();
}
