/*
 * Maps five semantic categories to a five-step ladder of color resources and resolves any step to
 * a packed color int on request. Each constant stores only resource ids. A color is looked up from
 * the given context's resources on every call, so nothing is cached.
 */
package com.caltarix.ui.widgets.colors

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.caltarix.ui.R

/**
 * attrId holds 0 to 4 in declaration order, which equals each constant's ordinal.
 */
enum class SemanticType(
    val attrId: Int,
    @ColorRes val lightestId: Int,
    @ColorRes val lightId: Int,
    @ColorRes val baseId: Int,
    @ColorRes val darkId: Int,
    @ColorRes val darkerId: Int
) {
    /**
     * Every constant lists its ids from lightest to darkest, in the 20, 30, 50, 70 and 90 steps of
     * one color family.
     */
    POSITIVE(
        0,
        R.color.semantic_green_20,
        R.color.semantic_green_30,
        R.color.semantic_green_50,
        R.color.semantic_green_70,
        R.color.semantic_green_90
    ),
    WARNING(
        1,
        R.color.semantic_orange_20,
        R.color.semantic_orange_30,
        R.color.semantic_orange_50,
        R.color.semantic_orange_70,
        R.color.semantic_orange_90
    ),
    INFORMATIVE(
        2,
        R.color.semantic_blue_20,
        R.color.semantic_blue_30,
        R.color.semantic_blue_50,
        R.color.semantic_blue_70,
        R.color.semantic_blue_90
    ),
    NEGATIVE(
        3,
        R.color.semantic_red_20,
        R.color.semantic_red_30,
        R.color.semantic_red_50,
        R.color.semantic_red_70,
        R.color.semantic_red_90
    ),
    SUPPORTIVE(
        4,
        R.color.semantic_violet_20,
        R.color.semantic_violet_30,
        R.color.semantic_violet_50,
        R.color.semantic_violet_70,
        R.color.semantic_violet_90
    );

    /**
     * The theme argument is null, so the color is resolved from resources alone. An id with no
     * color resource makes ResourcesCompat throw Resources.NotFoundException.
     */
    @ColorInt
    fun lightest(context: Context): Int = ResourcesCompat.getColor(context.resources, lightestId, null)

    @ColorInt
    fun light(context: Context): Int = ResourcesCompat.getColor(context.resources, lightId, null)

    @ColorInt
    fun base(context: Context): Int = ResourcesCompat.getColor(context.resources, baseId, null)

    @ColorInt
    fun dark(context: Context): Int = ResourcesCompat.getColor(context.resources, darkId, null)

    @ColorInt
    fun darker(context: Context): Int = ResourcesCompat.getColor(context.resources, darkerId, null)
}
