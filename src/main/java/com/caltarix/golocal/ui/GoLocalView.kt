/*
 * Runs the Go Local screen as a passive view: it builds the toolbar, header and card grid,
 * forwards lifecycle, click, permission and activity results to the presenter, and renders
 * whatever the presenter pushes back. The presenter and permissions helper come lazily from the
 * injector that the application context provides. Cards flow in through showCards into a
 * CardsAdapter, whose holders are chosen by CardTypes ordinal and wired back to presenter
 * callbacks. The progress dialog keeps a minimum visible time using the loading flag and delayed
 * Handler posts.
 */
package com.caltarix.golocal.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.R
import com.caltarix.golocal.databinding.GolocalViewBinding
import com.caltarix.golocal.di.GoLocalInjector
import com.caltarix.golocal.di.GoLocalInjectorProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.presentation.GoLocalPresenter
import com.caltarix.golocal.ui.cards.CardTypes
import com.caltarix.golocal.ui.cards.destination.DestinationCardView
import com.caltarix.golocal.ui.cards.empty.EmptyCardView
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.widgets.cards.CardHolder
import com.caltarix.ui.widgets.cards.CardsAdapter

class GoLocalView : LocaleAwareActivity(), GoLocalPresenter.View {

  /**
   * Fails with a ClassCastException on first access if the application does not implement
   * GoLocalInjectorProvider.
   */
  private val injector: GoLocalInjector by lazy {
    (applicationContext as GoLocalInjectorProvider).goLocalInjector
  }

  private val permissionsHelper: PermissionsHelperInterface by lazy {
    injector.providePermissionsHelper()
  }

  internal val presenter: GoLocalPresenter by lazy {
    injector.provideGoLocalPresenter(this, this)
  }

  private lateinit var progress: BlackDialog

  /**
   * True for MIN_TIME_TO_LOAD after showProgress, and hideProgress defers dismissal while it is
   * set.
   */
  private var loading = false

  private lateinit var binding: GolocalViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Binding and progress are set before onViewReady, so any View callback made from onViewReady
    // finds them initialised. Reading a lateinit field earlier throws.
    configureUI()
    progress = BlackDialog(this, true)
    presenter.onViewReady()
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun onPause() {
    // onViewPaused runs on every pause. onClosingView runs only when the activity is finishing.
    presenter.onViewPaused()
    if (this.isFinishing) {
      presenter.onClosingView()
    }
    super.onPause()
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
    super.onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The request code must match the one used when the picker was launched. A missing extra, or
    // one that is not a City, is silently ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 100) {
      (data?.extras?.get("DESTINATION_SELECTED") as? City)?.let {
        presenter.onOriginResultReceived(it)
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray) {
    // Only the first grant result is checked. An empty array, such as after a cancelled request,
    // counts as denied.
    val allowed = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    presenter.onPermissionResult(requestCode, allowed)
  }

  override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

  override fun showProgress(message: String) {
    if (isFinishing) {
      return
    }
    progress.show(message)
    loading = true
    // Handler() binds to the calling thread's Looper, so this must be called on the main thread.
    Handler().postDelayed({
      loading = false
    }, MIN_TIME_TO_LOAD)
  }

  override fun hideProgress() {
    if (isFinishing) {
      return
    }
    if (loading) {
      // Example: if shown at t=0 and hide is called at t=200 ms, a retry is posted for t=950 ms.
      // The retry clears loading and calls again, which then dismisses the dialog.
      Handler().postDelayed({
        loading = false
        hideProgress()
      }, MIN_TIME_TO_LOAD)
      return
    }
    if (progress.isShowing) {
      progress.dismiss()
      loading = false
    }
  }

  override fun setOriginPicker(title: String, hint: String) {
    binding.destinationTitle.text = title
    binding.destinationName.text = hint
  }

  override fun setCurrentCityName(name: String) {
    binding.destinationName.text = name
  }

  override fun showCards(cards: List<Card<*>>) {
    // Posting defers the adapter update until the recycler's queued work runs. If there is no
    // CardsAdapter, nothing happens.
    binding.recycler.post {
      (binding.recycler.adapter as? CardsAdapter)?.update(cards)
    }
  }

  override fun showProductPicker(origin: City, destination: Destination) {
    GoLocalProductPicker.newInstance(origin, destination)
        .show(supportFragmentManager, null)
  }

  override fun showNoResultsPopup(title: String, message: String, action: String) {
    AlertDialog.Builder(this@GoLocalView)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(action) { _, _ -> }
        .show()
  }

  override fun askForLocationPermission(requestCode: Int, message: String) {
    // A true return is treated as already granted and reported immediately. Otherwise nothing is
    // reported here, and onRequestPermissionsResult is the other path into onPermissionResult.
    if (permissionsHelper.askForPermissionIfNeeded(
            this@GoLocalView,
            message,
            requestCode,
            Manifest.permission.ACCESS_FINE_LOCATION)) {
      presenter.onPermissionResult(requestCode, true)
    }
  }

  private fun configureUI() {
    binding = GolocalViewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setToolbar()
    setupOriginPicker()
    setupRecyclerView()
  }

  private fun setToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    // Both the toolbar and the header open the origin picker.
    binding.toolbar.setOnClickListener {
      presenter.onOriginPickerPressed()
    }
  }

