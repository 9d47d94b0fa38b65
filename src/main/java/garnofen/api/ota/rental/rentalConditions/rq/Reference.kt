/*
 * Holds four non-null strings: type, id, idContexr and url.
 */
package garnofen.api.ota.rental.rentalConditions.rq

data class Reference(
        val type: String,
        val id: String,
        val idContexr: String,
        val url: String
)
