/*
 * Draws a past-trips header above the first past trip card and a footer below the last one, and
 * adds bottom spacing under some card types. The header and footer views are inflated and measured
 * once, on the first getItemOffsets or onDrawOver call. getItemOffsets reserves room for them and
 * onDrawOver paints them into that room, so both repeat the same conditions to pick the child.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.interactors.GetLocalizablesInteractor
import com.travellink.R

class MyTripsListItemDecorator(
    private val localizables: GetLocalizablesInteractor
) : RecyclerView.ItemDecoration() {

    /**
     * Null until the first layout or draw pass, then reused, so the header and footer keep the
     * size measured at that first pass.
     */
    private var decoratorItems: MyTripsDecoratorItems? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        initDecoratorItemsIfNeeded(parent)
        decoratorItems?.let {
            // A child gets the header when it starts a run of PastTrip or PastPriceFreezeTrip
            // cards, so a mixed run gets one header. E.g. types [UpcommingTrip, PastTrip,
            // PastPriceFreezeTrip]: only the PastTrip child qualifies, because the other follows a
            // PastTrip.
            parent.forEachChild { child ->
                if ((parent.isFirstOfType(child, TypeOfCard.PastTrip) || parent.isFirstOfType(child, TypeOfCard.PastPriceFreezeTrip)) && !parent.isPreviewViewOfType(child, TypeOfCard.PastTrip) && !parent.isPreviewViewOfType(child, TypeOfCard.PastPriceFreezeTrip)) {
                    drawHeader(c, child, it.pastTripsHeader)
                } else if ((parent.isLastItem(child) && parent.isLastOfType(child, TypeOfCard.PastTrip)) || parent.isLastOfType(child, TypeOfCard.PastPriceFreezeTrip)) {
                    drawFooter(c, child, it.pastTripsFooter)
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        initDecoratorItemsIfNeeded(parent)
        decoratorItems?.let {
            // Leave room above the first past trip for the header, and below the last one for the footer
            if ((parent.isFirstOfType(child, TypeOfCard.PastTrip) || parent.isFirstOfType(child, TypeOfCard.PastPriceFreezeTrip)) && !parent.isPreviewViewOfType(child, TypeOfCard.PastTrip) && !parent.isPreviewViewOfType(child, TypeOfCard.PastPriceFreezeTrip)) {
                // Header height plus its top and bottom margins when the params carry margins,
                // e.g. 48 + 8 + 8 gives a 64 px offset.
                outRect.top = it.pastTripsHeader.height + ((it.pastTripsHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((it.pastTripsHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            } else if ((parent.isLastItem(child) && parent.isLastOfType(child, TypeOfCard.PastTrip)) || parent.isLastOfType(child, TypeOfCard.PastPriceFreezeTrip)) {
                // Only the footer's measured height is reserved, without margins.
                outRect.bottom = it.pastTripsFooter.height
            } else if (parent.isViewOfType(child, TypeOfCard.PriceFreeze) || parent.isViewOfType(child, TypeOfCard.UpcommingTrip) ||
                parent.isViewOfType(child, TypeOfCard.RateApp)
            ) {
                // PriceFreeze, UpcommingTrip and RateApp cards get a fixed gap from a dimension
                // resource; other cards leave outRect untouched.
                outRect.bottom = child.resources.getDimension(R.dimen.common_size_two).toInt()
            }
        }
    }

    private fun initDecoratorItemsIfNeeded(parent: ViewGroup) {
        if (decoratorItems == null) {
            decoratorItems = MyTripsDecoratorItems(
                pastTripsHeader = getPastTripsHeader(parent),
                pastTripsFooter = getPastTripsFooter(parent)
            )
        }
    }

    @VisibleForTesting
    internal fun drawHeader(canvas: Canvas, child: View, header: View) {
        canvas.save()
        // Puts the header's bottom edge at the child's top, inside the reserved top offset; save
        // and restore keep the shift out of later draws.
        canvas.translate(0f, child.top - header.height.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    @VisibleForTesting
    internal fun drawFooter(canvas: Canvas, child: View, footer: View) {
        canvas.save()
        // The footer starts at the child's bottom edge, in the reserved bottom offset.
        canvas.translate(0f, child.bottom.toFloat())
        footer.draw(canvas)
        canvas.restore()
    }

    private fun getPastTripsHeader(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.my_booking_header, parent, false).also { view ->
            view.findViewById<TextView>(R.id.tvHeader).text = localizables.getString("mytripsviewcontroller_pasttrips")
            fixLayoutSize(view, parent)
        }
    }

    private fun getPastTripsFooter(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.my_booking_footer, parent, false).also { view ->
            fixLayoutSize(view, parent)
        }
    }

    // Decorations are never attached to the hierarchy, so they have to be measured and laid out by hand
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // Width is fixed to the RecyclerView's width, while height stays unconstrained so the view
        // takes its content height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // getChildMeasureSpec subtracts the parent's padding and applies the view's own layout
        // width and height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
