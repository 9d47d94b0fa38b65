/*
 * Supplies one BoardingPassView page for each model in the list. Each page view is created on
 * demand, added to the pager container and returned as the page key. It is removed again when the
 * pager drops it.
 */
package com.caltarix.checkin.view.boardingpass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

class BoardingPassAdapter(
    private val context: Context,
    private val boardingPasses: List<BoardingPassUIModel>
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val boardingPassModel = boardingPasses[position]
        val boardingPassView = BoardingPassView(context)
        boardingPassView.setBoardingPass(boardingPassModel)
        // An empty boardingTime hides the time row instead of showing a blank value.
        if (boardingPassModel.boardingTime.isEmpty()) {
            boardingPassView.hideBoardingTime()
        }
        collection.addView(boardingPassView)
        return boardingPassView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key is the view itself, so it can be cast and removed directly.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return boardingPasses.size
    }

    /**
     * An identity check works here because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
