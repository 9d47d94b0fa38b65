/*
 * Response listing the boarding product options for hand luggage.
 */
package com.caltarix.dataodigeo.ancillaries.handluggage

data class BoardingProductsResponse(val options: List<Option>)
