/*
 * Extracts stream session fields from a string map in two passes. The first pass copies three
 * entries, chosen by key, into token, rawParams and uid. The second splits rawParams into segments
 * and fills sessionId, channel, path and extra from the segments that start with known prefixes,
 * stripping the prefix and optionally cleaning the value. Fields with no matching key or segment
 * stay null, and a null map leaves every field null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class StreamParams {
    private String sessionId;
    private String channel;
    private String token;
    private String path;
    private String extra;
    private String uid;
    /**
     * raw data
     **/
    private String rawParams;

    public StreamParams(Map<String, String> params, boolean isCleanValue) {
        if (params == null) {
            return;
        }
        final Set<String> paramKeys = params.keySet();
        // Each key matches at most one branch, and keys other than the three are ignored.
        for (String key : paramKeys) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = params.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rawParams = params.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                uid = params.get(key);
            }
        }
        // The map must have supplied rawParams; if it is still null here, split throws a
        // NullPointerException. String.split treats the separator as a regular expression.
        final String[] split = rawParams.split(StringDecoder.decode(new byte[]{0xB, }, new byte[]{}));
        for (String data : split) {
            // Prefixes are tried in order, so the first match wins. A later segment with the same
            // prefix overwrites the earlier value.
            if (data.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sessionId = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), data), isCleanValue);
            } else if (data.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channel = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), data), isCleanValue);
            } else if (data.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                path = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), data), isCleanValue);
            } else if (data.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extra = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), data), isCleanValue);
            }
        }
    }

    /**
     * Drops the first prefix.length() characters. Callers only pass values already checked with
     * startsWith for that prefix.
     */
    private String stripPrefix(String prefix, String value) {
        return value.substring(prefix.length(), value.length());
    }

    private String cleanValue(String str, boolean doClean) {
        if (doClean && !TextUtils.isEmpty(str)) {
            // replaceFirst reads its first argument as a regular expression and removes the first
            // match.
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            // Removes exactly one character from the end.
            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getChannel() {
        return channel;
    }

    public String getUid() {
        return uid;
    }

    public String getRawParams() {
        return rawParams;
    }

    public String getPath() {
        return path;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Includes path, token, uid and rawParams between fixed labels; sessionId, channel and
        // extra are not shown.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + path
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + token
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + uid
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawParams
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
