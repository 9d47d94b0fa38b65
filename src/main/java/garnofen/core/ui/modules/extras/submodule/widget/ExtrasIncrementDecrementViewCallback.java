/*
 * Callback for increment and decrement actions at an item position.
 */
package garnofen.core.ui.modules.extras.submodule.widget;

public interface ExtrasIncrementDecrementViewCallback {
    void onIncrement(int position);
    void onDecrement(int position);
}
