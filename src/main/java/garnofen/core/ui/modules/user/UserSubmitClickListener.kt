package garnofen.core.ui.modules.user

import android.view.View

/**
 * Submits the driver form: when every field is valid the driver is copied into the session and
 * the payment opens; otherwise the form shows its errors.
 */
internal class UserSubmitClickListener(
    button: View,
    private val userView: UserView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (userView.isValid()) {
            userView.setCTPassengerForRequest()
            userView.router.openPayment()
        }
    }
}
