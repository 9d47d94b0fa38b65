package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

/**
 * Handles left swipes only, with no dragging. It draws a grey strip with a delete icon that fades
 * in, shrinks and then pops over a growing red circle, and it reports the swiped position to
 * onRemoveItem.
 */
class RecentSearchAdapterTouchHelperCallback(
    context: Context,
    val onRemoveItem: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    // Whether the animations were initialized or not.
    private var initialized = false

    // The delete icon drawable.
    private var deleteIcon: Drawable? = null

    // The color of the background which gets swiped.
    private val backgroundColor: Int

    // The last icon filter color used.
    private var iconColorFilter: Int

    // Initial color of the delete icon.
    private val deleteColor: Int

    // Icon padding from the right of the view.
    private val iconPadding: Int

    // The paint used for the circle animation.
    private var circlePaint: Paint? = null

    // The height of the shadow above the swiped item.
    private val topShadowHeight: Float

    // The height of the shadow below the swiped item.
    private val bottomShadowHeight: Float

    // The width of the shadow on the left side of the swiped item.
    private val sideShadowWidth: Float

    /**
     * Shadow sizes are derived from one dimension. For example, a quarter_spacing of 8px gives a
     * 4px bottom shadow and a 6px side shadow.
     */
    init {
        with(context) {
            resources.run {
                backgroundColor = ContextCompat.getColor(context, R.color.ct_grey_light)
                deleteColor = ContextCompat.getColor(context, R.color.ct_red)
                // The cached filter color starts as the delete color, so no filter is applied
                // until the icon first turns white.
                iconColorFilter = deleteColor
                iconPadding = getDimensionPixelSize(R.dimen.full_spacing)
                topShadowHeight = getDimension(R.dimen.quarter_spacing)
                bottomShadowHeight = topShadowHeight / 2
                sideShadowWidth = topShadowHeight * 3 / 4
            }
        }
    }

    /**
     * Fired when an item is swiped left.
     *
     * @param viewHolder The swiped [RecyclerView.ViewHolder].
     * @param direction The direction of the swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound, and that value is passed on unchanged.
        onRemoveItem(viewHolder.bindingAdapterPosition)
    }

    /**
     * Returns the swipe directions allowed for the [viewHolder]; only recent search items can be swiped left.
     *
     * @param recyclerView The [RecyclerView].
     * @param viewHolder The item to check.
     * @return The allowed swipe directions.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            0,
            if (viewHolder is LandingRecentSearchItemViewHolder) {
                // Only recent-search rows can be swiped, so the header stays fixed.
                ItemTouchHelper.LEFT
            } else {
                0
            }
        )

    /**
     * The ratio of the current velocity to the supplied default velocity that the item should move during the
     * animation.
     *
     * @param defaultValue The default value.
     * @return An absolute value representing the ratio of the current velocity to the supplied default velocity by
     * which the ViewHolder's items are animated away from the View.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float =
        defaultValue * 5

    /**
     * Whether or not long press dragging is enabled.
     *
     * @return Always false as moving items is disabled.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * Whether or not the item is moved which is never possible.
     *
     * @param recyclerView The [RecyclerView].
     * @param source The source [RecyclerView.ViewHolder].
     * @param target The target [RecyclerView.ViewHolder].
     * @return Whether or not the item is moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * The implementation of the animations taking place whenever a child is drawn.
     *
     * @param c The canvas which draws decorations around the RecyclerView.
     * @param recyclerView The RecyclerView to which ItemDecorations are being added.
     * @param viewHolder The ViewHolder which is being interacted by the User or it was interacted and simply animating
     * to its original position.
     * @param dX The amount of horizontal displacement caused by user's action.
     * @param dY The amount of vertical displacement caused by user's action.
     * @param actionState The type of interaction on the View. Is either [ItemTouchHelper.ACTION_STATE_DRAG] or
     * [ItemTouchHelper.ACTION_STATE_SWIPE].
     * @param isCurrentlyActive True if this view is currently being controlled by the user or false it is simply
     * animating back to its original state.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // When there is no offset, nothing is exposed, so the custom drawing is skipped.
        if (dX == 0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        val itemView = viewHolder.itemView
        val left = itemView.left.toFloat()
        val top = itemView.top.toFloat()
        val right = itemView.right.toFloat()
        val bottom = itemView.bottom.toFloat()
        val width = right - left
        val height = bottom - top
        // The canvas is saved so that the clip below can be undone before the item itself is
        // drawn.
        val saveCount = c.save()

        // Apply a clip to the views that are being swiped.
        c.clipRect(right + dX, top, right, bottom)

        // Draw the delete background color.
        c.drawColor(backgroundColor)

        // Initialize the animations if was not initialized yet.
        with(recyclerView.context) {
            // The drawable and paint are created on the first draw, using the RecyclerView's
            // context.
            initialize(this)
        }

        // The swiped fraction of the item width.
        val swipeProgress = -dX / width
        // With a threshold of 0.5, the stages are: fade-in up to about 0.167, shrink from 1 to 0.9
        // up to 0.5, grow from 0.9 to 1.2 up to 0.625, shrink from 1.2 to 1.0 up to 0.75, and then
        // stay at 1.
        val swipeThreshold = getSwipeThreshold(viewHolder)
        val deleteScale: Float
        val iconColor: Int
        val circleRadius: Float
        val swipeAlpha: Float

        // When the percentage of the swipe is less than a third of the swipe, apply an animation to fade the icon.
        if (swipeProgress in 0f..(swipeThreshold / 3)) {
            // Fade the icon in, starting it invisible and ending it fully visible when reaches 1/3 of the progress bar.
            deleteScale = 1f
            iconColor = deleteColor
            circleRadius = 0f
            swipeAlpha = swipeProgress / (swipeThreshold / 3)
        } else if (swipeProgress in (swipeThreshold / 3)..swipeThreshold) {
            // When the percentage of the swipe reaches the swipe threshold, apply a scale-down animation to the icon.
            deleteScale = 1 - ((swipeProgress - swipeThreshold / 3) /
                    (swipeThreshold - swipeThreshold / 3)) * 0.1f
            iconColor = deleteColor
            circleRadius = 0f
            swipeAlpha = 1f
        } else {
            // When the progress exceeds the threshold of the view apply a circle animation to the icon.
            circleRadius = CIRCLE_ACCELERATION * (swipeProgress - swipeThreshold) * width
            swipeAlpha = 1f
            // The ranges share their endpoints; the first matching branch wins, so the scale stays
            // continuous at each boundary.
            if (swipeProgress in swipeThreshold..(swipeThreshold + CIRCLE_DURATION)) {
                // Apply a scale-up animation to the icon.
                deleteScale = (swipeProgress - swipeThreshold) / CIRCLE_DURATION * 0.3f + 0.9f
                iconColor = Color.WHITE
            } else if (swipeProgress in (swipeThreshold + CIRCLE_DURATION)..(swipeThreshold + CIRCLE_DURATION * 2)) {
                // Apply a scale-down animation to the icon.
                deleteScale = 1.2f - (swipeProgress - (swipeThreshold + CIRCLE_DURATION)) / CIRCLE_DURATION * 0.2f
                iconColor = Color.WHITE
            } else {
                deleteScale = 1f
                iconColor = Color.WHITE
            }
        }

        // When the icon is available, calculate its new bounds, apply a drawable alpha and a color filter, then
        // draw the circle animation to the canvas and ultimately draw the delete icon.
        deleteIcon?.let { icon ->
            val deleteIconLeft = right - iconPadding - icon.intrinsicWidth / 2f
            val deleteIconTop = top + height / 2
            val deleteIconRadius = icon.intrinsicWidth * deleteScale / 2
            icon.setBounds(
                (deleteIconLeft - deleteIconRadius).toInt(),
                (deleteIconTop - deleteIconRadius).toInt(),
                (deleteIconLeft + deleteIconRadius).toInt(),
                (deleteIconTop + deleteIconRadius).toInt()
            )
            // Converts the 0 to 1 alpha to the drawable's 0 to 255 range.
            icon.alpha = (swipeAlpha * 255).toInt()

            // A new filter is built only when the color changes, which avoids allocating one on
            // every frame.
            if (iconColor != iconColorFilter) {
                iconColorFilter = iconColor
                icon.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            }
            if (circleRadius > 0) {
                circlePaint?.let {
                    c.drawCircle(deleteIconLeft, deleteIconTop, circleRadius, it)
                }
            }
            icon.draw(c)
        }
        // The clip is restored before super draws the item, so the moving row is not cut off by
        // the delete strip.
        c.restoreToCount(saveCount)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Initialize the delete icon drawable and the circle paint.
     *
     * @param context The [Context].
     */
    private fun initialize(context: Context) {
        // This runs only once, so later context changes do not reload the icon.
        if (!initialized) {
            deleteIcon = ContextCompat.getDrawable(context, R.drawable.ct_ic_delete)
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = deleteColor
            }
            initialized = true
        }
    }

    companion object {

        // The fraction of the swipe over which each stage of the icon scale animation happens while the circle
        // expands over the View.
        private const val CIRCLE_DURATION = 0.125f

        // The acceleration of the circle when it is scaled.
        private const val CIRCLE_ACCELERATION = 3f
    }
}
