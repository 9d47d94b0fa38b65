package garnofen.api.tagging

/**
 * Wrapper class exposing the fields of a db Tag through the public API
 */
class Tag(tag: garnofen.core.db.Tag) {
    /**
     * Every field is copied once at construction, so later changes to the db Tag are not reflected
     * in this wrapper.
     */
    val cid: String
    val container: String
    val detail: String
    val id: String
    val sid: String
    val qid: String
    val tag: String
    val timestamp: String
    val step: String

    init {
        this.cid = tag.cid
        this.container = tag.container
        this.detail = tag.detail
        this.id = tag.id
        this.sid = tag.sid
        this.qid = tag.qid
        this.tag = tag.tag
        this.timestamp = tag.timestamp
        this.step = tag.step
    }
}
