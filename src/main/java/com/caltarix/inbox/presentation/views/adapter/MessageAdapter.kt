/*
 * Shows inbox messages in a RecyclerView. The adapter reads each item by position from the shared
 * messagesViewModel.messages list and hands it to a MessageItemHolder. The holder fills in the
 * category and date, the unread dot, the title, label chips, the body and at most one secondary
 * action button. Holders are reused, so label chips and the visibility of the dot, label strip and
 * action button are worked out again on every bind. Expanding a body writes back into its
 * MessageViewModel, so the row shows it expanded when it is bound again. Secondary action clicks
 * are passed to actionListener.
 */
package com.caltarix.inbox.presentation.views.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.entities.inbox.MessageActionType
import com.caltarix.domain.entities.inbox.MessageStatus
import com.caltarix.inbox.R
import com.caltarix.inbox.databinding.LayoutInboxMessagesItemBinding
import com.caltarix.inbox.databinding.LayoutInboxMessagesLabelItemBinding
import com.caltarix.inbox.presentation.presenters.model.MessageActionViewModel
import com.caltarix.inbox.presentation.presenters.model.MessageViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel

class MessageAdapter(
    private val messagesViewModel: MessagesViewModel,
    private val actionListener: (MessageActionViewModel) -> Unit
) : RecyclerView.Adapter<MessageAdapter.MessageItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MessageItemHolder(LayoutInboxMessagesItemBinding.inflate(inflater))
    }

    /**
     * Both this method and getItemCount read messagesViewModel.messages directly, so any change to
     * that list must be followed by a notify call, or a stale position could index past its end.
     */
    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) =
        holder.bind(messagesViewModel.messages[position], actionListener)

    override fun getItemCount(): Int = messagesViewModel.messages.size

    class MessageItemHolder(
        private val binding: LayoutInboxMessagesItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: MessageViewModel, actionListener: (MessageActionViewModel) -> Unit) {
            bindCategory(message.category, message.date)
            bindStatusIndicator(message.status)
            bindTitle(message.title)
            bindLabels(message.labels)
            bindBody(message)
            bindActions(message.actions, actionListener)
        }

        private fun bindCategory(category: String, date: String) {
            binding.inboxMessagesItemCategoryDate.text = when {
                // A non-empty category uses the string that takes category and date; an empty one
                // falls back to the date-only string.
                category.isNotEmpty() -> binding.inboxMessagesItemCategoryDate.resources.getString(R.string.inbox_message_category, category, date)
                else -> binding.inboxMessagesItemCategoryDate.resources.getString(R.string.inbox_message_category_empty, date)
            }
        }

        private fun bindStatusIndicator(status: MessageStatus) {
            // Any status other than UNREAD hides the dot, which also clears a dot left over from
            // the message a recycled holder showed before.
            binding.inboxMessagesItemSubjectNewIndicator.isVisible = status == MessageStatus.UNREAD
        }

        private fun bindTitle(title: String) {
            binding.inboxMessagesItemTitle.text = title
        }

        private fun bindLabels(labels: List<String>) {
            // An empty label list hides the whole scroll strip instead of leaving an empty row.
            binding.inboxMessagesItemLabelScroll.isVisible = labels.isNotEmpty()
            binding.inboxMessagesItemLabelContainer.apply {
                // Chips from the holder's previous message are removed first; without this, reused
                // rows would pile up labels from earlier binds.
                removeAllViews()
                labels.forEach { label ->
                    addView(createLabel(label))
                }
            }
        }

        private fun createLabel(label: String): View {
            return LayoutInboxMessagesLabelItemBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                inboxMessagesItemLabel.text = label
            }.root.apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Adds a gap after each chip and centres it vertically within the container
                    // row.
                    marginEnd = resources.getDimensionPixelSize(R.dimen.common_size_two)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        private fun bindBody(model: MessageViewModel) {
            binding.inboxMessagesItemBody.apply {
                text = model.body
                // An already expanded model is expanded at once; otherwise the listener sets
                // model.expanded to true, so the expanded state survives recycling and rebinding.
                if (model.expanded) {
                    this.expand()
                } else {
                    externalOnExpandClickListener = { model.expanded = true }
                }
            }
        }

        // Shows the first secondary action only, if there is one
        private fun bindActions(list: List<MessageActionViewModel>, actionListener: (MessageActionViewModel) -> Unit) {
            binding.inboxMessagesItemSecondaryAction.apply {
                val actionsList = list.filter { it.actionType == MessageActionType.SECONDARY }
                isVisible = actionsList.isNotEmpty()
                // isVisible was just set from the filtered list, so first() runs only when there
                // is at least one SECONDARY action. For example, with [PRIMARY, SECONDARY "A",
                // SECONDARY "B"] the button shows "A".
                if (isVisible) {
                    val action = actionsList.first()
                    text = action.text
                    setOnClickListener { actionListener(action) }
                }
            }
        }
    }
}
