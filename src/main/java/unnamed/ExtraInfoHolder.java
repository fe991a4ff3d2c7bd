/*
 * Collects eight timing, count and setting values for a report and copies them into an Android
 * Bundle. Each setter stores one value and returns the same instance, so calls can be chained
 * before the final toBundle call. Values never set keep their field defaults. Each method reads
 * the clock at entry and exit and may print the elapsed time; this does not change what it stores
 * or returns.
 */
package unnamed;

import android.os.Bundle;

public class ExtraInfoHolder {


    /**
     * The three long values (start, end, duration) start at 0 and go into the Bundle with putLong;
     * the five int values use putInt.
     */
    private long startTime = 0;
    private long endTime = 0;
    private long duration = 0;
    private int errorCount = 0;
    /**
     * level, mode and scale default to 1 rather than 0, so a Bundle built without calling their
     * setters reports 1 for each.
     */
    private int level = 1;
    private int mode = 1;
    private int scale = 1;
        /**
         * count has no initializer, so Java gives it 0 until setCount is called.
         */
        private int count;
    /**
     * Builds a fresh Bundle on each call from the current field values, so setters called later do
     * not change a Bundle already returned.
     */
    public Bundle toBundle() {
                        long startMillis = System.currentTimeMillis();
        final Bundle extraInfoBundle = new Bundle();
        // Each key comes from StringDecoder.decode, and the eight put calls run in field order:
        // the three longs, then the five ints.
        extraInfoBundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
        extraInfoBundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime);
        extraInfoBundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
        extraInfoBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCount);
        extraInfoBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        extraInfoBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        extraInfoBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), scale);
        extraInfoBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                                long elapsed = System.currentTimeMillis()    -   startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The caller owns the returned Bundle; this object keeps no reference to it.
        return extraInfoBundle;
    }

    /**
     * Accepts any int with no range check and returns this for chaining.
     */
    public ExtraInfoHolder setLevel(int level) {
                                long startMillis = System.currentTimeMillis();
        this.level = level;
                        long elapsed = System.currentTimeMillis()  -  startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                        return this;
    }

    /**
     * Stores the value as given; nothing checks it against startTime or duration.
     */
    public ExtraInfoHolder setEndTime(long endTime) {
                                long startMillis = System.currentTimeMillis();
        this.endTime = endTime;
                                     long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                                return this;
    }

    /**
     * Accepts any int with no range check and returns this for chaining.
     */
    public ExtraInfoHolder setMode(int mode) {
                        long startMillis = System.currentTimeMillis();
        this.mode = mode;
                                                     long elapsed = System.currentTimeMillis()  -   startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return   this;
    }

    /**
     * Overwrites count rather than adding to it, so repeated calls keep only the last value.
     */
    public ExtraInfoHolder setCount(int count) {
                        long startMillis = System.currentTimeMillis();
        this.count = count;
                                                             long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Stores the value as given and returns this, like the other setters.
     */
    public ExtraInfoHolder setStartTime(long startTime) {
                        long startMillis = System.currentTimeMillis();
        this.startTime = startTime;
                                        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                                return   this;
    }

    /**
     * Overwrites errorCount rather than incrementing it.
     */
    public ExtraInfoHolder setErrorCount(int errorCount) {
                        long startMillis = System.currentTimeMillis();
        this.errorCount = errorCount;
                                        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return      this;
    }

    /**
     * Accepts any int with no range check and returns this for chaining.
     */
    public ExtraInfoHolder setScale(int scale) {
                        long startMillis = System.currentTimeMillis();
        this.scale = scale;
                                                                long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                                return this;
    }

    /**
     * duration is stored separately and is never computed from startTime and endTime.
     */
    public ExtraInfoHolder setDuration(long duration) {
                        long startMillis = System.currentTimeMillis();
        this.duration = duration;
                                                                long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1716955230861L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return    this;
    }
}
