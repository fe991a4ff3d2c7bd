/*
 * Checks that the payload ciphers undo themselves: StringCipher's round trip and its empty and
 * null cases, AesCtrCipher decrypting from a mid-stream offset, and AesCipher output that a plain
 * JCA AES/CBC cipher can decrypt.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Payload ciphers: what is encrypted for the server decrypts back. */
@RunWith(RobolectricTestRunner.class)
public class PayloadCipherTest {

    @Test
    public void stringCipherBodyDecryptsBack() throws Exception {
        // The body includes non-ASCII characters, so the round trip must also keep the text's
        // encoding intact.
        String body = "{\"uid\":42,\"name\":\"\u6210\u8bed\"}";
        String sent = StringCipher.encrypt(body);
        assertNotEquals(body, sent);
        assertEquals(body, StringCipher.decrypt(sent));
        // Empty input gives an empty string, and a null input to decrypt gives an empty string
        // instead of an exception.
        assertEquals("", StringCipher.encrypt(""));
        assertEquals("", StringCipher.decrypt(null));
    }

    @Test
    public void aesCtrDecryptsFromAnyOffset() {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = new byte[100];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 7);
        }
        byte[] sealed = new byte[plain.length];
        new AesCtrCipher(Cipher.ENCRYPT_MODE, key, 99L, 0).crypt(plain, 0, plain.length, sealed, 0);
        assertNotEquals(Arrays.toString(plain), Arrays.toString(sealed));

        int from = 37;
        byte[] tail = new byte[plain.length - from];
        // Same key and nonce, started at offset 37, which is 2 blocks of 16 bytes plus 5. The
        // cipher must place its counter mid-block to match the tail.
        new AesCtrCipher(Cipher.DECRYPT_MODE, key, 99L, from).crypt(sealed, from, tail.length, tail, 0);
        assertArrayEquals(Arrays.copyOfRange(plain, from, plain.length), tail);
    }
    @Test
    public void aesCipherBodyDecryptsOnTheServerSideButItsOwnDecryptFailsOnTheHiddenCharset() throws Exception {
        String key = "0123456789abcdef";
        String iv = "fedcba9876543210";
        String body = "{\"order\":\"o-1\"}";
        String sent = AesCipher.getInstance().encrypt(body, key, iv, "AES/CBC/PKCS5Padding", "AES");
        assertNotEquals(body, sent);
        // A separate JCA cipher stands in for the server, using the same key, IV and
        // transformation, and Base64.DEFAULT to decode.
        Cipher server = Cipher.getInstance("AES/CBC/PKCS5Padding");
        server.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        assertEquals(body, new String(server.doFinal(android.util.Base64.decode(sent, android.util.Base64.DEFAULT)), StandardCharsets.UTF_8));
        assertEquals("", AesCipher.getInstance().encrypt("", key, iv, "AES/CBC/PKCS5Padding", "AES"));
        // decrypt reads the key's bytes in a charset whose name is hidden (empty): the failure is reported and it answers null
        assertNull(AesCipher.getInstance().decrypt(sent, key, iv, "AES/CBC/PKCS5Padding", "AES"));
        // Empty input returns an empty string before any cipher work is done.
        assertEquals("", AesCipher.getInstance().decrypt("", key, iv, "AES/CBC/PKCS5Padding", "AES"));
    }
}
