/*
 * Groups request codes, page types, states, limits and timeouts as shared constants, and builds a
 * channel string through three public methods. Each of them calls the private resolveChannel and
 * passes its result, with two decoded strings, to DeviceInfoHelper.buildSignature. resolveChannel
 * reads AppInitializer2's mode on every call and asks DeviceInfoHelper for the normal channel or
 * the app channel accordingly. Each method also times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold, and the timing never changes the returned value. The
 * TEXT strings are decoded once, in declaration order, during class initialization.
 */
package unnamed;

public class ChannelConfig {

    /**
     * The eighteen request codes are all distinct and fall into a 1000s group and a 2000s group,
     * so all of them can sit together as case labels in one switch.
     */
    public static final int REQUEST_CODE_A = 2007;
    public static final int REQUEST_CODE_B = 1011;
    public static final int REQUEST_CODE_C = 2111;
    public static final int REQUEST_CODE_D = 1010;
    public static final int REQUEST_CODE_E = 2000;
    public static final int REQUEST_CODE_F = 2002;
    public static final int REQUEST_CODE_G = 1020;
    public static final int REQUEST_CODE_H = 1001;
    public static final int REQUEST_CODE_I = 2100;
    public static final int REQUEST_CODE_J = 2003;
    public static final int REQUEST_CODE_K = 2005;
    public static final int REQUEST_CODE_L = 2006;
    public static final int REQUEST_CODE_M = 2001;
    public static final int REQUEST_CODE_N = 2008;
    public static final int REQUEST_CODE_O = 2101;
    public static final int REQUEST_CODE_P = 1030;
    public static final int REQUEST_CODE_Q = 1021;
    public static final int REQUEST_CODE_R = 2004;

    /**
     * Several state values coincide: STATE_IDLE, STATE_ACTIVE, STATE_PAUSED and STATE_READY all
     * equal 1, so comparing a value against them cannot tell them apart.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;

    public static final float SCROLL_THRESHOLD = 0.8f;
    /**
     * PAGE_TYPE_LIST, PAGE_TYPE_TAB, PAGE_TYPE_GRID and PAGE_TYPE_FOOTER all equal 2, and the
     * DETAIL, HEADER and BANNER types equal 3. Placing two equal ones in the same switch is a
     * duplicate-label compile error.
     */
    public static final int PAGE_TYPE_LIST = 2;
    public static final int PAGE_TYPE_DETAIL = 3;
    public static final int MAX_PAGE_SIZE = 5;
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int COLUMN_COUNT = 4;
    public static final int TIMEOUT_MILLIS = 1000;
    /**
     * Computed in long arithmetic as 1024 * 1024 * 1024 = 1,073,741,824. The L suffixes mean
     * further scaling, such as multiplying by 4, cannot overflow int.
     */
    public static final long LARGE_CACHE_BYTES = 1024L * 1024L * 1024L;
    public static final int MAX_PREFETCH = 6;
    public static final int MAX_RETRY_COUNT = 5;
    public static final int PAGE_TYPE_TAB = 2;
    /**
     * The four error codes run from -99 to -96, and all four are distinct.
     */
    public static final int ERROR_CODE_A = -96;
    public static final int ERROR_CODE_B = -99;
    public static final int ERROR_CODE_C = -97;
    public static final int ERROR_CODE_D = -98;
    public static final int PAGE_TYPE_GRID = 2;
    public static final int STATE_PAUSED = 1;
    public static final double INVALID_RATIO = -1;

    /**
     * These fields are not compile-time constants, so the first read of any of them, or a call to
     * any method here, initializes the class and runs every decode call in order. The static final
     * primitives above are inlined by javac, so reading them does not trigger that initialization.
     */
    public static final String TEXT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_41 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These fields are not final, so other code can reassign them at runtime and each read fetches
     * the field rather than an inlined value. NET_TIMEOUT_LONG and NET_TIMEOUT_DEFAULT both start
     * at 30000.
     */
    public static long CACHE_TTL_SHORT = 1000;
    public static long CACHE_TTL_LONG = 3000;
    public static long NET_TIMEOUT_SHORT = 1000;
    public static long NET_TIMEOUT_LONG = 30000;
    public static long NET_TIMEOUT_DEFAULT = 30000;
    public static int RETRY_LIMIT = 10;
    public static int INDEX_FIRST = 0;
    public static int INDEX_SECOND = 1;
    public static int INDEX_THIRD = 2;
    public static final int PAGE_TYPE_FOOTER = 2;
    public static final int PAGE_TYPE_HEADER = 3;
    public static final int SPAN_COUNT = 4;
    public static final int MAX_ITEMS = 7;
    public static final int PAGE_TYPE_BANNER = 3;
    public static final int PAGE_TYPE_FOOTER_EXTRA = 4;
    /**
     * Aliases STATE_ACTIVE, so it is 1 and follows that constant whenever the class is recompiled.
     */
    public static final int STATE_READY = STATE_ACTIVE;

    /**
     * Returns the signature built from the resolved channel. getChannelName and getChannelCode
     * make the same call with the same arguments.
     */
    public static String getChannelId() {

    	// The start time serves only the elapsed-time print below and has no effect on the channel
    	// value.
    	long startTime = System.currentTimeMillis();
    	String channelId = DeviceInfoHelper.buildSignature(resolveChannel(), StringDecoder.decode(new byte[]{}, new byte[]{}) ,StringDecoder.decode(new byte[]{}, new byte[]{}));
    	
        long elapsed = System.currentTimeMillis() - startTime;
        // The console print happens only when the elapsed milliseconds exceed this fixed
        // threshold; the returned value is the same either way.
        if (elapsed > 1716955230864L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    	
    	return channelId;
    }

    /**
     * Runs exactly the same steps as getChannelId, including the timing print.
     */
    public static String getChannelName() {

    	long startTime = System.currentTimeMillis();
    	String channelId = DeviceInfoHelper.buildSignature(resolveChannel(),StringDecoder.decode(new byte[]{}, new byte[]{}) ,StringDecoder.decode(new byte[]{}, new byte[]{}));
    	
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230864L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    	return channelId;
    }

	// Picks the channel source depending on the initializer's mode.
	private static String resolveChannel() {
		
		// Declared once so that each of the two branches below can assign it after its own lookup.
		long elapsed;
		
        long startTime = System.currentTimeMillis();
		
		// The mode is checked on every call, so a mode change takes effect on the next lookup.
		// Normal mode uses getNormalChannel, and any other mode uses getAppChannel.
		if (AppInitializer2.isNormalMode()) {
			
			String channelCode = DeviceInfoHelper.getNormalChannel();
			
			elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230864L) {
            	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
			
			// Returned unchanged, so whatever DeviceInfoHelper gives, null included, goes straight
			// into buildSignature in the callers.
			return channelCode;
			
		} else {

			String channelCode = DeviceInfoHelper.getAppChannel();
			
			elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230864L) {
            	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
			
			return channelCode;
			
		}
		
	}

	/**
	 * Follows the same pipeline as getChannelId: resolve the channel, sign it with buildSignature,
	 * time the work and return the signature.
	 */
	public static String getChannelCode() {

        long elapsed;
        long startTime = System.currentTimeMillis();
        String channelCode;
        channelCode = DeviceInfoHelper.buildSignature(resolveChannel(),StringDecoder.decode(new byte[]{}, new byte[]{}) ,StringDecoder.decode(new byte[]{}, new byte[]{}));

        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230864L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    	return channelCode;
	}
}
