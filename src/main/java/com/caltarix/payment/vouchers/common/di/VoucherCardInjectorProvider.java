package com.caltarix.payment.vouchers.common.di;

/**
 * Interface to be implemented by any component that wants to get access to di (voucher card module)
 */
public interface VoucherCardInjectorProvider {
	/**
	 * Returns the injector that provides this module's dependencies.
	 */
	VoucherCardInjector getVoucherCardInjector();
}
