/*
 * Lets an implementer hand out the voucher list activity's injector.
 */
package com.caltarix.payment.vouchers.list_activity.di;

public interface VouchersListActivityInjectorProvider {
    VouchersListActivityInjector getVouchersListActivityInjector();
}
