/*
 * Sends analytics events as JSON payloads built by one shared helper, and each payload carries a
 * detail string, a numeric event code and the current opt-in state. Start, name and error events
 * go out at most once per process, each guarded by its own atomic flag. Combo, flag and count
 * events go out on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object EventReporter3 {
    // Guards for events that are sent at most once
    private val startSent = AtomicBoolean(false)
    private val errorSent = AtomicBoolean(false)
    private val nameSent = AtomicBoolean(false)
    private val spareSent = AtomicBoolean(false)

    /**
     * Puts the three fields into a new object, and if a JSONException occurs it is printed and the
     * partly filled object is still returned.
     */
    private fun buildPayload(detail: String, eventCode: Int): JSONObject {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detail)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventCode)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventTracker2.isOptInEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun reportStart() {
        // compareAndSet lets only the first caller flip the flag and send, even across threads, so
        // later calls do nothing.
        if (startSent.compareAndSet(false, true)) {
            val json = buildPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }

    fun reportCombo(prop: Int, isA: Boolean, isB: Boolean, isC: Boolean) {
        // The detail ends with the three booleans joined by underscores, so prop 2 with true,
        // false, true gives 2, the decoded separator, then true_false_true.
        val json = buildPayload(prop.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isA + "_" + isB + "_" + isC, 6)
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    fun reportFlag(flag: Int, enabled: Boolean) {
        val json = buildPayload(
            flag.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + (if (enabled) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())), 4
        )
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    fun reportCount(count: Int) {
        val json = buildPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count, 5)
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    fun reportName(name: String) {
        if (nameSent.compareAndSet(false, true)) {
            val json = buildPayload(name, 3)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }

    fun reportError(error: String) {
        if (errorSent.compareAndSet(false, true)) {
            val json = buildPayload(error, 2)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }
}
