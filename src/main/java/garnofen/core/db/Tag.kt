package garnofen.core.db

/**
 * One stored tracking tag, a row of the `tag` table; tagDbId is given by the database.
 */
class Tag(
    var detail: String = "",
    var sid: String = "",
    var qid: String = "",
    var id: String = "",
    var tag: String = "",
    var container: String = "",
    var step: String = "",
    var timestamp: String = "",
    var cid: String = ""
) {
    var tagDbId: Int = 0
}
