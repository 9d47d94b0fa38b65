/*
 * Shows the notification settings screen as a list of cards in a RecyclerView, driven by a
 * presenter. The presenter comes lazily from the application's injector and talks back through
 * configureToolbar and update. onCreate must build the binding and adapter before initPresenter,
 * since card updates go straight into the adapter. The presenter refreshes on every resume and on
 * every switch toggle.
 */
package com.caltarix.notifications.presentation.views

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsViewBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.domain.models.NotificationsSettingsContentTypes
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsPresenter
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.widgets.cards.CardHolder
import com.caltarix.ui.widgets.cards.CardsAdapter

class NotificationsSettingsView : LocaleAwareActivity(), NotificationsSettingsPresenter.View {

    /**
     * Lazy, so the application context is cast only on first use, inside onCreate. The cast throws
     * ClassCastException if the Application does not implement NotificationsInjectorProvider.
     */
    private val presenter: NotificationsSettingsPresenter by lazy {
        (applicationContext as NotificationsInjectorProvider).notificationsInjector
            .provideNotificationsSettingsPresenter(this, this)
    }

    /**
     * Set in setupRecycler. Any update call before onCreate has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CardsAdapter
    private lateinit var binding: LayoutNotificationsSettingsViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutNotificationsSettingsViewBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupRecycler()
        // Runs after setupRecycler so the adapter already exists if the presenter pushes cards
        // right away.
        presenter.initPresenter()
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(this@NotificationsSettingsView)
            adapter = CardsAdapter(obtainHoldersCreator(), createModelsDifferentiator())
                .also { this@NotificationsSettingsView.adapter = it }
        }
    }

    /**
     * The view type is a content type's ordinal, so TITLE.ordinal yields a title holder. Any
     * unmatched value falls back to a bare TextView holder, and the parent ViewGroup is ignored.
     */
    private fun obtainHoldersCreator(): (Int) -> (ViewGroup) -> CardHolder = { viewType ->
        when (viewType) {
            NotificationsSettingsContentTypes.TITLE.ordinal -> { _: ViewGroup -> createTitle() }
            NotificationsSettingsContentTypes.NOTIFICATION_TYPE.ordinal -> { _: ViewGroup -> createNotificationItem() }
            NotificationsSettingsContentTypes.ALL_NOTIFICATIONS_DISABLED_AT_OS.ordinal -> { _: ViewGroup -> createNotificationDisabledAtOS() }
            NotificationsSettingsContentTypes.BOOKING_STATUS_TOOLTIP.ordinal -> { _: ViewGroup -> createBookingStatusTooltip() }
            else -> { _: ViewGroup -> createDummyHolder() }
        }
    }

    private fun createTitle() = CardHolder(NotificationsSettingsTitleView(this, null))

    private fun createNotificationItem() = CardHolder(
        NotificationsSettingsItemView(this, null).apply {
            // Each toggle asks the presenter to rebuild the card list.
            setOnSwitchChangedAction {
                presenter.refresh()
            }
        }
    )

    private fun createBookingStatusTooltip() = CardHolder(NotificationsSettingsTooltipView(this, null))

    private fun createNotificationDisabledAtOS() = CardHolder(NotificationsSettingsBenefitsView(this, null))

    private fun createDummyHolder() = CardHolder(TextView(this))

    /**
     * The content type is ignored and models are compared only with equals.
     */
    private fun createModelsDifferentiator() = { _: Enum<*>, oldModel: Any?, newModel: Any? -> oldModel == newModel }

    override fun configureToolbar(toolbarTitle: String) {
        supportActionBar?.apply {
            title = toolbarTitle
            // Makes the toolbar arrow send android.R.id.home, which onOptionsItemSelected handles.
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun update(cards: List<Card<*>>) {
        adapter.update(cards)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume rebuilds the list every time the screen returns to the
        // foreground.
        presenter.refresh()
        presenter.trackScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like back and reports the event as consumed.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
