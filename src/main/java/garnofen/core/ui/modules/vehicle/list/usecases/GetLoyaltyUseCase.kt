/*
 * Caches the loyalty response in the session. The first successful repository load is stored, and
 * later calls return it without going to the repository. An error is returned unchanged and
 * nothing is stored, so the next call tries the repository again.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository
import garnofen.core.utils.Result

/**
 * Returns session loyalty when available, otherwise loads from [LoyaltyRepository]
 * and persists to session.
 */
class GetLoyaltyUseCase(
    private val repository: LoyaltyRepository,
    private val sessionData: SessionData
) {

    suspend fun loyalty(): Result<LoyaltyResponse> {
        sessionData.loyalty().response?.let { return Result.Success(data = it) }
        val result = repository.loyalty()
        if (result is Result.Error) return result

        // Only Error is handled above, so any other result is cast to Success here.
        val data = (result as Result.Success<LoyaltyResponse>).data
        sessionData.loyalty().setLoyalty(response = data)
        return Result.Success(data = data)
    }
}
