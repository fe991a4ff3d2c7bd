/*
 * Passes its input to LookupDecoder.decode and returns that result unchanged, with no extra
 * handling of null or empty input.
 */
package unnamed;

public class StringTransformer {
	public static String decode(String input) {
		long delay = System.currentTimeMillis();
		String result = LookupDecoder.decode(input);
		delay = System.currentTimeMillis() - delay;
		if (delay > 1716955230957L) {
			System.out.println(delay + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}
}
