/*
 * Acts as a radio group over arbitrary layouts. Each added child is scanned recursively for
 * Checkable views, and a separate container view with a listener is registered as that option's
 * clickable. Position ties the three lists together: the i-th Checkable, listener and clickable
 * form one option. Clicking a container checks its option and calls onClick, and it unchecks every
 * other option and calls clear on it.
 */
package com.caltarix.payment_methods.presentation.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

    private val checkables = ArrayList<View>()
    private val onClickListener = ArrayList<OnCustomRadioButtonListener>()
    private val clickables = ArrayList<View>()

    fun addView(child: View, index: Int, onClickListener: OnCustomRadioButtonListener, container: View) {
        // The child is added first, so its Checkables are appended before the container is
        // registered. The three lists stay aligned only if each child holds exactly one Checkable.
        addView(child, index)
        addClickables(container, onClickListener)
    }

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        parseChild(child)
    }

    private fun addClickables(view: View, listener: OnCustomRadioButtonListener) {
        onClickListener.add(listener)
        clickables.add(view)
        // Checks the clicked option and clears all the others
        view.setOnClickListener {
            clickables.forEachIndexed { index: Int, clickable: View ->
                if ((clickable as LinearLayout) == it) {
                    setChecked(index)
                } else {
                    resetChecked(index)
                }
            }
        }
    }

    private fun parseChild(child: View) {
        if (child is Checkable) {
            checkables.add(child)
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    private fun parseChildren(container: ViewGroup) {
        for (index in 0 until container.childCount) {
            val child: View = container.getChildAt(index)
            parseChild(child)
        }
    }

    fun setChecked(index: Int) {
        (checkables[index] as Checkable).isChecked = true
        onClickListener[index].onClick()
    }

    private fun resetChecked(index: Int) {
        (checkables[index] as Checkable).isChecked = false
        onClickListener[index].clear()
    }
}
