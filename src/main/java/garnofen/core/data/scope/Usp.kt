/*
 * Groups three immutable Int ids: heading, subhead and resource.
 */
package garnofen.core.data.scope

data class Usp (val headingId: Int,
                val subheadId: Int,
                val resourceId: Int)
