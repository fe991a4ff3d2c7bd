/*
 * Contract for an ad holder exposing an optional fragment, a type, and display and lifecycle
 * calls.
 */
package unnamed

import androidx.fragment.app.Fragment

interface AdContainer2 {

    val fragment: Fragment?
    val type: Int

    fun show()
    fun update(count: Int, duration: Long)
    fun refresh()

    fun isVisible(): Boolean
    fun setState(state: Int)
    fun pause()
    fun destroy()

}