  private fun setupOriginPicker() {
    binding.header.setOnClickListener {
      presenter.onOriginPickerPressed()
    }
  }

  private fun setupRecyclerView() {
    binding.recycler.apply {
      layoutManager = GridLayoutManager(this@GoLocalView, COLUMNS, RecyclerView.VERTICAL, false)
          .apply {
            spanSizeLookup = createSpanManager()
          }
      adapter = CardsAdapter(createHoldersBuilder(), createModelsDifferentiator())
    }
  }

  private fun createSpanManager(): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // View types are assumed to be CardTypes ordinals. With no adapter, the INIT span is used.
        // Because COLUMNS and TWO_COLUMNS are both 2, every card currently fills a full row.
        return when (CardTypes.values()[binding.recycler.adapter
            ?.getItemViewType(position) ?: CardTypes.INIT.ordinal]) {
          CardTypes.DESTINATION -> TWO_COLUMNS
          CardTypes.INIT -> COLUMNS
          CardTypes.NO_RESULTS -> COLUMNS
          CardTypes.ERROR -> COLUMNS
        }
      }
    }
  }

  private fun createHoldersBuilder(): (Int) -> ((ViewGroup) -> CardHolder) {
    return { viewType ->
      when (CardTypes.values()[viewType]) {
        CardTypes.DESTINATION -> { viewGroup -> createDestinationHolder(viewGroup) }
        CardTypes.INIT -> { viewGroup -> createInitResultsHolder(viewGroup) }
        CardTypes.NO_RESULTS -> { viewGroup -> createEmptyResultsHolder(viewGroup) }
        CardTypes.ERROR -> { viewGroup -> createErrorResultsHolder(viewGroup) }
      }
    }
  }

  private fun createModelsDifferentiator(): (Enum<*>, Any?, Any?) -> Boolean {
    // The enum key is ignored, and values are compared only with equals.
    return { _, lastValue, currentValue -> lastValue == currentValue }
  }

  private fun createInitResultsHolder(viewGroup: ViewGroup): CardHolder =
      CardHolder(viewGroup, R.layout.card_initial_view)

  private fun createErrorResultsHolder(viewGroup: ViewGroup): CardHolder =
      CardHolder(viewGroup, R.layout.card_error_view) {
        (it as EmptyCardView).onRetryPressed = presenter::onRetryPressed
      }

  private fun createEmptyResultsHolder(viewGroup: ViewGroup): CardHolder =
      CardHolder(viewGroup, R.layout.card_empty_view)

  private fun createDestinationHolder(viewGroup: ViewGroup): CardHolder =
      CardHolder(viewGroup, R.layout.card_destination_view) {
        (it as DestinationCardView).onDestinationSelected = {
          presenter.onDestinationSelected(it)
        }
      }

  companion object {
    private const val COLUMNS = 2
    private const val TWO_COLUMNS = 2
    private const val MIN_TIME_TO_LOAD: Long = 750
  }
}
