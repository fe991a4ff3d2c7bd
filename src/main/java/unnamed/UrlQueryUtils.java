/*
 * Merges extra query parameters into a URL. A key that already has a non-empty value is rewritten
 * in place with a regex through replaceParam. Any other key is appended with Uri.Builder, which
 * encodes it. The result is returned as a string.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlQueryUtils {

  public static String mergeParams(String url, Map<String, String> extraQuery){
    long startTimeMs = System.currentTimeMillis();
    Uri uri = Uri.parse(url);
    Map<String, String> extraParams = new HashMap<>();
    for (Map.Entry<String, String> entry : extraQuery.entrySet()) {
      String key = entry.getKey();
      // A key that is present but blank, as in "?a=", counts as absent, so the result carries a
      // second "a": "?a=&a=v".
      if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
        extraParams.put(key, entry.getValue());
      } else {
        url = replaceParam(url, key, entry.getValue());
      }
    }
    if (extraParams.size() > 0){
      // The URL is parsed again because replaceParam may have changed it since the first parse.
      Uri parsedUri = Uri.parse(url);
      Uri.Builder newUriBuilder = parsedUri.buildUpon();
      for (Map.Entry<String, String> entry : extraParams.entrySet()) {
        newUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
      }
      url = newUriBuilder.toString();
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955231222L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return url;
  }

  /**
   * Leaves the URL unchanged when it or the key is empty; otherwise the key and value are placed
   * into a regex replaceAll around decoded constants.
   */
  private static String replaceParam(String rawUrl, String key, String value){
    long startTimeMs = System.currentTimeMillis();
    if (!TextUtils.isEmpty(rawUrl) && !TextUtils.isEmpty(key)) {
      rawUrl = rawUrl.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955231222L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return rawUrl;
  }

}
