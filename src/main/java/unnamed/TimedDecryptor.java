/*
 * Decrypts a string with ConvertR.decryptByPrivate, using a key from StringDecoder, and times the
 * call. A message is printed when the elapsed time exceeds the fixed constant.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class TimedDecryptor implements Decryptor {


    @Override
    public String transform(String data) {
        long start = System.currentTimeMillis();
        String result = ConvertR.decryptByPrivate(data,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long time = System.currentTimeMillis() - start;
        if(time > 1716955230928L) {
            System.out.println(time
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
