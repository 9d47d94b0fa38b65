/*
 * Holds a supplier's name plus a border colour, text colour and logo, each with a dark-prefixed
 * counterpart.
 */
package garnofen.core.data.pojo

data class Supplier(
    val name: String,

    
    val preferredBorderColor: String,

    
    val preferredTextColor: String,

    
    val preferredLogo: String,

    
    val darkPreferredBorderColor: String,

    
    val darkPreferredTextColor: String,

    
    val darkPreferredLogo: String
)
