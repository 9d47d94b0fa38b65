package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * Reply to buying extras for a booking. A successful reply that carries a code is still pending;
 * an error reply names its cause in message.
 */
data class AddAncillariesResponse(
    val code: String?,
    val message: AncillariesResponseCode?
) {
    enum class AncillariesResponseCode {
        UPDATE_WNG, PROV_WNG, CC_ERR, PAY_ERR, BAG_SEL_ERR, VAL_ERR
    }
}
