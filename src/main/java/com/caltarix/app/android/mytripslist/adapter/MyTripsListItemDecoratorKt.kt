/*
 * Extension helpers that classify a RecyclerView child by comparing the adapter view type at its
 * layout position, or a neighbour's, with a card's ordinal. A null adapter or any failing lookup,
 * such as an index outside this list's items, is caught and gives false.
 */
@file:JvmName("MyTripsListItemDecoratorKt")

package com.caltarix.app.android.mytripslist.adapter

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.isFirstOfType(child: View, card: TypeOfCard) =
    isViewOfType(child, card) && !isPreviewViewOfType(child, card)

internal fun RecyclerView.isLastOfType(child: View, card: TypeOfCard) =
    isViewOfType(child, card) && !isNextViewOfType(child, card)

/**
 * True only at the adapter's final position; a null adapter compares against null and yields
 * false.
 */
internal fun RecyclerView.isLastItem(child: View) = runCatching { getChildLayoutPosition(child) }
    .getOrNull()?.run { this == adapter?.itemCount?.minus(1) } ?: false

internal fun RecyclerView.isViewOfType(child: View, card: TypeOfCard) =
    runCatching { checkNotNull(adapter?.getItemViewType(getChildLayoutPosition(child))) }.getOrNull() == card.ordinal

/**
 * Looks one position back, so for the first item it asks about position -1.
 */
internal fun RecyclerView.isPreviewViewOfType(child: View, card: TypeOfCard) =
    runCatching { checkNotNull(adapter?.getItemViewType(getChildLayoutPosition(child) - 1)) }.getOrNull() == card.ordinal

private fun RecyclerView.isNextViewOfType(child: View, card: TypeOfCard) =
    runCatching { checkNotNull(adapter?.getItemViewType(getChildLayoutPosition(child) + 1)) }.getOrNull() == card.ordinal

@VisibleForTesting
internal fun RecyclerView.forEachChild(function: (View) -> Unit) {
    repeat(childCount) { index ->
        function.invoke(getChildAt(index))
    }
}
