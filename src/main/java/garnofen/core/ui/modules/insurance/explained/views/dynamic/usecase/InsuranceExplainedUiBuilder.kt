/*
 * Turns the session's insurance explanation into one list of display items ordered by order id,
 * plus a separate list of link items. build reads titles, paragraphs and the bullet list from the
 * session insurance, wraps each in its matching UiData subtype, then sorts the combined list.
 * buildLinks maps each session link and attaches the given callback. Both read
 * sessionData.insurance() on each call, so results reflect the session at call time.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

import garnofen.core.data.session.SessionData

class InsuranceExplainedUiBuilder(private val sessionData: SessionData) {

    fun build(): List<InsuranceExplainedUiData> {

        val insurance = sessionData.insurance()
        val list = mutableListOf<InsuranceExplainedUiData>()
        // A missing explained section or titles list adds nothing rather than failing.
        insurance.explained?.titles?.forEach { title ->
            list.add(InsuranceExplainedTitleUiData(title.text, title.orderID))
        }
        // Only paragraphs typed exactly INFO become plain paragraphs; any type other than INFO or
        // WARNING is dropped.
        insurance.explained?.paragraphs
            ?.filter { it.type == "INFO" }
            ?.forEach { paragraph ->
                list.add(
                    InsuranceExplainedParagraphUiData(
                        paragraph.text,
                        paragraph.orderId
                    )
                )
            }
        insurance.explained?.paragraphs
            ?.filter { it.type == "WARNING" }
            ?.forEach { paragraph ->
                list.add(
                    InsuranceExplainedParagraphWarningUiData(
                        paragraph.text,
                        paragraph.orderId
                    )
                )
            }
        val title = insurance.explained?.list?.title
        val orderId = insurance.explained?.list?.orderID
        val items = insurance.explained?.list?.items
        // The bullet block is added only when title and items are both non-empty and an order id
        // exists; otherwise it is skipped silently.
        if (!title.isNullOrEmpty() && !items.isNullOrEmpty() && null != orderId) {
            list.add(InsuranceExplainedBulletPointUiData(title, orderId, items))
        }
        // sortedBy is stable, so equal order ids keep insertion order: titles, INFO, WARNING, then
        // bullets. E.g. a title with order 2 and a paragraph with order 1 come out paragraph
        // first.
        return list.sortedBy { it.orderId }
    }

    fun buildLinks(linkCallback: (String) -> Unit): List<InsuranceExplainedLinkUiData> {
        return sessionData.insurance().links().map {
            InsuranceExplainedLinkUiData(it.text, it.orderID, it.url, linkCallback)
        }
    }
}
