/*
 * Plain data record for one category, holding its type, a list of ids and a rank.
 */
package garnofen.core.data.pojo

data class Category(val type: String, val ids: List<String>, val rank: Int)
