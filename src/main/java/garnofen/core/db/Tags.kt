/*
 * Stores tagging records in the database, each stamped with the session, query, load and unique
 * IDs the Engine holds when addTag runs. allTagging reads every stored tag, and deleteAllTags
 * empties the table.
 */
package garnofen.core.db

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine

class Tags(
    private val database: Database,
    private val engine: Engine
) {

    val allTagging: List<Tag>
        get() = database.tagModel().all

    fun addTag(
        detail: String,
        tag: String,
        container: String,
        step: String,
        timestamp: String
    ) {
        val queryId = engine.queryID
        if (null != queryId) {
            val sb = StringBuilder()
            sb.append("queryId is available")
                .append(engine.queryID)
        }

        // Engine IDs that are absent are stored as empty strings, so these Tag fields never
        // receive null.
        val tagData = Tag(
            detail = detail,
            sid = engine.sessionID ?: "",
            qid = engine.queryID ?: "",
            id = engine.engineLoadID ?: "",
            tag = tag,
            container = container,
            step = step,
            timestamp = timestamp,
            cid = engine.uniqueID ?: ""
        )
        database.tagModel().add(tagData)
    }

    fun deleteAllTags() {
        database.tagModel().deleteAll()
    }
}
