/*
 * Keys a ViewModel binding by ReceiptViewModel.class through ViewModelKey, matching the single map
 * entry DaggerReceiptComponent builds.
 */
package garnofen.core.ui.modules.receipt.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.viewmodel.ViewModelKey;
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel;

public abstract class ReceiptViewModelModule {
    @ViewModelKey(ReceiptViewModel.class)
    public abstract ViewModel bindReceiptViewModel(ReceiptViewModel receiptViewModel);
}
