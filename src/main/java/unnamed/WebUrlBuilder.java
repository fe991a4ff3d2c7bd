/*
 * Builds the URL strings and route launches used to open the app's pages. Most builders read the
 * base value from DeviceInfoHelper2.getOrDefaultOaid for the current FeatureFlags.getSdkReady()
 * flag, append one of the path constants below plus any arguments, and form-encode that whole
 * string after a decoded prefix. The base value is fetched again on every call, so a change in it
 * shows up in the next URL built. A few builders also append a second parameter holding the
 * encoded full URL. The open methods hand a built path to ARouter or RouteHelper instead of
 * returning it, and every member is static with no mutable state.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebUrlBuilder {

   /**
    * Each constant is produced by StringDecoder.decode once, in declaration order, when the class
    * is first initialised. The builders only concatenate these values, so changing a path means
    * changing its decoded value here.
    */
   public static final String sharedPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String internalPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String errorPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String internalQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Used by both buildSignOutUrl and buildLogoutUrl, which build the same string from it.
    */
   private static final String logoutPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String sharePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String listPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String tagListPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String searchPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Shared by buildCartUrl and buildPageUrl, whose bodies are the same, so both yield one URL for
    * one int.
    */
   private static final String cartPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String categoryPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String tagPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String typePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String coursePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Shared by buildParamUrl and buildLocationUrl, which differ only in the types of the values
    * appended after it.
    */
   private static final String paramPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String ratingPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String pricePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String avatarPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String videoPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String clipPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Read by buildFeedItemUrl alone, and with a separator and an id by buildFeedDetailUrl.
    */
   public static final String feedItemPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String profilePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String bannerPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String infoPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String orderPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Read by buildRoleUrl, and followed by a separator and an id by buildCommentUrl.
    */
   public static final String rolePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String authPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String detailPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String loginPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String versionPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String messagePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String itemPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String sharedQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String reportFormPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Also the substring that containsHistoryPath searches for in a given string.
    */
   public static final String historyPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String favoritePath = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static final String followPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String signedPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String replyPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String uploadPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String joinPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String formatPath = StringDecoder.decode(new byte[]{}, new byte[]{});

   // Picks one of two values depending on the current OAID value.
   public static String getOaidVariant() {
      // The base value is compared with equals against a decoded constant. A match returns the
      // first decoded value and any other base returns the second, recomputed on each call.
      return DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static void openRouteWithInts(int firstValue, int secondValue) {
      // Builds a route from a decoded path and puts the two ints under two decoded keys in
      // argument order. It then calls navigation() with no Context argument.
      ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue).navigation();
   }

   public static String buildAuthUrl(int type, boolean needPhone) {
      // needPhone is written as 1 or 0 rather than true or false, so type 3 with needPhone true
      // appends 3, a decoded separator and 1. The whole base-plus-query string is encoded, so
      // reserved characters such as ? & = / in it become percent escapes and spaces become plus
      // signs, while the leading prefix stays as is.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + authPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + (needPhone ? 1 : 0));
   }

   public static String buildUploadUrl() {
      // URLEncoder.encode with one argument uses the platform default charset, unlike
      // buildTypeUrl, which names the charset.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + uploadPath);
   }

   public static String buildTypeUrl() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String encoded = null;

      try {
         // The charset name comes from a decoded constant. If URLEncoder rejects it, the stack
         // trace is printed and encoded stays null, and string concatenation then returns the
         // prefix followed by the text null.
         encoded = URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + typePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }

      return prefix + encoded;
   }

   public static String buildDetailUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + detailPath);
   }

   public static String buildReportUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + reportPath);
   }

   public static String buildCategoryUrl(int id) {
      // The id is appended after a decoded separator inside the encoded part, so id 42 ends it
      // with the digits 42.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + categoryPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
   }

   public static String buildJoinUrl(String phone) {
      // Unlike most builders, nothing here is encoded and no prefix is added. phone is appended
      // raw right after joinPath, so a null phone yields the text null.
      return DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + joinPath + phone;
   }

   public static String buildLoginUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + loginPath);
   }

   public static String buildSearchUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + searchPath);
   }

   public static String buildVideoUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + videoPath);
   }

   public static String buildRatingUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + ratingPath);
   }

   public static String buildReplyUrl(String parentId, String value) {
      // value is appended before parentId, the reverse of the parameter list, each after its own
      // decoded separator.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + replyPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + parentId);
   }

   public static String buildInfoUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + infoPath);
   }

   public static String buildTokenUrl() {
      // Takes the unencoded string from buildTagUrl and encodes it behind a prefix. The two
      // methods therefore return the raw and the wrapped forms of the same base plus tagPath.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildTagUrl());
   }

   public static String buildParamUrl(String param, int tab, int page, boolean flag) {
      // StringBuffer.append writes the ints as decimal and flag as true or false, so tab 2, page 1
      // and flag false give 2, 1 and false between the decoded separators. The inner buffer is
      // encoded as one string before it is appended to the outer one.
      return (new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))).append(URLEncoder.encode((new StringBuffer(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()))).append(paramPath).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(param).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tab).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(page).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(flag).toString())).toString();
   }

   public static String buildAvatarUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + avatarPath);
   }

   public static String buildFavoriteUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + favoritePath);
   }

   public static String buildFormattedUrl(String path, String tab, long page) {
      // The pattern receives five values in order: base, formatPath, path, tab and page, with page
      // a long. Uri.encode is used here, which writes a space as %20 where URLEncoder would write
      // a plus sign.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()), formatPath, path, tab, page));
   }

   public static String buildServerUrl() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Chooses between two fixed decoded targets by matchesPrimaryOaid alone; the base value is
      // not read here.
      if (DeviceInfoHelper2.matchesPrimaryOaid()) {
         return prefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return prefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String buildRoleUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + rolePath);
   }

   public static String buildSignOutUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + logoutPath);
   }

   public static void openLink() {
      // Passes null as the parameter argument, so only the base value plus a decoded suffix
      // reaches RouteHelper.
      RouteHelper.openPageWithParams(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }

   public static String buildFeedUrl() {
      // Same as buildReportFormUrl with no user id, which takes its empty-id branch.
      return buildReportFormUrl(null);
   }

   public static String buildCourseUrl() {
      // Defaults.defaultHost is appended right after coursePath inside the encoded part, so its
      // reserved characters are escaped too.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + coursePath + Defaults.defaultHost);
   }

   public static String buildCommentUrl(String id) {
      // Reuses rolePath rather than a path of its own; only the decoded separator and id
      // distinguish it from buildRoleUrl.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + rolePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
   }

   public static String buildHostUrl() {
      // Wraps Defaults.defaultHost between two decoded pieces without the base value, then encodes
      // the whole.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + Defaults.defaultHost + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public static String buildHistoryUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + historyPath);
   }

   public static String buildVersionUrl(int clientId) {
      // clientId is appended directly after versionPath, with no decoded separator between them.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + versionPath + clientId);
   }

   public static String buildProfileUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + profilePath);
   }

   public static String buildTagUrl() {
      // Returns the base value plus tagPath unencoded; buildTokenUrl encodes this result.
      return DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + tagPath;
   }

   // Encoded path followed by a second parameter carrying the encoded full URL.
   public static String buildSignedPath() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String path = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + signedPath;
      // The suffix encodes prefix plus the raw path, not the already encoded part. The returned
      // string thus carries the path once encoded after the prefix, and once more, prefix
      // included, after a decoded separator.
      String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + path);
      return prefix + URLEncoder.encode(path) + suffix;
   }

   public static String buildClipUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + clipPath);
   }

   public static boolean containsHistoryPath(String id) {
      // A plain substring test on the given string. id must not be null, or the contains call
      // throws a NullPointerException.
      return id.contains(historyPath);
   }

   public static String buildOrderUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + orderPath);
   }

   public static String buildMessageUrl(String id) {
      // id is appended directly after messagePath with no separator constant.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + messagePath + id);
   }

   public static void openRouteWithFlags(String name) {
      // Sends three boolean extras, true, false and true, then name as a string extra, each under
      // its own decoded key.
      ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), name).navigation();
   }

   public static void openHomePage() {
      // Works like openLink and openSettingsPage, differing only in the decoded suffix joined to
      // the base value.
      RouteHelper.openPageWithParams(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }

   public static String buildCartUrl(int itemId) {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String path = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + cartPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemId;
      String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + path);
      // Built as in buildSignedPath, with cartPath, a decoded separator and itemId as the path.
      // For example, itemId 7 ends the path in 7 both in the single-encoded part and in the
      // encoded full URL.
      String url = prefix + URLEncoder.encode(path) + suffix;
      return url;
   }

   public static void openSettingsPage() {
      RouteHelper.openPageWithParams(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }

   public static String buildPriceUrl(double latitude) {
      // The double is joined by string concatenation, so Double.toString rules apply: 30.5 gives
      // 30.5, but 0.0001 gives 1.0E-4.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + pricePath + latitude);
   }

   public static String buildBannerUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + bannerPath);
   }

   public static String buildFeedItemUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + feedItemPath);
   }

   public static String logErrorUrl() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String path = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + errorPath;
      // Logs at error level, under a decoded tag and after a decoded message, the same URL it
      // returns. The encoding runs twice but gives the same text both times.
      Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + URLEncoder.encode(path));
      return prefix + URLEncoder.encode(path);
   }

   public static String buildShareUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + sharePath);
   }

   public static String buildFeedDetailUrl(String id) {
      // Extends the buildFeedItemUrl form with a decoded separator and an id inside the encoded
      // part.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + feedItemPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
   }

   public static String buildLocationUrl(String param, double latitude, double longitude, boolean flag) {
      // Same shape as buildParamUrl with paramPath, but latitude and longitude go in through
      // StringBuffer.append(double). So 120.25 appears as 120.25 and very small values appear in
      // exponent form.
      return (new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))).append(URLEncoder.encode((new StringBuffer(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()))).append(paramPath).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(param).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(latitude).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(longitude).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(flag).toString())).toString();
   }

   public static String buildPageUrl(int index) {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String path = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + cartPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + index;
      String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + path);
      // Matches buildCartUrl line for line, with index in the place of itemId.
      String url = prefix + URLEncoder.encode(path) + suffix;
      return url;
   }

   // Without a user id only the base path is encoded.
   public static String buildReportFormUrl(String userId) {
      String encodedPath = TextUtils.isEmpty(userId) ? URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + reportFormPath) : URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + reportFormPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId);
      // The encoded path fills a decoded format pattern, and the suffix then encodes that
      // formatted result again. The path therefore appears once encoded and then encoded a second
      // time inside the suffix.
      String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedPath);
      String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(formatted);
      return formatted + suffix;
   }

   public static String buildTagListUrl(String param, int itemId) {
      // param goes in raw between the prefix and two decoded pieces; only the base, tagListPath
      // and itemId are encoded, and a null param appends the text null.
      return (new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))).append(param).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + tagListPath + itemId)).toString();
   }

   public static String getEnvironmentSuffix() {
      // Returns one of two decoded constants chosen by matchesPrimaryOaid, the same test
      // buildServerUrl uses.
      if (DeviceInfoHelper2.matchesPrimaryOaid()) {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   public static String buildListUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + listPath);
   }

   public static String buildItemUrl(String id) {
      // id follows itemPath directly with no separator constant.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + itemPath + id);
   }

   public static String buildLogoutUrl() {
      // Gives the same result as buildSignOutUrl.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + logoutPath);
   }

   public static String buildFollowUrl() {
      String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      String path = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + followPath;
      String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + path);
      // Same double-encoded form as buildSignedPath, built from followPath.
      return prefix + URLEncoder.encode(path) + suffix;
   }

   public static String buildCourseListUrl() {
      // Here the path after the base is a decoded literal rather than one of the fields above.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }
}
