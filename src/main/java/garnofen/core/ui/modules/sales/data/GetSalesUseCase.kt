package garnofen.core.ui.modules.sales.data

import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

class GetSalesUseCase(
    private val repository: SalesRepository,
    private val sessionData: SessionData,
) {

    /**
     * Returns the session's cached sales response if it has one. Otherwise it calls the
     * repository, caches a successful result in the session, and returns errors uncached.
     */
    suspend fun sales(): Result<SalesResponse> {
        val sales = sessionData.sales().salesResponse
        if (sales != null) {
            return Result.Success(sales)
        }

        val result = repository.sales()
        if (result is Result.Error) {
            return result
        }
        // Any result that is not an Error is treated as a Success here.
        val response = (result as Result.Success<SalesResponse>).data
        sessionData.sales().setResponse(response)
        return Result.Success(response)
    }

}
