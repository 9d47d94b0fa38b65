/*
 * Hosts the home screen's bottom navigation with one fragment per tab, all added to a single
 * container and switched by hiding and showing instead of replacing. onCreate hands the presenter
 * the tab saved before recreation, and its configureUI callback builds the menu and then the
 * pages. Tab taps and deep-link tabs go to the presenter, which answers through showPageFor and
 * selectMenuItem. Tab names from HomeBottomMenuItem serve as fragment tags, so every page lookup,
 * including the BOOK page's banner and fade calls, depends on them.
 */
package com.caltarix.app.android.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionSet
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.presentation.home.HomeContainerPresenter
import com.caltarix.presentation.home.model.BottomBarMenuItemsUiModel
import com.caltarix.ui.R
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.changeTabColor
import com.caltarix.ui.extensions.changeTabDrawableAndColor
import com.caltarix.ui.extensions.itemIds

class HomeContainerView() : LocaleAwareActivity(), HomeContainerPresenter.View {

  private val presenter: HomeContainerPresenter by lazy {
    dependencyInjector.provideHomeContainerPresenter(this)
  }

  private val bottomBarNavigation: BottomNavigationView by lazy {
    findViewById<BottomNavigationView>(com.travellink.R.id.bottomBarNavigation)
  }

  /**
   * True after recreation from saved state; the fragment manager then brings back the tab
   * fragments itself, so buildPages must not add them again.
   */
  private var isRestored = false

  constructor(parcel: Parcel) : this() {
    isRestored = parcel.readByte() != 0.toByte()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isRestored = savedInstanceState != null
    setContentView(com.travellink.R.layout.activity_home_container)
    val previousSelectedTab = getPreviousSelectedTab(savedInstanceState)
    presenter.init(previousSelectedTab)
    window.sharedElementReenterTransition = obtainReenterTransition()
    window.sharedElementExitTransition = AutoTransition()
  }

  private fun obtainReenterTransition(): TransitionSet {
    val transition = AutoTransition()
    // When a shared-element transition re-enters, the BOOK page fades its search card content; if
    // no HomeView sits under that tag, nothing happens.
    transition.addListener(object : Transition.TransitionListener {
      override fun onTransitionStart(transition: Transition) {
        val fragment = supportFragmentManager.findFragmentByTag(HomeBottomMenuItem.Book.itemName) as? HomeView
        fragment?.performFadeSearchCardViewContent()
      }

      override fun onTransitionEnd(transition: Transition) { }
      override fun onTransitionCancel(transition: Transition) { }
      override fun onTransitionPause(transition: Transition) { }
      override fun onTransitionResume(transition: Transition) { }
    })

    return transition
  }

  override fun provideScreenTheme() = ScreenTheme.FULLSCREEN_NO_ACTIONBAR

  /**
   * Null on a first start; otherwise the saved item id becomes a tab name, and a bundle lacking
   * the key yields 0, which maps to "PROFILE".
   */
  private fun getPreviousSelectedTab(savedInstanceState: Bundle?) =
    savedInstanceState?.getInt(SAVED_SELECTED_TAB_KEY)?.let {
      HomeBottomMenuItem.getItemNameById(it)
    }

