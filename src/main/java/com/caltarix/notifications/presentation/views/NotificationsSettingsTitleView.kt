/*
 * A header view whose text is supplied by its presenter. Construction creates the presenter from
 * the application's injector, passes it this view, and starts it. The presenter can then set the
 * text through setTitle.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsTitleBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsTitlePresenter

class NotificationsSettingsTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NotificationsSettingsTitlePresenter.View {

    private val presenter: NotificationsSettingsTitlePresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).getNotificationsInjector()
            .provideNotificationsSettingsTitlePresenter(this)
    }
    private val binding: LayoutNotificationsSettingsTitleBinding = LayoutNotificationsSettingsTitleBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The binding is declared above this block, so it is already inflated if initPresenter
        // calls setTitle straight away. Reading presenter here forces the lazy creation during
        // construction.
        presenter.initPresenter()
    }

    override fun setTitle(title: String) {
        binding.notificationsListTitle.setText(title)
    }
}
