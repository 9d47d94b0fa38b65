/*
 * Shows explained-insurance content in a RecyclerView, one kind of row per content type.
 * getItemViewType reads each item's type.viewType, and RecyclerView passes that number to
 * onCreateViewHolder, which builds a holder around a new view of the matching kind.
 * onBindViewHolder switches on the same number to cast the holder and item to their concrete
 * classes before binding. Items come through ListAdapter's submitList and are diffed with
 * dynamicInsuranceExplainedViewTypesDiff, so all three overrides must use the same viewType
 * numbers from InsuranceExplainedContentType.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedBulletPointsView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphWarningView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedTitleView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedBulletPointsViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedParagraphViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedParagraphWarningViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder.InsuranceExplainedTitleViewHolder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedContentType
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

/**
 * The holder type is the generic RecyclerView.ViewHolder so that one adapter can hold four holder
 * classes, which is why binding needs casts.
 */
class DynamicInsuranceExplainedAdapter :
    ListAdapter<InsuranceExplainedUiData, RecyclerView.ViewHolder>(dynamicInsuranceExplainedViewTypesDiff) {

    /**
     * Maps viewType 0 to 3 to a holder whose view is built in code from parent.context, with no
     * layout inflation. For example, a Paragraph item reports 1 and gets an
     * InsuranceExplainedParagraphViewHolder. Any other number throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InsuranceExplainedContentType.Title.viewType -> {
                InsuranceExplainedTitleViewHolder(
                    InsuranceExplainedTitleView(parent.context)
                )
            }
            InsuranceExplainedContentType.Paragraph.viewType ->
                InsuranceExplainedParagraphViewHolder(
                    InsuranceExplainedParagraphView(parent.context)
                )
            InsuranceExplainedContentType.ParagraphWarning.viewType ->
                InsuranceExplainedParagraphWarningViewHolder(
                    InsuranceExplainedParagraphWarningView(parent.context)
                )
            InsuranceExplainedContentType.BulletPoint.viewType -> {
                InsuranceExplainedBulletPointsViewHolder(
                    InsuranceExplainedBulletPointsView(parent.context)
                )
            }
            else -> throw IllegalArgumentException("DynamicInsuranceExplainedAdapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }
    }

    /**
     * Both casts depend on the item's class matching its type. Each UiData subclass fixes its own
     * type, so a ParagraphUiData always reports 1. A mismatched pair would throw
     * ClassCastException. The when has no else, but an unknown type has already thrown in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            InsuranceExplainedContentType.Title.viewType ->
                (holder as InsuranceExplainedTitleViewHolder)
                    .bind(getItem(position) as InsuranceExplainedTitleUiData)

            InsuranceExplainedContentType.Paragraph.viewType ->
                (holder as InsuranceExplainedParagraphViewHolder)
                    .bind(getItem(position) as InsuranceExplainedParagraphUiData)

            InsuranceExplainedContentType.ParagraphWarning.viewType ->
                (holder as InsuranceExplainedParagraphWarningViewHolder)
                    .bind(getItem(position) as InsuranceExplainedParagraphWarningUiData)

            InsuranceExplainedContentType.BulletPoint.viewType ->
                (holder as InsuranceExplainedBulletPointsViewHolder)
                    .bind(getItem(position) as InsuranceExplainedBulletPointUiData)
        }
    }

    /**
     * Reads from the current submitted list, so position must be within its bounds.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.viewType
    }
}
