/*
 * Declares an empty marker interface, so implementing it requires no methods.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview;

public interface ContentModel {
}
