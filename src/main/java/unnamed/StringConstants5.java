/*
 * Builds three constants once, at class load time, each of them prefixed with the app channel from
 * DeviceInfoHelper and followed by two decoded parts.
 */
package unnamed;

 public class StringConstants5 {
  private static final String baseKey;
  public final static String partOne;
  public final static String partTwo;
  public final static String partThree;

  static {
    baseKey = DeviceInfoHelper.getAppChannel();
    partOne = baseKey + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});
    partTwo = baseKey + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});
    partThree = baseKey + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});
  }
}
