/*
 * Describes one tab page by its title and a factory for its Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface PageTab {
    Fragment createFragment();

    String title();
}
