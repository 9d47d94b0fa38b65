/*
 * Wraps the activity's tagging property as a mutable property reference: get reads tagging from
 * the receiving GarnofenActivity, and set writes it back after casting to Tagging.
 */
package garnofen.core.base

import garnofen.core.utils.tagging.Tagging

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class GarnofenActivityOnDestroyClosure(activity: GarnofenActivity) : MutablePropertyReference0Impl(activity, GarnofenActivity::class.java, "tagging", "getTagging()Lcartrawler/core/utils/tagging/Tagging;", 0) {
    override fun get(): Any? {
        return (receiver as GarnofenActivity).tagging
    }
    override fun set(value: Any?) {
        (receiver as GarnofenActivity).tagging = value as Tagging
    }
}
