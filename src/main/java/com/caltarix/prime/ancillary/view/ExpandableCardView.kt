/*
 * Wraps a single child declared in layout XML inside an inflated material card with a tag label,
 * and animates that child's height between two measured heights on select and deselect.
 * onFinishInflate rebuilds the hierarchy, initExpandable records both heights across two layout
 * passes, and the select/deselect methods flip the selected state, update the tag and start the
 * height animation. Until initExpandable has measured two different heights, expanding and
 * collapsing do nothing. The lambda overloads adapt optional callbacks into one animator listener.
 */
package com.caltarix.prime.ancillary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.caltarix.prime.R
import com.caltarix.prime.databinding.ViewExpandableCardBinding
import com.caltarix.ui.extensions.animateHeight
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.onGlobalLayout

class ExpandableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewExpandableCardBinding
    private var materialCardView: MaterialCardView? = null
    private var tagView: TextView? = null
    private var expandedHeight = 0
    private var collapsedHeight = 0

    override fun onFinishInflate() {
        super.onFinishInflate()

        // More than one XML child throws IllegalStateException; with none, nothing is inflated,
        // binding stays uninitialised and there is no content view.
        check(childCount <= 1) { "One child only" }

        if (childCount == 1) {
            // The child is detached first because Android rejects adding a view that still has a
            // parent.
            val originalChild = getChildAt(0)
            removeView(originalChild)
            val view = inflateView(R.layout.view_expandable_card, true)

            binding = ViewExpandableCardBinding.bind(view)

            materialCardView = findViewById<MaterialCardView>(R.id.expandableMaterialCard).apply {
                addView(originalChild)
            }

            tagView = findViewById(R.id.expandableCardTag)

            // State-based drawable on the moved child, which receives the selected flag that
            // ViewGroup passes down when isSelected changes on this layout.
            originalChild.background = AppCompatResources.getDrawable(context, R.drawable.selector_expandable_card)
        }
    }

    fun initExpandable(initCallback: (() -> Unit)? = null) {
        // Measures straight away only if the view already has a size; otherwise it waits for a
        // layout pass so the height is not read as 0.
        if (width > 0 && height > 0) {
            getExpandedAndCollapsedHeights(initCallback)
        } else {
            onGlobalLayout { getExpandedAndCollapsedHeights(initCallback) }
        }
    }

    /**
     * Order matters: the current height is saved as expanded, initCallback is then expected to
     * shrink the content, and the height seen at the next layout is saved as collapsed; if the
     * callback changes nothing, both heights match and no animation ever runs.
     */
    private fun getExpandedAndCollapsedHeights(initCallback: (() -> Unit)?) {
        expandedHeight = height
        initCallback?.invoke()
        onGlobalLayout { collapsedHeight = height }
    }

    fun setTagText(tag: String) {
        // Requires a child to have been inflated in onFinishInflate; otherwise the lateinit
        // binding throws.
        binding.expandableCardTag.text = tag
    }

    fun setSelectedColor(drawableAttrRef: Int) {
        val color = resources.getAttributeColor(drawableAttrRef, context)
        getContentView()?.background?.setTint(color)
        tagView?.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun selectCard(listener: Animator.AnimatorListener) {
        // Already selected: returns without animating, so none of the listener's callbacks run.
        if (isSelected) {
            return
        }

        isSelected = true

        showTagView()
        expandCard(listener)
    }

    private fun deselectCard(listener: Animator.AnimatorListener, optionalClosedTagText: String = "") {
        if (!isSelected) {
            return
        }

        isSelected = false

        // An empty text hides the tag; a non-empty one only replaces the text and leaves
        // visibility as it was.
        if (optionalClosedTagText.isEmpty()) {
            binding.expandableCardTag.visibility = GONE
        } else {
            binding.expandableCardTag.text = optionalClosedTagText
        }

        collapseCard(listener)
    }

    fun expandCard(animatorListener: Animator.AnimatorListener) {
        // Equal heights, including both still 0 before initExpandable, start no animation and the
        // listener is never called.
        if (expandedHeight == collapsedHeight) {
            return
        }

        getContentView()?.let { contentView ->
            contentView.animateHeight(expandedHeight, animatorListener)
        }
    }

    fun collapseCard(animatorListener: Animator.AnimatorListener) {
        if (expandedHeight == collapsedHeight) {
            return
        }

        getContentView()?.let { contentView ->
            contentView.animateHeight(collapsedHeight, animatorListener)
        }
    }

    /**
     * The content view is the XML child moved into the card; null when no child was declared.
     */
    private fun getContentView(): View? {
        materialCardView?.let { materialCardView ->
            if (materialCardView.childCount > 0) {
                return materialCardView.getChildAt(0)
            }
        }

        return null
    }

    /**
     * Shows the tag only when it has text; showTagWithoutCheck skips that test.
     */
    fun showTagView() {
        tagView?.let { tagView ->
            if (tagView.text.isNotEmpty()) {
                tagView.visibility = VISIBLE
            }
        }
    }

    fun showTagWithoutCheck() {
        tagView?.let { tagView ->
            tagView.visibility = VISIBLE
        }
    }

    /**
     * Each optional lambda is forwarded from the matching adapter callback; when the card is
     * already selected or the heights are equal no callback fires, so onEnd cannot be relied on to
     * run.
     */
    fun selectCard(onStart: ((Animator?) -> Unit)? = null, onPause: ((Animator?) -> Unit)? = null, onResume: ((Animator?) -> Unit)? = null,
        onEnd: ((Animator?) -> Unit)? = null, onCancel: ((Animator?) -> Unit)? = null, onRepeat: ((Animator?) -> Unit)? = null) {

        selectCard(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke(animation)
            }

            override fun onAnimationPause(animation: Animator) {
                onPause?.invoke(animation)
            }

            override fun onAnimationResume(animation: Animator) {
                onResume?.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                onCancel?.invoke(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                onRepeat?.invoke(animation)
            }
        })
    }

    /**
     * Same forwarding as the select overload; optionalClosedTagText decides whether the tag is
     * hidden or relabelled.
     */
    fun deselectCard(onStart: ((Animator?) -> Unit)? = null, onPause: ((Animator?) -> Unit)? = null, onResume: ((Animator?) -> Unit)? = null, onEnd: ((Animator?) -> Unit)? = null,
        onCancel: ((Animator?) -> Unit)? = null, onRepeat: ((Animator?) -> Unit)? = null, optionalClosedTagText: String = "") {

        deselectCard(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke(animation)
            }

            override fun onAnimationPause(animation: Animator) {
                onPause?.invoke(animation)
            }

            override fun onAnimationResume(animation: Animator) {
                onResume?.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                onCancel?.invoke(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                onRepeat?.invoke(animation)
            }
        }, optionalClosedTagText)
    }
}
