/*
 * Supplies one BoardingPassView per pass to the activity's ViewPager, built when the pager asks
 * for a position and removed when the pager drops it; the view itself serves as the page key.
 */
package com.caltarix.checkin.presentation.view.boardingpass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

internal class BoardingPassAdapter(
    private val context: Context,
    private val boardingPasses: List<BoardingPassUIModel>
) : PagerAdapter() {
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val boardingPass = boardingPasses[position]

        val boardingPassView = BoardingPassView(context).apply {
            setBoardingPass(boardingPass)
            // An empty boarding time hides both its label and its value.
            if (boardingPass.boardingTime.isEmpty()) {
                hideBoardingTime()
            }
        }
        collection.addView(boardingPassView)

        return boardingPassView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return boardingPasses.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Identity works because instantiateItem returns the very view it added.
        return view === item
    }
}
