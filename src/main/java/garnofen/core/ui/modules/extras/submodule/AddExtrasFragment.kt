package garnofen.core.ui.modules.extras.submodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.extras.submodule.di.AddExtrasModule
import garnofen.core.ui.modules.extras.submodule.di.DaggerAddExtrasComponent
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class AddExtrasFragment: Fragment() {

    /**
     * Field injection happens in onCreateView, so neither field may be read before that call.
     */
    @Inject
    lateinit var addExtrasPresenter: AddExtrasPresenter

    @Inject
    lateinit var extrasView: AddExtrasView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The host activity must be a GarnofenActivity, or this cast throws. Injection runs here
        // rather than in onCreate, so the module can read the fragment's view lifecycle owner when
        // it builds the presenter.
        DaggerAddExtrasComponent.builder()
            .addExtrasModule(AddExtrasModule(this))
            .appComponent((activity as GarnofenActivity).appComponent)
            .build()
            .inject(this)

        // The injected view is this fragment's whole layout, and nothing is inflated from XML.
        return extrasView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is wired up only after the view is returned, so its click and list setup
        // act on a live view.
        addExtrasPresenter.init(extrasView)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Slide out to the right when the parent fragment is detached or being removed
        return if (parentFragment?.isDetached == true || parentFragment?.isRemoving == true) {
            AnimationUtils.loadAnimation(context, R.anim.ct_exit_to_right)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }
}
