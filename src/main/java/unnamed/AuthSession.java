/*
 * Parses a key/value map into seven session strings. clientId, rawParams and sessionId are copied
 * straight from map entries. rawParams is then split into segments, and each segment with a
 * recognised prefix has that prefix stripped, is optionally trimmed, and is stored in pathPrefix,
 * queryPart, tokenPart or signature. All parsing happens once, in the constructor; after that the
 * object only exposes the results through getters and toString, and any field whose key or prefix
 * never matched stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AuthSession {
    /**
     * Copied as-is from the input map, like rawParams and sessionId; null when the map is null or
     * has no matching key.
     */
    private String clientId;
    /**
     * Derived from one rawParams segment in the constructor, like queryPart, tokenPart and
     * signature; null when rawParams is null or no segment carries the matching prefix.
     */
    private String pathPrefix;
    private String queryPart;
    private String rawParams;
    private String sessionId;
    private String signature;
    private String tokenPart;

    /**
     * The boolean goes unchanged to normalizeValue for every derived field, so it switches
     * trimming for all four segment values together; it has no effect on the three values read
     * directly from the map.
     */
    public AuthSession(Map<String, String> map, boolean z) {
        // A null map leaves every field null instead of throwing.
        if (map == null) {
            return;
        }
        // TextUtils.equals accepts nulls on either side. Map keys are unique, so each branch fires
        // at most once, and keys matching none of the three are ignored.
        for (String str : map.keySet()) {
            if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.clientId = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.rawParams = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.sessionId = map.get(str);
            }
        }
        // Without rawParams there is nothing to split, so the four derived fields stay null.
        if (this.rawParams == null) {
            return;
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // segments. When two segments carry the same prefix, the later one overwrites the earlier
        // value.
        for (String str2 : this.rawParams.split(StringDecoder.decode(new byte[]{11}, new byte[]{}))) {
            // The prefixes are tested in order through else-if, so a segment that matches more
            // than one prefix is assigned only to the first matching field.
            if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.pathPrefix = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), z);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.queryPart = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), z);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.tokenPart = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), z);
            } else if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.signature = normalizeValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str2), z);
            }
        }
    }

    /**
     * Returns str2 with its first str.length() characters removed. Callers pass only a segment
     * already checked with startsWith for the same prefix, so the cut lands right after the
     * prefix: a 3-character prefix on a 10-character segment leaves the last 7 characters.
     */
    private String stripPrefix(String str, String str2) {
        long startTime = System.currentTimeMillis();
        String substring = str2.substring(str.length(), str2.length());
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return substring;
    }

    /**
     * When z is false or str is null or empty, str is returned unchanged. Otherwise a leading
     * marker is removed with replaceFirst, which reads its first argument as a regular expression.
     * If the string then ends with the trailing marker, exactly one final character is cut,
     * whatever that marker's length.
     */
    private String normalizeValue(String str, boolean z) {
        long startTime = System.currentTimeMillis();
        if (z && !TextUtils.isEmpty(str)) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                str = str.substring(0, str.length() - 1);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Each getter returns its field exactly as the constructor left it, so any of them may return
     * null.
     */
    public String getPathPrefix() {
        long startTime = System.currentTimeMillis();
        String str = this.pathPrefix;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getClientId() {
        long startTime = System.currentTimeMillis();
        String str = this.clientId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getQueryPart() {
        long startTime = System.currentTimeMillis();
        String str = this.queryPart;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        String str = this.sessionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getRawParams() {
        long startTime = System.currentTimeMillis();
        String str = this.rawParams;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getTokenPart() {
        long startTime = System.currentTimeMillis();
        String str = this.tokenPart;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getSignature() {
        long startTime = System.currentTimeMillis();
        String str = this.signature;
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Only tokenPart, clientId, sessionId and rawParams appear in the text. String
        // concatenation renders any of them that is null as the literal word null.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tokenPart + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.clientId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.rawParams + StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955230768L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
