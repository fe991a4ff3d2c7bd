/*
 * Mutable settings for building an ad view: context and container, four flags that default to
 * false, callback objects, and text fields.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

class AdViewConfig {
    var context: Context? = null
    var container: ViewGroup? = null
    var isVisible: Boolean = false
    var isClickable: Boolean = false
    var preloaded: Boolean = false
    var autoplay: Boolean = false

    var adapter: AdCallbackAdapter? = null
    var listener: PlayerViewHolder? = null
    var placementId: String? = null
    var title: String? = null
    /**
     * Unlike title, subtitle and hint start as empty strings rather than null.
     */
    var subtitle: String? = ""
    var hint: String? = ""
}
