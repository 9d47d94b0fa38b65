/*
 * Shows a list of messages in a RecyclerView and reports them to a presenter. The list is passed
 * in through newInstance and kept only in a field: onViewCreated renders it and onStop passes it
 * to updateMessageStatus. Without a list, neither step runs and the lazy presenter is never
 * created.
 */
package com.caltarix.inbox.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.inbox.databinding.InboxMessagesBinding
import com.caltarix.inbox.di.InboxInjector
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.InboxMessagesPresenter
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.inbox.presentation.views.adapter.MessageAdapter

internal class InboxMessagesFragment : Fragment() {

    private var _binding: InboxMessagesBinding? = null
    private var messages: MessagesViewModel? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    private val presenter: InboxMessagesPresenter by lazy {
        getInjector().provideMessagesPresenter(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InboxMessagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setMessages(messages: MessagesViewModel) {
        this.messages = messages
    }

    override fun onStop() {
        super.onStop()
        // Sends the full list on every stop; nothing happens when no list was set.
        messages?.run { presenter.updateMessageStatus(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messages?.run { populateView(this) }
    }

    private fun populateView(model: MessagesViewModel) {
        binding.messagesList.let { recycled ->
            recycled.layoutManager = LinearLayoutManager(recycled.context)
            // Forwards row action clicks to the presenter, which is built at this point if onStop
            // has not built it yet.
            recycled.adapter = MessageAdapter(model, actionListener = { messageAction ->
                presenter.onSecondaryActionClicked(messageAction)
            })
            binding.messagesList.invalidate()
        }
    }

    /**
     * The cast throws when the fragment has no context, so call this only while the fragment is
     * attached.
     */
    private fun getInjector(): InboxInjector = context?.getInboxInjector() as InboxInjector

    companion object {
        fun newInstance(messagesViewModel: MessagesViewModel) =
            InboxMessagesFragment().also {
                it.setMessages(messagesViewModel)
            }
    }
}
