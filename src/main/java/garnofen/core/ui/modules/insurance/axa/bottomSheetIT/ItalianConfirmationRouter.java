/*
 * Navigation the Italian insurance confirmation sheet can request: open, close with a payload,
 * show terms at a URL, or cancel the dialog.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

public interface ItalianConfirmationRouter {

    public void openWithItalianInsuranceConfirmation();
    public void closeWithItalianInsuranceConfirmation(InpathPayloadUseCase inpathPayloadUseCase);
    public void viewInsuranceTermsAndConditions(String url);
    public void cancelBottomSheetDialog();

}
