/*
 * Models booking messages as a sealed hierarchy whose two subclasses pass the shared header fields
 * to the base and add cancellation or modification data.
 */
package com.caltarix.incidents.core.data.bim

sealed class BookingMessage(
    val type: String?,
    val status: String?,
    val semantic: String?,
    val priority: Int?,
    val extraHeader: Boolean?
) {
    /**
     * Lists extraHeader before priority, unlike the base, and the super call puts each back into
     * its matching slot.
     */
    class BookingCancellationMessage(
        val cancellationType: String?,
        val cancellations: List<Cancellation>?,
        type: String?,
        status: String?,
        semantic: String?,
        extraHeader: Boolean?,
        priority: Int?
    ) : BookingMessage(type, status, semantic, priority, extraHeader)

    class BookingModificationMessage(
        val modificationCurrentStatus: String?,
        val modificationCurrentStatusDate: String?,
        type: String?,
        status: String?,
        semantic: String?,
        extraHeader: Boolean?,
        priority: Int?
    ) : BookingMessage(type, status, semantic, priority, extraHeader)
}
