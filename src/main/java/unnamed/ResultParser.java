/*
 * parse decodes the text with Android's Base64 decoder, passes the bytes to Base64Utils.decode,
 * and reads the result as UTF-8.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 服务器下发的支付宝授权串：与 AlipayAuthHelper 相同，两层 Base64 解码为 UTF-8 文本
 */
public class ResultParser {

    /**
     * Malformed Base64 makes the Android decoder throw IllegalArgumentException, which parse does
     * not catch.
     */
    public static String parse(String data) {
        long startTime = System.currentTimeMillis();
        byte[] bytes = Base64Utils.decode(Base64.decode(data, Base64.DEFAULT));
        String result = new String(bytes, StandardCharsets.UTF_8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