  @SuppressLint("MissingSuperCall")
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putInt(SAVED_SELECTED_TAB_KEY, bottomBarNavigation.selectedItemId)
    super.onSaveInstanceState(outState)
  }

  override fun configureUI(uiModel: BottomBarMenuItemsUiModel) {
    // The menu must be filled first, because buildPages reads its item ids to choose which
    // fragments to create.
    initBottomNavigationView(uiModel)
    buildPages()
  }

  private fun initBottomNavigationView(model: BottomBarMenuItemsUiModel) {
    addTabsToBottomNavigationView(model)
    // The Boolean the presenter returns tells the bar whether to show the tapped item as selected;
    // the badge check reports whether that tab carried a badge.
    bottomBarNavigation.setOnNavigationItemSelectedListener { item ->
      if (item.itemId == R.id.action_prime) {
        presenter.checkPrimeTabColor()
      }
      presenter.menuItemSelected(HomeBottomMenuItem.getItemNameById(item.itemId), bottomBarNavigation.getBadge(item.itemId) != null, intent.getStringExtra(TAB_SELECTED_SOURCE))
    }
  }

  private fun addTabsToBottomNavigationView(model: BottomBarMenuItemsUiModel) {
    bottomBarNavigation.menu.apply {
      clear()
      model.menuItems.forEach {
        add(0, it.id, 0, it.title).setIcon(it.icon)
      }
    }
  }

  private fun processDeepLinkTabSelection(intent: Intent) {
    if (intent.hasExtra(TAB_SELECTED)) {
      val tabSelectedId = intent.getIntExtra(TAB_SELECTED, R.id.action_book)
      // Taken once, so a later resume keeps the tab the user chose since.
      intent.removeExtra(TAB_SELECTED)
      presenter.onDeeplinkNavigationReceived(HomeBottomMenuItem.getItemNameById(tabSelectedId), bottomBarNavigation.getBadge(tabSelectedId) != null)
    }
  }

  override fun changePrimeTabColor() {
    // The color list is asserted non-null, so a missing color resource throws here.
    bottomBarNavigation.changeTabColor(
      R.id.action_prime,
      ResourcesCompat.getColorStateList(
        resources,
        R.color.bottom_bar_prime_navigation_colors,
        bottomBarNavigation.context.theme
      )!!
    )
  }

  override fun changePrimeDealsColor() {
    bottomBarNavigation.changeTabDrawableAndColor(
      R.id.action_prime,
      ResourcesCompat.getColorStateList(
        resources,
        R.color.bottom_bar_prime_deals_navigation_colors,
        bottomBarNavigation.context.theme
      )!!
    )
  }

  override fun hidePrimeDealsBanner() {
    // The fragment tagged BOOK is cast to HomeView without a check; if no fragment has that tag,
    // nothing is called.
    supportFragmentManager.findFragmentByTag(HomeBottomMenuItem.Book.itemName)?.let {
      (it as HomeView).hidePrimeDealsBanner()
    }
  }

  @VisibleForTesting()
  fun getBottomNavigationTabCount(): Int {
    return bottomBarNavigation.menu.size()
  }

  private fun buildPages() {
    // Example: TAB_SELECTED = R.id.action_wallet yields "WALLET", which is passed to the new Book
    // page while Book stays the visible page; without the extra, "BOOK" is passed.
    if (!isRestored) {
      val tabSelectedId = intent.getIntExtra(TAB_SELECTED, R.id.action_book)
      commitFragmentsWithInitialState(HomeBottomMenuItem.getItemNameById(tabSelectedId))
    }
  }

  private fun commitFragmentsWithInitialState(willNavigateTo: String) {
    val fragmentElementsMap = buildFragmentMap(willNavigateTo)
    performTransaction(fragmentElementsMap)
  }

  private fun performTransaction(map: Map<String, Fragment>) {
    supportFragmentManager.beginTransaction().apply {
      for ((key, value) in map) {
        // Fragments that are already attached are not added twice; each one is tagged with its tab
        // name.
        if (!value.isAdded) {
          add(com.qualtrics.R.id.container, value, key)
        }
        if (key != HomeBottomMenuItem.Book.itemName) {
          hide(value)
        }
      }
      // commitNow applies the transaction at once, so later findFragmentByTag calls already find
      // these pages.
      commitNow()
    }
  }

  private fun buildFragmentMap(willNavigateTo: String) =
    LinkedHashMap<String, Fragment>().apply {
      bottomBarNavigation.itemIds().map {
        HomeBottomMenuItem.getItemById(it, willNavigateTo)
      }.forEach {
        put(it.itemName, it.item)
      }
    }

  override fun showPageFor(
    previousTab: String,
    selectedTab: String
  ) {
    // Leaving BOOK makes the presenter recheck the Prime deals banner; tapping the current tab
    // instead tells its page, if it is Reselectable and not being removed, that it was reselected.
    if (previousTab != selectedTab) {
      switchFragment(previousTab, selectedTab)
      if (previousTab == HomeBottomMenuItem.Book.itemName) {
        presenter.checkPrimeDealsBanner()
      }
    } else {
      supportFragmentManager.findFragmentByTag(previousTab)?.takeIf { !it.isRemoving }?.let {
        (it as? Reselectable)?.onReselected()
      }
    }
  }

  @Synchronized
  private fun switchFragment(previousTab: String, selectedTab: String) {
    val previousFragment = supportFragmentManager.findFragmentByTag(previousTab)
    val selectedFragment = supportFragmentManager.findFragmentByTag(selectedTab)
    supportFragmentManager.beginTransaction().apply {
      previousFragment?.let { hide(it) }
      selectedFragment?.let { show(it) }
      commitNow()
    }
  }

  override fun selectMenuItem(itemName: String) {
    // Setting selectedItemId runs the same item-selected listener as a tap; an unknown name
    // selects the Profile id.
    bottomBarNavigation.selectedItemId = HomeBottomMenuItem.getItemIdByName(itemName)
  }

  override fun continueBackStack() {
    // The presenter calls this when it lets a back press through, which gives the default back
    // behavior.
    super.onBackPressed()
  }

  override fun onBackPressed() {
    presenter.backButtonPressed()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Stores the new intent so later reads, such as the source extra in the tab listener, see it.
    setIntent(intent)
    processDeepLinkTabSelection(intent)
  }

  override fun onResume() {
    super.onResume()
    // Run on every resume; a tab extra that onNewIntent has not already taken (a first start's) is
    // processed here.
    processDeepLinkTabSelection(intent)
  }

  companion object {
    const val TAB_SELECTED = "tab_selected"
    const val TAB_SELECTED_SOURCE = "TAB_SELECTED_SOURCE"
    const val SAVED_SELECTED_TAB_KEY = "SELECTED_TAB"
  }
}
