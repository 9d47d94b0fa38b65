/*
 * Callback that receives the position of a dismissed item.
 */
package garnofen.core.ui.modules.landing.view.adapter;

public interface RecentSearchSwipeDismissListener {

    void onItemDismiss(int position);
}
