/*
 * Shows the signed-in account header: an avatar, the user name, a prime tag with a star on the
 * avatar, and a login title with a call-to-action button. Construction inflates the layout, gets a
 * presenter bound to this view, sets the background and padding, then calls presenter.onViewInit.
 * The presenter answers through populateView with a MyAccountHeaderUiModel. A tap on the login
 * button goes to presenter.onLoginCtaClick, and refresh forwards to presenter.onRefresh so the
 * owning screen can update the header without rebuilding it.
 */
package com.caltarix.app.android.myaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetMyAccountHeaderSignedInBinding
import com.caltarix.presentation.myaccount.MyAccountHeaderSignedInPresenter
import com.caltarix.presentation.myaccount.model.MyAccountHeaderUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.image.CaltarixImageLoader

class MyAccountHeaderSignedInWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MyAccountHeaderSignedInPresenter.View, MyAccountViewRefreshable {

    private val binding: WidgetMyAccountHeaderSignedInBinding =
        WidgetMyAccountHeaderSignedInBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initializers run in declaration order, so binding already exists when the presenter
     * is created with this view.
     */
    private val presenter: MyAccountHeaderSignedInPresenter =
        context.getDependencyInjector().provideMyAccountHeaderSignedInPresenter(this, context)

    private var imageLoader: CaltarixImageLoader<ImageView>

    init {
        // This is assigned before presenter.onViewInit below, so populateView can use the loader
        // if the presenter answers during init.
        imageLoader = context.getDependencyInjector().provideImageLoader()

        setBackgroundColor(resources.getAttributeColor(R.attr.colorNavigationBar, context))
        val paddingLeftRight = resources.getDimensionPixelSize(com.travellink.R.dimen.common_size_three)
        val paddingTopBottom = resources.getDimensionPixelSize(R.dimen.common_size_five)
        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom)

        presenter.onViewInit()

        binding.myAccountHeaderSignedInLoginCta.setOnClickListener {
            presenter.onLoginCtaClick()
        }
    }

    override fun populateView(model: MyAccountHeaderUiModel) {
        // A null or empty URL sets the local ic_avatar directly; any other URL goes to the loader,
        // which is also given ic_avatar.
        if (model.profileImageUrl.isNullOrEmpty()) {
            binding.myAccountHeaderSignedInAvatar.setImageResource(R.drawable.ic_avatar)
        } else {
            imageLoader.loadCircleTransformation(
                binding.myAccountHeaderSignedInAvatar,
                model.profileImageUrl,
                R.drawable.ic_avatar
            )
        }

        binding.myAccountHeaderSignedInName.setText(model.userName)
        binding.myAccountHeaderSignedInName.changeVisibility(model.userNameVisibility)

        // The star and the prime tag both depend on primeUiModel being present; when it is null
        // the tag text is set to null.
        binding.myAccountHeaderSignedInAvatarStar.changeVisibility(model.primeUiModel != null)

        binding.myAccountHeaderSignedInPrimeTag.setText(model.primeUiModel?.primeTag)

        binding.myAccountHeaderSignedInPrimeTag.changeVisibility(model.primeUiModel != null)

        binding.myAccountHeaderSignedInTitle.setText(model.loginUiModel?.loginTitle)
        binding.myAccountHeaderSignedInLoginCta.setText(model.loginUiModel?.loginCta)
        // The title and button texts are set even when loginUiModel is null; the visibility of the
        // whole login group follows whether it is present.
        binding.myAccountHeaderSignedInLoginGroup.changeVisibility(model.loginUiModel !=  null)
    }

    override fun refresh() {
        presenter.onRefresh()
    }
}
