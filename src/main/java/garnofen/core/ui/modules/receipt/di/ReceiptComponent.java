/*
 * Dagger component contract for injecting ReceiptFragment, tagged with ReceiptScope.
 */
package garnofen.core.ui.modules.receipt.di;

import garnofen.core.ui.modules.receipt.ReceiptFragment;

@ReceiptScope
public interface ReceiptComponent {

    void inject(ReceiptFragment receiptFragment);
}
