/*
 * Component contract with one entry point, which injects dependencies into a UserFragment.
 */
package garnofen.core.ui.modules.user.di;

import garnofen.core.ui.modules.user.UserFragment;

@DriverDetailsScope
public interface DriverDetailsComponent {

    void inject(UserFragment target);
}
