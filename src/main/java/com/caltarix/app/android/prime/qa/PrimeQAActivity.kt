package com.caltarix.app.android.prime.qa

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityPrimeQaBinding
import com.caltarix.app.android.lib.databinding.DialogEnablePrimeModeBinding
import com.caltarix.app.android.lib.databinding.MembershipQaItemBinding
import com.caltarix.presentation.prime.qa.PrimeQAPresenter
import com.caltarix.presentation.prime.qa.PrimeQAUiModel
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * The Prime QA screen (debug options): the user's membership state, the memberships to switch
 * market with, Prime mode, and shortcuts to the Prime screens.
 */
class PrimeQAActivity : LocaleAwareActivity(), PrimeQAPresenter.View {

    private lateinit var binding: ActivityPrimeQaBinding
    private lateinit var presenter: PrimeQAPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimeQaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter populates the view while it is built, so the binding comes first.
        presenter = getDependencyInjector().providePrimeQAPresenter(this, this, lifecycleScope)
        with(binding) {
            membershipQaForceExpiredMembershipDialog.setOnClickListener {
                presenter.onForceMembershipExpiredDialogButtonClicked()
            }
            membershipQaOpenOnBoarding.setOnClickListener { presenter.onOnBoardingClick() }
            openPrimePostBookingFreeTrialWelcome.setOnClickListener {
                presenter.onPostBookingFreeTrialWelcomeClick()
            }
            retentionFlightsButton.setOnClickListener { presenter.onPrimeRetentionFunnelClicked() }
            openPrimeDaysTeaserButton.setOnClickListener { presenter.onPrimeDaysTeaserClicked() }
            callPrimeDealsButton.setOnClickListener { presenter.onCallPrimeDealsButtonClicked() }
        }
    }

    override fun populate(model: PrimeQAUiModel) {
        with(binding) {
            userIsMemberView.text = model.userMemberString
            userIsMemberView.setTextColor(model.userMemberColor)
            enablePrimeModeSwitch.setOnCheckedChangeListener(null)
            enablePrimeModeSwitch.isChecked = model.isPrimeModeEnabled
            enablePrimeModeSwitch.setOnCheckedChangeListener { _, checked ->
                presenter.onPrimeModeChecked(checked)
            }
            val membershipsVisibility = if (model.shouldHideSubscriptions) View.GONE else View.VISIBLE
            membershipQaMembershipTitle.visibility = membershipsVisibility
            membershipQaMembershipList.visibility = membershipsVisibility
            membershipQaMembershipList.removeAllViews()
            model.membershipsList.forEach { membership ->
                val item = MembershipQaItemBinding.inflate(
                    layoutInflater, membershipQaMembershipList, false
                )
                item.membershipQAItemIdMarket.text = "${membership.memberId} ${membership.website}"
                item.membershipQAItemName.text = membership.getFullName()
                item.root.setOnClickListener { presenter.onMembershipClicked(membership) }
                membershipQaMembershipList.addView(item.root)
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showPrimeModeDialog() {
        val dialogBinding = DialogEnablePrimeModeBinding.inflate(layoutInflater)
        AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                presenter.onPrimeModeEnableDialogAccepted(
                    dialogBinding.dialogEnablePrimeModeName.text.toString(),
                    dialogBinding.dialogEnablePrimeModeLastname.text.toString(),
                    dialogBinding.dialogEnablePrimeModeEmail.text.toString()
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                presenter.onPrimeModeEnableDialogCancelled()
            }
            .setCancelable(false)
            .show()
    }
}
