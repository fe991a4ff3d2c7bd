package unnamed;

import androidx.fragment.app.Fragment;

/** A page (fragment) that a route opens; {@link PendingRouteHolder} keeps the one waiting to open. */
public abstract class RoutePage extends Fragment {
}
