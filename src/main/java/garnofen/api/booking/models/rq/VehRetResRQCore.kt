package garnofen.api.booking.models.rq

/**
 * What a reservation lookup asks for: the booking id and the email (or ResUID) it was made with.
 */
data class VehRetResRQCore(
        val bookingId: String,
        val email: String
)
