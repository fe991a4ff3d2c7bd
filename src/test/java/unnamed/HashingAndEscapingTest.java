/*
 * Checks the app's hashing, escaping, host parsing and line reading against fixed expectations, in
 * most cases by comparing with what Guava returns for the same input. Each test builds its own
 * objects and shares no state with the others, so the tests can run in any order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.common.escape.Escaper;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** Escapers, host names, line reading and the app's hash helpers. */
public class HashingAndEscapingTest {

    @Test
    public void hmacAndBufferedHashFunctionsAgreeWithGuavasOwn() {
        // The same key goes to both the app's HmacFunction and Guava's hmacSha256, so any
        // difference in the results can only come from the hashing path.
        SecretKeySpec key = new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        HmacFunction hmac = new HmacFunction("HmacSHA256", key, "hmac");
        assertEquals(256, hmac.bits());
        assertEquals(Hashing.hmacSha256(key).hashString("payload", StandardCharsets.UTF_8),
                hmac.hashString("payload", StandardCharsets.UTF_8));
        // Guava's hashInt and a streaming hasher fed through putInt must agree, so the hasher has
        // to feed an int as the same four bytes Guava uses.
        assertEquals(Hashing.hmacSha256(key).hashInt(7), hmac.newHasher().putInt(7).hash());
        assertEquals(Hashing.hmacSha256(key).newHasher().putLong(9L).putBytes(new byte[] {1, 2}).hash(),
                hmac.newHasher().putLong(9L).putBytes(new byte[] {1, 2}).hash());
        // A hasher allows one hash() call; once it has hashed, every later put is refused with
        // IllegalStateException.
        com.google.common.hash.Hasher used = hmac.newHasher();
        used.hash();
        try {
            used.putByte((byte) 1);
            fail();
        } catch (IllegalStateException expected) {
            // a hasher is spent once hashed
        }

        // The subclass supplies only a ranged hashBytes and bits. The assertions below show that
        // hashInt, hashUnencodedChars and newHasher all reach hashBytes with the same bytes that
        // Guava's CRC-32 sees.
        NonStreamingHashFunction crc = new NonStreamingHashFunction() {
            @Override
            public HashCode hashBytes(byte[] input, int off, int len) {
                CRC32 crc32 = new CRC32();
                crc32.update(input, off, len);
                // CRC32.getValue returns the checksum as a long between 0 and 2^32-1; the int cast
                // keeps its low 32 bits, which matches bits() returning 32.
                return HashCode.fromInt((int) crc32.getValue());
            }

            @Override
            public int bits() {
                return 32;
            }
        };
        assertEquals(Hashing.crc32().hashInt(123456), crc.hashInt(123456));
        assertEquals(Hashing.crc32().hashUnencodedChars("ab"), crc.hashUnencodedChars("ab"));
        // Bytes put one at a time and bytes put as an array are buffered and hashed together, so 5
        // followed by {6, 7} equals hashing {5, 6, 7} in one call.
        assertEquals(Hashing.crc32().hashBytes(new byte[] {5, 6, 7}), crc.newHasher().putByte((byte) 5).putBytes(new byte[] {6, 7}).hash());
    }

    @Test
    public void replacerAndArrayEscapersReplaceOnlyTheirCharacters() {
        // A double quote becomes backslash-quote and both angle brackets become an underscore, so
        // say "<hi>" turns into say \"_hi_\".
        Escaper quotes = new CharReplacerBuilder().addMapping('"', "\\\"").addMappings(new char[] {'<', '>'}, "_").build();
        assertEquals("say \\\"_hi_\\\"", quotes.escape("say \"<hi>\""));
        assertEquals("plain", quotes.escape("plain"));

        Map<Character, String> table = new HashMap<>();
        table.put('&', "&amp;");
        CharArrayEscaper ascii = new CharArrayEscaper(table, ' ', '~') {
            @Override
            public char[] escapeSlow(char c) {
                return ("\\u" + Integer.toHexString(c)).toCharArray();
            }
        };
        assertEquals("a&amp;b\\ue9", ascii.escape("a&b\u00e9"));
        assertEquals("", ascii.escape(""));
        // hidden replacements are empty: markup characters are dropped from text
        assertEquals("ab", HtmlEscaping.getTextEscaper().escape("a<b>"));
    }

    @Test
    public void hostSpecifierTakesAddressesAndPublicSuffixDomainsOnly() {
        // An IPv4 literal is kept as written, an IPv6 literal gains square brackets in toString,
        // and a domain name is lower-cased.
        assertEquals("127.0.0.1", HostSpecifier.fromString("127.0.0.1").toString());
        assertEquals("[::1]", HostSpecifier.fromString("::1").toString());
        assertEquals("www.example.com", HostSpecifier.fromString("WWW.Example.com").toString());
        try {
            HostSpecifier.fromString("localhost");
            fail();
        } catch (IllegalArgumentException expected) {
            // no public suffix
        }
        try {
            HostSpecifier.fromString("example.com:80");
            fail();
        } catch (IllegalArgumentException expected) {
            // a port is not part of a host
        }
    }

    @Test
    public void lineReaderSplitsOnEveryLineTerminator() throws Exception {
        // The input mixes CRLF, CR and LF, and each one ends a line; the last line needs no
        // terminator, and after it readLine returns null.
        LineReader reader = new LineReader(new StringReader("one\r\ntwo\rthree\nfour"));
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        assertEquals("three", reader.readLine());
        assertEquals("four", reader.readLine());
        assertNull(reader.readLine());
        // A trailing terminator adds no extra line, so "x\n\n" yields "x" and one empty line, not
        // two.
        assertEquals(Arrays.asList("x", ""), TextStreams.readLines(new StringReader("x\n\n")));
    }

    @Test
    public void hashHelpersGiveTheInputBackWhenTheHiddenAlgorithmNameDoesNotResolve() {
        // As the method name states, when the digest algorithm name does not resolve, each of
        // these helpers returns its input unchanged; HashKeyGenerator instead returns the decimal
        // String.hashCode of the URL.
        assertEquals("device-id", HashUtils.digestHex("device-id"));
        assertEquals("device-id", HashUtils.digestHexShort("device-id"));
        assertEquals("device-id", HashUtil.hash("device-id"));
        assertEquals(String.valueOf("http://host/a.png".hashCode()), new HashKeyGenerator().generate("http://host/a.png"));
    }
}
