/*
 * Maps each bottom-bar tab of the home screen between its menu item id, a fixed name string and a
 * fragment for its page. Each subtype reads its id and name from its own companion. The shared
 * companion converts ids to names, names to ids and ids to subtypes, and sends every unmatched
 * value to Profile. The names also serve as fragment tags in the container, so changing one
 * changes how its page is found.
 */
package com.caltarix.app.android.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.caltarix.app.android.myaccount.MyAccountView
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.prime.hometab.PrimeTabView
import com.caltarix.ui.R
import com.caltarix.wallet.presentation.view.WalletVouchersFragment

sealed class HomeBottomMenuItem {

  /**
   * Each subtype implements this as a getter, so every read calls the page's factory again instead
   * of returning a stored fragment.
   */
  abstract val item: Fragment
  abstract val itemId: Int
  abstract val itemName: String

  /**
   * willNavigateTo is a tab name handed on to the Book page when it is built.
   */
  data class Book(private val willNavigateTo: String) : HomeBottomMenuItem() {
    override val item: Fragment
      get() = HomeView.newInstance(willNavigateTo)
    override val itemId: Int
      get() = Book.itemId
    override val itemName: String
      get() = Book.itemName

    companion object {
      const val itemName = "BOOK"
      const val itemId = R.id.action_book
    }
  }

  class MyTrips : HomeBottomMenuItem() {
    override val item: MyTripsView
      get() = MyTripsView.newInstance(false)
    override val itemId: Int
      get() = MyTrips.itemId
    override val itemName: String
      get() = MyTrips.itemName

    companion object {
      const val itemName = "MY_TRIPS"
      val itemId = R.id.action_my_trip
    }
  }

  data class Prime(private val fromIntent: Intent = Intent()) : HomeBottomMenuItem() {
    override val item: PrimeTabView
      get() = PrimeTabView.newInstance(fromPrimeTab = true)
    override val itemId: Int
      get() = Prime.itemId
    override val itemName: String
      get() = Prime.itemName

    companion object {
      const val itemName = "PRIME"
      const val itemId = R.id.action_prime
    }
  }

  data class Profile(private val fromIntent: Intent = Intent()) : HomeBottomMenuItem() {
    override val item: MyAccountView
      get() = MyAccountView.newInstance()
    override val itemId: Int
      get() = Profile.itemId
    override val itemName: String
      get() = Profile.itemName

    companion object {
      const val itemName = "PROFILE"
      const val itemId = R.id.action_profile
    }
  }

  class Wallet : HomeBottomMenuItem() {
    override val item: Fragment
      get() = WalletVouchersFragment.newInstance()
    override val itemId: Int
      get() = Wallet.itemId
    override val itemName: String
      get() = Wallet.itemName

    companion object {
      const val itemName = "WALLET"
      const val itemId = R.id.action_wallet
    }
  }

  companion object {
    /**
     * Example: R.id.action_wallet gives "WALLET", while any id not listed, 0 included, gives
     * "PROFILE".
     */
    fun getItemNameById(itemId: Int) = when (itemId) {
      R.id.action_book -> Book.itemName
      MyTrips.itemId -> MyTrips.itemName
      R.id.action_wallet -> Wallet.itemName
      R.id.action_prime -> Prime.itemName
      else -> Profile.itemName
    }

    /**
     * The match is exact, so "book" in lower case falls through to the Profile id.
     */
    fun getItemIdByName(itemName: String) = when (itemName) {
      Book.itemName -> Book.itemId
      MyTrips.itemName -> MyTrips.itemId
      Wallet.itemName -> Wallet.itemId
      Prime.itemName -> Prime.itemId
      else -> Profile.itemId
    }

    /**
     * willNavigateTo is used only when the id selects Book; the other pages are built without it.
     */
    fun getItemById(itemId: Int, willNavigateTo: String): HomeBottomMenuItem = when (itemId) {
      R.id.action_book -> Book(willNavigateTo = willNavigateTo)
      MyTrips.itemId -> MyTrips()
      R.id.action_wallet -> Wallet()
      R.id.action_prime -> Prime()
      else -> Profile()
    }
  }
}
