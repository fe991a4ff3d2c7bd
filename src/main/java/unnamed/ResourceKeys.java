/*
 * Holds string constants, each produced once by StringEncoderA.decode: a base key plus a nested
 * group of named keys.
 */
package unnamed;

public interface ResourceKeys {

	String BASE_KEY = StringEncoderA.decode(new byte[]{},
			new byte[]{});

	/**
	 * Interface fields are implicitly public static final, so each value is decoded once, when
	 * Keys is first initialised.
	 */
	interface Keys {
		String KEY_TAG = StringEncoderA.decode(new byte[]{},
				new byte[]{});
		String KEY_URL = StringEncoderA.decode(new byte[]{}, new byte[]{});
		String KEY_PATH = StringEncoderA.decode(new byte[]{}, new byte[]{});
		String KEY_CONTENT = StringEncoderA.decode(new byte[]{}, new byte[]{});
		String KEY_ACTION = StringEncoderA.decode(new byte[]{}, new byte[]{});
		String KEY_DATA = StringEncoderA.decode(new byte[]{}, new byte[]{});
		String KEY_TYPE = StringEncoderA.decode(new byte[]{},
				new byte[]{});
		String KEY_ID = StringEncoderA.decode(new byte[]{}, new byte[]{});

	}
}
