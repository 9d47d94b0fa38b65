/*
 * A debug activity that shows the inbox message list fragment filled with hardcoded sample
 * messages. onCreate inflates the layout and sets it as content before setupFragment runs, because
 * the fragment transaction targets the container id taken from that binding. createFakeMessages
 * builds the list, newInstance hands it to the fragment, and replaceFragment swaps the fragment
 * into the container. The companion start method is how another activity opens this screen.
 */
package com.caltarix.inbox.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.caltarix.domain.entities.inbox.MessageActionType
import com.caltarix.domain.entities.inbox.MessageStatus
import com.caltarix.inbox.databinding.LayoutInboxMessagesDebugBinding
import com.caltarix.inbox.presentation.presenters.model.MessageActionViewModel
import com.caltarix.inbox.presentation.presenters.model.MessageViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.ui.extensions.inTransaction

/**
 * Uses the AppCompat support fragment manager for the transaction in replaceFragment.
 */
internal class InboxMessagesCardDebugView : AppCompatActivity() {

    /**
     * Set in onCreate, and replaceFragment reads it, so the fragment can only be placed after the
     * layout has been inflated.
     */
    private lateinit var binding: LayoutInboxMessagesDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView below attaches its root as the activity content.
        binding = LayoutInboxMessagesDebugBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        title = "Inbox messages list sample"
        // Runs on every onCreate, including recreation, so each time a new fragment replaces
        // whatever the container holds, including a fragment restored from saved state.
        setupFragment()
    }

    private fun setupFragment() {
        // The list reaches the fragment only through newInstance, which stores it in a field
        // rather than in fragment arguments.
        replaceFragment(InboxMessagesFragment.newInstance(createFakeMessages()))
    }

    /**
     * Builds seven sample entries that cover the row variants the list has to render. The first is
     * unread, with three labels and one secondary action. The second is read, with no labels or
     * actions. The third is unread, with one label and two actions: a secondary one, then a
     * primary one. The last four are archived, each with two labels and one secondary action.
     */
    private fun createFakeMessages(): MessagesViewModel {
        // Every id is different, but the four archived entries share the same title, body, labels
        // and action, so rows with identical visible text still carry distinct ids. Most bodies
        // repeat the same paragraph twice; only the third entry has a single short sentence. Every
        // action passes "deep link" as its second argument, and the third entry holds the only
        // PRIMARY action.
        return MessagesViewModel(
            listOf(
                MessageViewModel(
                    id = "64ea4feb-1986-4787-bce6-0d25c47df0c5",
                    title = "Unread entry with multiple labels and a single action",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.UNREAD,
                    labels = listOf(
                        "BOOKING #XXXXXXXXXX",
                        "LABEL #XXXXXXXXXX",
                        "FLIGHT NUMBER #XXXXXXXXXX"
                    ),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Flight status details"
                        )
                    )
                ),
                MessageViewModel(
                    id = "b901b63b-87e6-469f-8679-7d5d94898f18",
                    title = "Read entry without labels or actions",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.READ,
                    labels = emptyList(),
                    actions = emptyList()
                ),
                MessageViewModel(
                    id = "b901bdd-87e6-469f-8679-7d5d94898f18",
                    title = "Unread entry with only a label, but 2 actions (only one should be visible)",
                    body = "Your request has been sent to airline for confirmation.",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.UNREAD,
                    labels = listOf("FLIGHT NUMBER #XXXXXXXXXX"),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Ask for a refund"
                        ),
                        MessageActionViewModel(MessageActionType.PRIMARY, "deep link", "Ask for a refund (primary)"),
                    )
                ),
                MessageViewModel(
                    id = "b901b63b-87e6-469f-88474-7d5d94898f18",
                    title = "Archived entry with 2 labels and a single action",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.ARCHIVED,
                    labels = listOf(
                        "BOOKING #XXXXXXXXXX",
                        "LABEL #XXXXXXXXXX"
                    ),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Ask for a refund"
                        )
                    )
                ),
                MessageViewModel(
                    id = "b901b63b-87e6-469f-8679-7d5d9489de91",
                    title = "Archived entry with 2 labels and a single action",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.ARCHIVED,
                    labels = listOf(
                        "BOOKING #XXXXXXXXXX",
                        "LABEL #XXXXXXXXXX"
                    ),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Ask for a refund"
                        )
                    )
                ),
                MessageViewModel(
                    id = "b901b63b-87e6-469f-8679-7d5d94898hjf9",
                    title = "Archived entry with 2 labels and a single action",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.ARCHIVED,
                    labels = listOf(
                        "BOOKING #XXXXXXXXXX",
                        "LABEL #XXXXXXXXXX"
                    ),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Ask for a refund"
                        )
                    )
                ),
                MessageViewModel(
                    id = "b901b63b-87e6-469f-8679-7d5d94898d90",
                    title = "Archived entry with 2 labels and a single action",
                    body = "Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods. Your request has been sent to airline for confirmation. It can take airline a while to respond to compensation requests, especially during busy travel periods",
                    category = "Category",
                    date = "30/03/2021",
                    status = MessageStatus.ARCHIVED,
                    labels = listOf(
                        "BOOKING #XXXXXXXXXX",
                        "LABEL #XXXXXXXXXX"
                    ),
                    actions = listOf(
                        MessageActionViewModel(
                            MessageActionType.SECONDARY,
                            "deep link",
                            "Ask for a refund"
                        )
                    )
                ),
            )
        )
    }

    /**
     * Swaps the given fragment into the container view from the binding, replacing any fragment
     * already there.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.inTransaction {
            // Uses the container's view id, so that view in the layout must have an id.
            replace(
                binding.debugInboxMessagesList.id,
                fragment
            )
        }
    }

    companion object {
        /**
         * Opens this activity from the caller with an explicit intent. No extras are needed
         * because the activity builds its own data.
         */
        fun start(caller: Activity) {
            caller.startActivity(Intent(caller, InboxMessagesCardDebugView::class.java))
        }
    }
}
