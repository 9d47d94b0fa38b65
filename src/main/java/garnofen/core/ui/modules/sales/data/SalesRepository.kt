/*
 * Loads sales data for one client through the common service; sales runs loadSales inside
 * safeApiCall with a fallback message, and loadSales maps the HTTP response to Success or Error.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.service.CommonService
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

class SalesRepository constructor(
		private val commonService: CommonService,
		private val clientId: String
) {

	suspend fun sales(): Result<SalesResponse> {
		return safeApiCall(
				{ loadSales() },
				"Failed to load loyalty!"
		)
	}

	suspend fun loadSales(): Result<SalesResponse> {
		val response = commonService.sales(clientId)
		val body = response.body()
		// A success status with a null body still yields Error, which carries the status code and
		// message.
		return if (response.isSuccessful && body != null) {
			Result.Success(body)
		} else {
			Result.Error(GarnofenSDK.ConnectionError("Failed to retrieve sales ${response.code()} -> ${response.message()}"))
		}
	}
}
