/*
 * A fragment that shows the empty-inbox view, built in code and not inflated from XML.
 */
package com.caltarix.inbox.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class InboxEmptyMessagesFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = viewGroup?.let {
        InboxEmptyMessagesMessagesView(it.context)
    }

    companion object {
        fun newInstance() = InboxEmptyMessagesFragment()
    }
}
