/*
 * Holds an application id and ten text constants, each computed once during class initialization
 * by passing a pair of byte arrays to StringDecoder.decode. Readers get the stored result and
 * never call the decoder themselves.
 */
package unnamed;

public final class ConfigConstants2 {
  public static final boolean DEBUG = false;

  /**
   * A compile-time constant, so its value is inlined into the code that reads it.
   */
  public static final int APP_ID = 5010527;

  public static final String TEXT_1 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_2 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_3 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_4 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_5 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_6 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_7 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_8 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_9 = StringDecoder.decode(new byte[] {}, new byte[] {});

  public static final String TEXT_10 = StringDecoder.decode(new byte[] {}, new byte[] {});

}
