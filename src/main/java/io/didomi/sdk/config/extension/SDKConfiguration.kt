/*
 * Links IAB purpose ids to Didomi purpose ids. The two lookup maps are filled on the first
 * conversion, from the configured purposes that carry a non-blank IAB id.
 */
package io.didomi.sdk.config.extension

import io.didomi.sdk.Purpose
import io.didomi.sdk.config.SDKConfiguration

private fun SDKConfiguration.linkPurposeIds() {
    // Collect to link iabPurposeIds
    if (iabPurposeIdsToDidomi.isEmpty() && didomiPurposeIdsToIab.isEmpty()) {
        purposes
            .filter { !it.iabId.isNullOrBlank() }
            .forEach { purpose ->
                iabPurposeIdsToDidomi[purpose.iabId!!] = purpose.id
                didomiPurposeIdsToIab[purpose.id] = purpose.iabId!!
            }
    }
}

internal fun SDKConfiguration.toDidomiPurposeIds(iabPurposeIds: List<String>): List<String> {
    linkPurposeIds()

    // Ids with no mapping are dropped: ["1", "99"] with only "1" linked to "cookies" gives
    // ["cookies"].
    return iabPurposeIds
        .filter { iabPurposeIdsToDidomi.containsKey(it) }
        .mapNotNull { iabPurposeIdsToDidomi[it] }
}
