/*
 * Extension functions that flatten a ResponseConsents into sets of enabled or disabled IDs for
 * consent purposes, consent vendors, LI purposes and LI vendors. Each function returns null when
 * its category or that category's list is null. toSet drops duplicate IDs, so ["a","a"] becomes
 * {"a"}.
 */
package io.didomi.sdk.utils.extension

import io.didomi.sdk.user.sync.http.ResponseConsents

internal fun ResponseConsents.enabledConsentPurposeIds(): Set<String>? =
    consentPurposes?.enabled?.toSet()

internal fun ResponseConsents.disabledConsentPurposeIds(): Set<String>? =
    consentPurposes?.disabled?.toSet()

internal fun ResponseConsents.enabledConsentVendorIds(): Set<String>? =
    consentVendors?.enabled?.toSet()

internal fun ResponseConsents.disabledConsentVendorIds(): Set<String>? =
    consentVendors?.disabled?.toSet()

internal fun ResponseConsents.enabledLIPurposeIds(): Set<String>? =
    liPurposes?.enabled?.toSet()

internal fun ResponseConsents.disabledLIPurposeIds(): Set<String>? =
    liPurposes?.disabled?.toSet()

internal fun ResponseConsents.enabledLIVendorIds(): Set<String>? =
    liVendors?.enabled?.toSet()

internal fun ResponseConsents.disabledLIVendorIds(): Set<String>? =
    liVendors?.disabled?.toSet()
