/*
 * Holds fixed app settings: host name, base path and preferences name decoded by StringDecoder at
 * class load, port 30001, and debug off.
 */
package unnamed;

public final class AppConfig {

	public static final String HOST_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});


	public static final String BASE_PATH = StringDecoder.decode(new byte[] {}, new byte[] {});


	public static final int PORT = 30001;


	public static final String PREFS_NAME =
			StringDecoder.decode(new byte[] {}, new byte[] {});

	public static final boolean DEBUG =
			false;

}
