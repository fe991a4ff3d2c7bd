/*
 * Stores SystemClock.elapsedRealtime() readings in named mark fields and returns clamped
 * differences between fixed pairs of them. Each record method overwrites one mark with the current
 * reading, and each duration getter subtracts one mark from another and never returns below zero.
 * A mark never recorded stays 0, so a getter whose subtracted mark is unset returns the other
 * mark's raw uptime. Several getters subtract the later-numbered mark, so that mark must be
 * recorded first to get a positive span.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Records elapsed-realtime marks and returns the durations between them.
 */
public class ScopeTimer {

    /**
     * A plain long kept for callers through setStoredValue and getStoredValue; no mark or duration
     * reads it.
     */
    private long         storedValue;
    /**
     * Start and end bracket the span read by getDurationEndStart; both stay 0 until recorded.
     */
    private long startMark;
    private long endMark;

    /**
     * Each mark holds the elapsedRealtime milliseconds of its last record call, or 0 if never
     * recorded.
     */
    private long secondMark, thirdMark,
                 fourthMark, fifthMark, sixthMark, seventhMark, eighthMark, ninthMark, tenthMark,
                 eleventhMark, twelfthMark, thirteenthMark, fourteenthMark, fifteenthMark,
                 sixteenthMark, seventeenthMark;


    /**
     * Overwrites any earlier start, so calling it twice measures from the second call.
     */
    public void recordStartMark() { long begin=System.currentTimeMillis(); startMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }

    /**
     * Prefers the ninth mark and falls back to the tenth; a ninth of 0 counts as unrecorded, so
     * with neither set the result is 0.
     */
    public long getMarkOrDefault()
    {
        long begin=System.currentTimeMillis();
        if (ninthMark != 0)
        {
            long result=ninthMark;long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }
        else
        {
            long result=tenthMark;long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            return result;
        }
    }

    /**
     * The fourteenth mark is subtracted, so it must be recorded before the third; third 5000 and
     * fourteenth 3200 give 1800, while the reverse order clamps to 0.
     */
    public long getDurationThirdFourteenth() {
        long begin=System.currentTimeMillis();long result=Math.max(0, thirdMark - fourteenthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }
    /**
     * Recording the end with no start leaves startMark 0, so getDurationEndStart returns the full
     * uptime at the end mark.
     */
    public void recordEndMark() { long begin=System.currentTimeMillis(); endMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }
    public long getStoredValue() {long begin=System.currentTimeMillis();long result=storedValue;long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;}
    public void recordSeventeenthMark() { long begin=System.currentTimeMillis(); seventeenthMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * The fifteenth must come before the thirteenth; a fifteenth of 0 makes the result the
     * thirteenth mark's raw value.
     */
    public long getDurationThirteenthFifteenth() {
        long begin=System.currentTimeMillis();long result=Math.max(0, thirteenthMark - fifteenthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }

    /**
     * Besides its own reading, the tenth mark is the fallback for both getMarkOrDefault and
     * getDurationNinthEighth.
     */
    public void recordTenthMark() { long begin=System.currentTimeMillis();tenthMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }

    public void recordTwelfthMark(){ long begin=System.currentTimeMillis();twelfthMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

    /**
     * Measures from the eighth mark to the ninth, falling back to the tenth when the ninth is not
     * later than the eighth.
     */
    public long getDurationNinthEighth() {
        long begin=System.currentTimeMillis();long ninthEighthDiff = ninthMark - eighthMark;
        // Example: eighth 1000 and ninth 0 give -1000, so a tenth of 1500 is used instead, for
        // 500.
        if (ninthEighthDiff <= 0)
        {
            ninthEighthDiff = tenthMark - eighthMark;
        }
        // If the tenth is also unset or earlier than the eighth, the clamp returns 0.
        long result=Math.max(0, ninthEighthDiff);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }

    public void recordEleventhMark() { long begin=System.currentTimeMillis(); eleventhMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }
    public void recordFourteenthMark() { long begin=System.currentTimeMillis();fourteenthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    /**
     * Here the earlier-numbered sixth mark is subtracted, so sixth then twelfth gives a positive
     * span; sixth 200 and twelfth 950 give 750.
     */
    public long getDurationTwelfthSixth() {
        long begin=System.currentTimeMillis();long result=Math.max(0, twelfthMark - sixthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }
    public void recordFifteenthMark() { long begin=System.currentTimeMillis();fifteenthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    public void recordSixteenthMark() { long begin=System.currentTimeMillis();sixteenthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    public void recordThirteenthMark() { long begin=System.currentTimeMillis();thirteenthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

    /**
     * The sixteenth must be recorded before the second, or the result clamps to 0.
     */
    public long getDurationSecondSixteenth() {
        long begin=System.currentTimeMillis();long result= Math.max(0, secondMark - sixteenthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }

    /**
     * Returns the raw eighth reading in elapsedRealtime milliseconds, or 0 if never recorded.
     */
    public long getEighthMark(){long begin=System.currentTimeMillis();long result= eighthMark; long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;}
    public void recordFourthMark(){long begin=System.currentTimeMillis();fourthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    public void recordThirdMark(){long begin=System.currentTimeMillis();thirdMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    public void recordSecondMark(){long begin=System.currentTimeMillis();secondMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    public void recordSeventhMark(){long begin=System.currentTimeMillis();seventhMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    /**
     * Example: start 10000 and end 10450 give 450; recording only the start gives 0 after the
     * clamp.
     */
    public long getDurationEndStart() {
        long begin=System.currentTimeMillis();long result= Math.max(0, endMark - startMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }
    public void setStoredValue(long value){long begin=System.currentTimeMillis();storedValue = value; long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    /**
     * Once set, getMarkOrDefault stops falling back to the tenth mark.
     */
    public void recordNinthMark(){long begin=System.currentTimeMillis();ninthMark = SystemClock.elapsedRealtime(); long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

    /**
     * The seventeenth is subtracted, so it must precede the eleventh; an eleventh recorded before
     * it yields 0.
     */
    public long getDurationEleventhSeventeenth() {
        long begin=System.currentTimeMillis();long result= Math.max(0, eleventhMark - seventeenthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }

    /**
     * Recording fourth then seventh gives the time between them, so 300 and 800 give 500.
     */
    public long getDurationSeventhFourth() {
        long begin=System.currentTimeMillis();long result= Math.max(0, seventhMark - fourthMark);long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));return result;
    }

    public void recordSixthMark() { long begin=System.currentTimeMillis(); sixthMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Recording the eighth after both the ninth and tenth makes getDurationNinthEighth return 0.
     */
    public void recordEighthMark(){ long begin=System.currentTimeMillis(); eighthMark = SystemClock.elapsedRealtime();long elapsed=System.currentTimeMillis()-begin;if(elapsed>1716955231542L)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{})); }

}
