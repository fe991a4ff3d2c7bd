/*
 * Builds analytics events as JSON objects and passes each one to one of two delivery paths. Every
 * public report method creates a builder carrying a fixed event name, stamps shared fields from
 * the app configuration and from the given Record and its parent, adds its own values such as
 * non-negative time differences and a two-way string choice, and then calls send or flush. send
 * stores the event through EventReporter2, while flush goes through sendEvent, which first adds
 * device brand, app version name and SDK version code and then hands the event to
 * AnalyticsTracker2. Errors from JSON puts and from configuration lookups are caught and dropped,
 * so a bad value or failed lookup leaves fields out instead of stopping the event.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

public class EventReporter6 {

    /**
     * Key strings, each produced by StringDecoder.decode when the interface is first initialized;
     * interface fields are implicitly public, static and final, so every value is computed once
     * and then shared.
     */
    public interface AltParamKeys {

        String altKey01 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey02 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey03 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey04 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey05 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey06 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey07 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey08 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey09 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey10 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey11 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String altKey12 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
    }


    /**
     * Key strings for event parameters, each computed once by StringDecoder.decode when the
     * interface is initialized and then reused as a constant, like the fields of AltParamKeys.
     */
    public interface EventParamKeys {

        String paramKey01 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey02 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey03 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey04 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey05 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey06 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey07 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey08 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey09 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey10 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey11 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey12 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey13 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey14 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey15 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey16 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey17 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey18 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey19 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey20 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey21 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey22 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey23 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey24 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey25 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey26 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey27 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey28 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey29 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey30 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey31 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey32 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey33 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey34 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey35 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey36 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey37 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey38 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey39 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey40 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey41 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey42 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey43 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey44 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey45 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey46 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey47 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey48 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey49 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey50 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey51 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey52 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey53 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey54 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey55 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey56 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey57 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey58 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey59 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String paramKey60 = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
    }


    /**
     * Collects key/value pairs for one event into a single JSONObject plus an event name, with
     * chainable setters. The builder is never reset, so it is meant to be filled and then sent
     * once. Putting the same key twice keeps only the last value, because a JSONObject holds one
     * value per key.
     */
    public static class JsonEventBuilder {

        /**
         * The payload that every put method writes into. It is handed to sendJson or sendEvent by
         * reference, so fields added there end up in this same object.
         */
        private final JSONObject json = new JSONObject();
        /**
         * Stays null until setEventName runs. With a null or empty name, both sendJson and
         * sendEvent return without delivering anything.
         */
        private String eventName;

        public JsonEventBuilder putDouble(String key, double value) {
            long start=System.currentTimeMillis();
            // The double is boxed and passed through putValue, so it reaches
            // JSONObject.put(String, Object). NaN or infinite values make org.json throw, putValue
            // catches that, and the key is simply left out.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        public JsonEventBuilder putString(String key, String value) {
            long start=System.currentTimeMillis();
            // A null value reaches JSONObject.put(String, Object). On Android's org.json that
            // removes any existing mapping for the key instead of storing a JSON null, so a null
            // string leaves the key absent.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        public JsonEventBuilder putBoolean(String key, boolean value) {
            long start=System.currentTimeMillis();
            // The boolean is boxed to Boolean before it is stored, which org.json accepts
            // directly.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        public JsonEventBuilder putFloat(String key, float value) {
            long start=System.currentTimeMillis();
            // The float is boxed to Float and kept as that type in the JSON object. NaN or
            // infinity is rejected by org.json and then dropped by the catch in putValue.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        /**
         * Shared by every typed put method. Because T erases to Object, each call binds to
         * JSONObject.put(String, Object), whatever primitive type the caller started with. It
         * always returns this so calls can be chained.
         */
        private <T> JsonEventBuilder putValue(String key, T value) {
            long start=System.currentTimeMillis();
            try {
                // Any exception, such as a null key or a non-finite number, is caught and ignored.
                // A failed put therefore leaves the builder unchanged and never breaks the chain.
                json.put(key, value);
            } catch (Exception ignored) {
            }
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        public JsonEventBuilder setEventName(String name) {
            long start=System.currentTimeMillis();
            // Overwrites any name set earlier; the last call before send or flush decides which
            // name is used.
            eventName = name;
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        /**
         * Delivers through sendJson, the storage path, without the device and app fields that
         * flush adds. The JSON object is not copied or cleared, so calling send again, or flush
         * after it, delivers the same payload a second time.
         */
        public void send() {
            long start=System.currentTimeMillis();
            // The event name and payload are passed as they stand; sendJson decides whether an
            // empty name skips the event.
            sendJson(eventName, json);long end=System.currentTimeMillis();
            if(end-start>1716955230895L) {
                System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        public JsonEventBuilder putInt(String key, int value) {
            long start=System.currentTimeMillis();
            // The int is boxed to Integer, so it is stored as an integer rather than as a double.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        public JsonEventBuilder putLong(String key, long value) {
            long start=System.currentTimeMillis();
            // The long is boxed to Long, keeping its full range; values such as millisecond
            // timestamps are not narrowed.
            JsonEventBuilder result = putValue(key, value);
            long end=System.currentTimeMillis();
            if(end-start>1716955230895L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }

        /**
         * Sends the event through {@link #sendEvent}, which adds device and app fields first.
         */
        public void flush() {
            long start=System.currentTimeMillis();
            // sendEvent adds its extra keys to this builder's own JSON object, so those keys stay
            // in the builder after the call.
            sendEvent(eventName, json);long end=System.currentTimeMillis();
            if(end-start>1716955230895L) {
                System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * Storage path used by JsonEventBuilder.send. It checks the name, logs the event when the app
     * is in debug mode, and then passes the same JSONObject reference to EventReporter2's
     * singleton.
     */
    public static void sendJson(String name, JSONObject json) {
        long start=System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so a builder whose name was never set
        // stores nothing.
        if (TextUtils.isEmpty(name))
        {
            long end=System.currentTimeMillis();
            if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        // json.toString() is only built when debug mode is on, so release builds do not pay the
        // serialization cost.
        if (AppHelper.isDebugMode()) {
            LogUtil.info(
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + json.toString()
            );
        }
        // The JSONObject is passed by reference, not copied; if the caller changes it afterwards,
        // that can affect what was stored.
        EventReporter2.getInstance().storeReport(name, json);
        long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Final report: common fields, the expiry and percentage flags from fillStats, the record
     * version, and the non-negative gap from startTime to playEndTime. Delivered through send.
     */
    public static void reportFinal(Record record, long startTime, long playEndTime) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        // fillStats returns the same builder it is given, so the return value can be ignored here.
        // With a null record it adds nothing.
        fillStats(builder, record);
        if (record != null) {
            // Only written when a record exists; with a null record the version key is absent
            // instead of defaulted.
            builder.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getVersion());
        }
        // clampDelta(startTime, playEndTime) is playEndTime minus startTime, floored at zero. For
        // example, start 1000 and end 4500 give 3500, and an end before the start gives 0.
        builder.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), clampDelta(startTime, playEndTime))
                .send();
        long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Counter report, delivered through flush, so it goes through sendEvent and gains the device
     * and app fields.
     */
    public static void reportCounters(Record record) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        // All three levels must be non-null. Without a parent rating, none of the five extra
        // values are written, and only the common fields go out.
        if (record != null && record.getParent() != null && record.getParent().getRating() != null) {
            // The parent rating, which applyCommonFields writes through putInt, is written here
            // through putDouble. The same number therefore appears as a double.
            builder.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            record.getParent().getRating())
                    .putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getScale())
                    .putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getOffset())
                    .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getLabel())
                    .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDescription());
        }
        // flush, not send, so this event goes through AnalyticsTracker2 and not through
        // EventReporter2.
        builder.flush();
        long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Adds flags for how much of the record's start time its expiry covers, plus duration and level.
     */
    private static JsonEventBuilder fillStats(JsonEventBuilder builder, Record record) {
        long start=System.currentTimeMillis();
        // A null record leaves the builder untouched, so callers may pass null without checking
        // first.
        if (record == null) {
            long end=System.currentTimeMillis();
            if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return builder;
        }
        long totalTime = record.getExpiry();
        // Negative start times are clamped to 0, which then takes the "no percentage" branch
        // below.
        long duration = Math.max(record.getStartTime(), 0);
        // -1 is the marker for "no percentage", and it fails every threshold test below, so all
        // four percentage flags become 0 when duration is 0.
        double percentage = -1;
        if (duration > 0) {
            // Multiplying by 100.0 turns the calculation into double arithmetic, so a large expiry
            // cannot overflow a long product. Example: expiry 3000 and start time 4000 give 75.0.
            percentage = totalTime * 100.0 / duration;
        }
        // Each flag is 1 or 0. For expiry 3000 and start time 4000 (75%), the flags in order are
        // 1, 0, 1, 1, 1, 0, 1. The seventh flag, written with reversed branches, is 1 exactly when
        // expiry is at least 3000.
        JsonEventBuilder result = builder.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalTime > 0 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percentage >= 100 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percentage >= 75 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percentage >= 50 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percentage >= 25 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalTime >= 5000 ? 1 : 0)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalTime < 3000 ? 0 : 1)
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDuration())
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getLevel());
        long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return result;
    }

    /**
     * Every report starts here. The name decides which event the builder is delivered as, since
     * send and flush both pass it along.
     */
    private static JsonEventBuilder newBuilder(String name) {
        long start=System.currentTimeMillis();
        JsonEventBuilder result = new JsonEventBuilder().setEventName(name);long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return result;
    }

    private static JsonEventBuilder applyCommonFields(JsonEventBuilder builder, Record record) {
        long start=System.currentTimeMillis();
        // Written before anything else, so every event built through this method carries it, even
        // one with a null record.
        builder.putString(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), AppHelper.getDefaultText());
        // Any exception during the lookup or the getters is swallowed. The SDK version code and
        // channel id are then missing, but the rest of the event is still built.
        try {
            AppConfig2 appInfo = ServiceLocator.get(AppConfig2.class);
            // A null from the service lookup skips both fields silently instead of throwing.
            if (appInfo != null) {
                builder.putInt(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                                appInfo.getSDKVersionCode())
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}
                        ), appInfo.getChannelId());
            }
        } catch (Exception ignored) {
        }
        // Returns with only the app-level fields when there is no record. Callers then add their
        // own values and deliver as usual.
        if (record == null) {
            long end=System.currentTimeMillis();
            if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return builder;
        }
        // Fields taken straight from the record. Null strings become absent keys, following how
        // org.json handles null in putString.
        builder.putString(StringDecoder.decode(
                new byte[]{}, new byte[]{}), record.getKey())
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), record.getName())
                .putInt(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), record.getRank())
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), record.getTag());
        AdConfig5 parent = record.getParent();
        // Without a parent, the event carries only the record-level fields, and the connector,
        // origin, loader and anchor blocks are skipped too.
        if (parent != null) {
            // Boxed parent values are unboxed only after a null check and get fixed defaults: -1
            // for level and rating, 0 for scale, expiry and timestamp, and false for the count
            // flag. For example, a count of null or 0 gives false, and a count of 3 gives true.
            builder.putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getDescription()
                    )
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getSummary())
                    .putInt(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                            parent.getLevel() != null ? parent.getLevel() : -1)
                    .putInt(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getRating() != null ? parent.getRating() : -1
                    )
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getAuthor())
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getLabel())
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getRegion())
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), parent.getUrl())
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), parent.getTitle())
                    .putString(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getPriority() != null ? "" + parent.getPriority() :
                                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    )
                    .putString(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}), parent.getNickname())
                    .putDouble(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getScale() != null ? parent.getScale() : 0.f
                    )
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), parent.getMessage())
                    .putLong(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getExpiresAt() != null ? parent.getExpiresAt() : 0L
                    )
                    .putString(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), parent.getToken())
                    .putBoolean(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getCount() != null && parent.getCount() > 0
                    )
                    .putLong(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                                    parent.getTimestamp() != null ? parent.getTimestamp() : 0L
                    );
            // The connector block adds name, version, channel and version code, and reduces the
            // package name to one of two fixed strings through compareKey.
            if (parent.getConnector() != null) {
                AppInfo info = parent.getConnector();
                builder.putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), info.getName())
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), info.getVersion())
                        .putString(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}),
                                        compareKey(info.getPackageName())
                        )
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}
                        ), info.getChannel())
                        .putInt(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), info.getVersionCode());
            }
            // The origin, loader and anchor blocks each write a tag and a label from their own
            // AccountInfo. Whether they overwrite one another depends on their key strings
            // matching, since a JSONObject keeps one value per key.
            if (parent.getOrigin() != null) {
                AccountInfo dogInfo = parent.getOrigin();
                builder.putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getTag())
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getLabel());
            }
            if (parent.getLoader() != null) {
                AccountInfo dogInfo = parent.getLoader();
                builder.putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getTag())
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getLabel());
            }
            if (parent.getAnchor() != null) {
                AccountInfo dogInfo = parent.getAnchor();
                builder.putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getTag())
                        .putString(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), dogInfo.getLabel());
            }
        }long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return builder;
    }

    /**
     * End report: only the common app, record and parent fields, delivered through send with no
     * extra values.
     */
    public static void reportEnd(Record record) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Timing report: the common fields plus the gap endTime minus startTime, floored at zero by
     * clampDelta.
     */
    public static void reportTiming(Record record, long startTime, long endTime) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(startTime, endTime))
                .send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Quality report: the gap avgLoadCost minus loadTime (floored at zero) and a string chosen by
     * selectKey from downloadSpeed. The argument order matters because clampDelta subtracts its
     * first argument from its second.
     */
    public static void reportQuality(Record record, long loadTime, long avgLoadCost, int downloadSpeed) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(loadTime, avgLoadCost))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), selectKey(downloadSpeed))
                .send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Duration report: totalDuration minus playCost, floored at zero. For example, playCost 200
     * and totalDuration 1000 give 800.
     */
    public static void reportDuration(Record record, long playCost, long totalDuration) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(playCost, totalDuration)).send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Simple report: playCost minus targetPlayTime, floored at zero, so a cost below the target is
     * reported as 0.
     */
    public static void reportSimple(Record record, long targetPlayTime, long playCost) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(targetPlayTime, playCost)).send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Session report: the richest event, with common fields, fillStats flags, the record count, a
     * clamped gap, a selectKey string, label and description. Delivered through flush, so
     * sendEvent adds device and app fields on top.
     */
    public static void reportSession(Record record, long needPlayTime, long playCost, int playMode) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        fillStats(builder, record);
        if (record != null) {
            // Guarded because record.getCount() would fail on a null record. With no record, the
            // count key is absent.
            builder.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getCount());
        }
        // With a null record, the label and description are passed as null, which leaves both keys
        // absent under org.json's null handling.
        builder.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), clampDelta(needPlayTime, playCost))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), selectKey(playMode))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), record != null ? record.getLabel() : null)
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), record != null ? record.getDescription() : null)
                .flush();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Reports fillStats flags, the gap newLoadWaitCount minus readyWaitCount (floored at zero),
     * and a selectKey string for oldLoadWaitCount. fillStats handles a null record itself, so no
     * guard is needed here.
     */
    public static void reportWithCode(Record record, long readyWaitCount, long newLoadWaitCount, int oldLoadWaitCount) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        fillStats(builder, record);
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(readyWaitCount, newLoadWaitCount))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), selectKey(oldLoadWaitCount)).send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The value written is flag minus level, floored at zero, together with selectKey applied to
     * label. Delivered through send.
     */
    public static void reportLevel(Record record, long level, long flag, int label) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(level, flag))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), selectKey(label))
                .send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Adds the record priority only when a record exists, then readyTime minus startCount, floored
     * at zero.
     */
    public static void reportWithSource(Record record, long startCount, long readyTime) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        if (record != null) {
            builder.putInt(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ), record.getPriority());
        }
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(startCount, readyTime))
                .send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The gap is playCount minus startTime, floored at zero, and errorType is reduced to one of
     * two strings by selectKey.
     */
    public static void reportWithCount(Record record, long startTime, long playCount, int errorType) {
        long start=System.currentTimeMillis();
        JsonEventBuilder builder = applyCommonFields(
                newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})), record
        );
        builder.putLong(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), clampDelta(startTime, playCount))
                .putString(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), selectKey(errorType))
                .send();long end=System.currentTimeMillis();
        if(end-start>1716955230896L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Returns b minus a, but never less than zero. For example, a=1200 and b=1500 give 300, while
     * a=1500 and b=1200 give -300, which becomes 0. Every report method passes its two long
     * arguments in declared order, so the second is treated as the later value.
     */
    private static long clampDelta(long a, long b) {
        long start=System.currentTimeMillis();
        long value=Math.max(b - a, 0L);long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return value;
    }

    /**
     * Maps any input to one of two fixed strings, depending on whether it equals a fixed reference
     * string. A null src gives the second result, because equals(null) returns false.
     */
    private static String compareKey(String src) {
        long start=System.currentTimeMillis();
        String value=StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ).equals(src) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return value;
    }

    /**
     * Reduces an int to one of two strings: -99 selects the first, and every other value,
     * including 0 and negatives, selects the second.
     */
    private static String selectKey(int playType) {
        long start=System.currentTimeMillis();
        String value=playType == -99 ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return value;
    }

    /**
     * Adds the device brand, app version name and SDK version code, then tracks the event.
     */
    public static void sendEvent(String name, JSONObject json) {
        long start=System.currentTimeMillis();
        // The name is checked before the payload is touched, so a null or empty name neither
        // tracks the event nor adds the device and app keys to the JSON object.
        if (TextUtils.isEmpty(name))
        {
            long end=System.currentTimeMillis();
            if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        // The three fields are added in order inside one try. If a later step fails, such as a
        // package lookup error or a null from the service lookup, the brand already written stays
        // in place and the remaining fields are missing.
        try {
            // Build.BRAND is the platform's device brand string and is always available, so this
            // put is placed first.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
            // Flags of 0 request only the basic PackageInfo. This reads the app's own package, so
            // versionName comes from the running app.
            PackageInfo info = AppHelper.getApplicationContext().getPackageManager().getPackageInfo(
                    AppHelper.getApplicationContext().getPackageName(), 0
            );
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.versionName);
            AppConfig2 dataHolder = ServiceLocator.get(AppConfig2.class);
            json.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ), dataHolder.getSDKVersionCode());
        } catch (Throwable ignored) {
        }
        if (AppHelper.isDebugMode()) {
            LogUtil.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + json.toString()
            );
        }
        // Hands the enriched payload to AnalyticsTracker2, the second delivery path, used only by
        // flush and by direct callers of sendEvent.
        AnalyticsTracker2.getInstance().trackEventWithData(name, json);
        long end=System.currentTimeMillis();
        if(end-start>1716955230897L) System.out.println(end-start+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
