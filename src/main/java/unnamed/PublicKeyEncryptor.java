/*
 * Implements Decryptor but encrypts. transform passes the input string, together with a second
 * argument produced by StringDecoder, to ConvertR.encryptByPublic and returns that result
 * unchanged.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class PublicKeyEncryptor implements Decryptor {

    @Override
    public String transform(String str) {
        long t = System.currentTimeMillis();
        String ret = ConvertR.encryptByPublic(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long it = System.currentTimeMillis() - t;
        if (it > 1716955230928L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
