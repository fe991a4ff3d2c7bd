/*
 * Collects ad and app events into JSON payloads and routes them through one shared instance. Most
 * report methods build a JSONObject under decoded keys and pass it to dispatchEvent. dispatchEvent
 * checks AppConfig2 each time: when upload is disabled the event goes straight to eventStore,
 * otherwise it is held in pendingEvents until flushPending(false) sends the queue through
 * dispatchEvent again. The ad-specific methods hand their arguments to EventReporter7 unchanged,
 * reportTimedEvent sends a built URL directly through eventStore, and reportStartup goes to
 * AppConfig2. A token set statically is attached to the next login event only.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报模块
 */

public class AdReporter {
  /**
   * Set in the constructor from getApplicationContext(), so the shared instance keeps the
   * application-wide context rather than whatever context the first caller passed.
   */
  private Context appContext;
  /**
   * Receives events in dispatchEvent when upload is disabled, and the finished URLs from
   * reportTimedEvent.
   */
  private AdRequester2 eventStore;
  /**
   * Stays null until addPendingEvent queues the first event; flushPending checks for null before
   * draining it. Events keep their arrival order and duplicates are kept.
   */
  private List<PendingEvent> pendingEvents; // 待上报的事件队列
  /**
   * Created lazily by getInstance; the first caller's context decides which application context
   * the instance holds.
   */
  private static AdReporter instance;
  /**
   * Written by setPendingToken and read by reportLogin, which attaches it to one login event and
   * then sets it back to null.
   */
  private static volatile String pendingToken = null;

  /**
   * Private, so getInstance is the only way to build the instance and its eventStore.
   */
  private AdReporter(Context context) {
    this.appContext = context.getApplicationContext();
    this.eventStore = new AdRequester2(appContext);
  }

  /**
   * Stores the token for the next reportLogin call; a second call before that login replaces the
   * first token.
   */
  public static void setPendingToken(String token) {
    long currentTimeMillis = System.currentTimeMillis();
    pendingToken = token;
    long l = System.currentTimeMillis() - currentTimeMillis;
    // The elapsed time of the work above is measured here, and a line is printed only when it
    // exceeds the fixed threshold; the same check closes most methods below.
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Static helper that touches no instance state. It parses payload, finds or creates a nested
   * object under a decoded key, and writes newKey and newValue as values under two other decoded
   * keys. Fields already in the nested object survive, except the two it overwrites. Any failure,
   * such as invalid JSON or a null payload, is caught and the input comes back unchanged.
   */
  public static String putExtraFields(String payload, String newKey, String newValue) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject mainJson = new JSONObject(payload);
      JSONObject nestJson = mainJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // optJSONObject gives null both when the key is missing and when it holds a non-object
      // value, so in either case a fresh object is attached and any earlier value under that key
      // is replaced.
      if (nestJson == null) {
        nestJson = new JSONObject();
        mainJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nestJson);
      }
      nestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newKey);
      nestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newValue);
      return mainJson.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return payload; // 解析异常时原样返回
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Compares only Calendar.DAY_OF_YEAR in the default time zone, not the year. For example, a
   * timestamp on day 45 matches whenever today is also day 45.
   */
  private boolean isSameDay(long timeMillis) {
    long currentTimeMillis = System.currentTimeMillis();
    Calendar targetDate = Calendar.getInstance();
    targetDate.setTimeInMillis(timeMillis);
    Calendar today = Calendar.getInstance();

    boolean same = targetDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return same;
  }

  /**
   * Double-checked creation: the outer null check skips locking once the instance exists, and the
   * inner check stops two threads that both passed the outer check from each building one.
   * Contexts passed on later calls are ignored.
   */
  public static AdReporter getInstance(Context context) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      if (instance == null) {
        synchronized (AdReporter.class) {
          if (instance == null) {
            instance = new AdReporter(context);
          }
        }
      }
      return instance;
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230943L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Lazily creates the queue, then appends. Called from dispatchEvent when upload is enabled.
   */
  private void addPendingEvent(String eventName, JSONObject eventData) {
    long currentTimeMillis = System.currentTimeMillis();
    if (pendingEvents == null) {
      pendingEvents = new ArrayList<>();
    }
    pendingEvents.add(new PendingEvent(eventName, eventData));
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Matches channelName against three decoded names in order and returns the first matching
   * network. Any other value, including null, falls through to other, because equals on the
   * decoded string returns false for null.
   */
  private UROIAdEnum.ADN parseAdNetwork(String channelName) {
    long currentTimeMillis = System.currentTimeMillis();
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
      try {
        return UROIAdEnum.ADN.bytedance_pangle;
      } finally {
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230944L) {
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
      try {
        return UROIAdEnum.ADN.gdt;
      } finally {
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230944L) {
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
      try {
        return UROIAdEnum.ADN.baidu;
      } finally {
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230944L) {
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    } else {
      try {
        return UROIAdEnum.ADN.other;
      } finally {
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230944L) {
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
  }

  /**
   * Forwards all five arguments unchanged to EventReporter7.sendWithCallbacks.
   */
  public void reportSessionEvent(int sessionType, String sessionName, String network,
      String errorCode, String errorMsg) {
    long currentTimeMillis = System.currentTimeMillis();
    EventReporter7.getInstance(appContext)
        .sendWithCallbacks(sessionType, sessionName, network, errorCode, errorMsg);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Builds the event from the session type, the request's value, the filter text and the error
   * message, then adds the current city, timeCost and caller extras before dispatching. Only
   * JSONException is caught, so a null adRequest or a missing UserService throws out of the
   * method.
   */
  public void reportUserEvent(int sessionType, TimedStringHolder adRequest, String filterText,
      String errorMsg, long timeCost,
      Map<String, Object> extraParams) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionType);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequest.getValue());
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filterText);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);

      //获取地理位置信息
      UserService userService = ServiceLocator.get(UserService.class);
      // userInfo can be null, and the region then stays null.
      UserInfo userInfo = userService.getUserInfo();
      String regionCode = null;
      if (userInfo != null) {
        regionCode = userInfo.getCurrentCity();
      }
      // JSONObject.put with a null value removes the key, so the event has no region field when
      // there is no user info or no city.
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), regionCode);

      // Zero and negative costs are left out. For example, timeCost 0 adds nothing, while 350 adds
      // 350.
      if (timeCost > 0) {
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeCost);
      }

      // Extras are written after the built fields, so an extra whose key matches one of them
      // replaces it.
      if (extraParams != null) {
        for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
          eventData.put(entry.getKey(), entry.getValue());
        }
      }
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Does not read pendingEvents. It creates a provider through ProviderFactory and registers it
   * with EventTracker's lifecycle.
   */
  public void uploadPendingEvents() {
    long currentTimeMillis = System.currentTimeMillis();
    EventTracker tracker = EventTracker.getInstance(appContext);
    ProviderFactory factory = new ProviderFactory();
    tracker.registerLifecycle(factory.create());
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230943L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The session type, ad id and network are always written. The manager id is added only when
   * non-empty.
   */
  public void reportPlainEvent(int sessionType, String adId, String network, String managerId) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionType);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
      if (!TextUtils.isEmpty(managerId)) {
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), managerId);
      }
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Drops the event with no output when value is null or empty. eventName and category become
   * optional fields inside the payload; the dispatched event name is a fixed decoded one.
   */
  public void reportIfValid(String eventName, String value, String category) {
    long currentTimeMillis = System.currentTimeMillis();
    if (TextUtils.isEmpty(value)) {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
      if (!TextUtils.isEmpty(category)) {
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
      }
      if (!TextUtils.isEmpty(eventName)) {
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
      }
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * The catch sits only around the puts, so the event is still dispatched if one fails, carrying
   * whichever fields were written before the failure.
   */
  public void reportPair(String tempPath, String venueId) {
    long currentTimeMillis = System.currentTimeMillis();
    JSONObject eventData = new JSONObject();
    try {
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tempPath);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), venueId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Passing true does nothing at all. Passing false drains the queue through dispatchEvent and
   * then flushes EventTracker.
   */
  public void flushPending(boolean triggerUIUpdate) {
    long currentTimeMillis = System.currentTimeMillis();
    if (!triggerUIUpdate) {
      if (pendingEvents != null) {
        // 先取出再分发：仍需暂存的事件会重新加入队列
        List<PendingEvent> events = new ArrayList<>(pendingEvents);
        // Clearing before dispatch means an event that is queued again appears once, not twice.
        // For example, with upload still enabled, three queued events leave three in the queue
        // afterwards.
        pendingEvents.clear();
        for (PendingEvent event : events) {
          dispatchEvent(event.eventName, event.eventData);
        }
      }
      // The tracker is flushed even when no event was ever queued.
      EventTracker tracker = EventTracker.getInstance(appContext);
      tracker.flush();
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Has no effect other than the timing check.
   */
  public void touchTiming() {
    long currentTimeMillis = System.currentTimeMillis();
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Sends a one-field event holding the given status.
   */
  public void reportSingle(String chargingStatus) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chargingStatus);
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Forwards unchanged to EventReporter7.reportSourceType0; extParams may be null.
   */
  public void reportAdEvent(TimedStringHolder adRequest, String interstitialId, String adSourceId,
      int eventType,
      @Nullable Map<String, Object> extParams) {
    long currentTimeMillis = System.currentTimeMillis();
    EventReporter7.getInstance(appContext)
        .reportSourceType0(adRequest, interstitialId, adSourceId, eventType, extParams);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * A null map dispatches the event with null data. Any exception, including one from converting
   * the map, is caught and printed, and the event is then not sent.
   */
  public void reportMapEvent(String eventType, Map<?, ?> paramMap) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject extParams = paramMap == null ? null : new JSONObject(paramMap);
      dispatchEvent(eventType, extParams);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Writes the prefix and the numeric value as two fields of one event.
   */
  public void reportLongEvent(String eventPrefix, long eventValue) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventPrefix);
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Sends a one-field event holding the given value.
   */
  public void reportStringEvent(String eventValue) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Forwards unchanged to EventReporter7.reportSourceType1; extParams may be null.
   */
  public void reportAdEventWithMap(TimedStringHolder adRequest, String interstitialId, String adSourceId,
      int eventType,
      @Nullable Map<String, Object> extParams) {
    long currentTimeMillis = System.currentTimeMillis();
    EventReporter7.getInstance(appContext)
        .reportSourceType1(adRequest, interstitialId, adSourceId, eventType, extParams);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * routePath is always written and customAttrName only when non-empty. The same attributes object
   * is then passed both to dispatchEvent and to LocalStore under a decoded key.
   */
  public void reportWithAttributes(String routePath, String customAttrName) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject attributes = new JSONObject();
      attributes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), routePath);
      if (!TextUtils.isEmpty(customAttrName)) {
        attributes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customAttrName);
      }

      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), attributes);
      LocalStore localStore = LocalStore.getInstance();
      // Runs after dispatchEvent. A JSONException from the puts above skips both the dispatch and
      // this store.
      localStore.store(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), attributes);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * When a JSONObject is passed in, the caller's own object gets the scene field added, and any
   * value already under that key is replaced. Only null gets a fresh object.
   */
  public void reportWithObject(String sceneName, JSONObject jsonObject) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject attributes = (jsonObject == null) ? new JSONObject() : jsonObject;
      attributes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneName);
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), attributes);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Sends a URL straight through eventStore.sendUrl, so it skips dispatchEvent and the pending
   * queue. An empty URL, a timestamp of zero or less, or a timestamp from another day of the year
   * is logged as a warning and dropped.
   */
  public void reportTimedEvent(String url, long timestamp) {
    long currentTimeMillis = System.currentTimeMillis();
    if (TextUtils.isEmpty(url) || timestamp <= 0) {
      LogUtil.warn(null,
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    //仅当天有效（按一年中的第几天比较）
    if (!isSameDay(timestamp)) {
      LogUtil.warn(null,
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    // buildUpon keeps the URL's existing query, and appendQueryParameter adds encoded parameters
    // after it without replacing any of the same name.
    Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
    uriBuilder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The time sent is the current clock, not the timestamp argument, which only decides whether
    // the URL is sent.
    uriBuilder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));

    String finalUrl = uriBuilder.build().toString();
    LogUtil.info(null,
        StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);

    // Runs only after both checks above passed.
    eventStore.sendUrl(finalUrl);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * A non-null extraParams is changed in place: eventName is written into it under a decoded key,
   * and then it is dispatched.
   */
  public void storeEvent(String eventName, JSONObject extraParams) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject newParams = extraParams != null ? extraParams : new JSONObject();
      newParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), newParams);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * The token from setPendingToken is attached only when non-empty, then cleared, so it goes out
   * once. For example, after setPendingToken("t"), the first reportLogin carries "t" and the
   * second does not. The event is also written to LocalStore after dispatch.
   */
  public void reportLogin(String accountId) {
    long currentTimeMillis = System.currentTimeMillis();
    try {
      JSONObject eventData = new JSONObject();
      eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
      if (!TextUtils.isEmpty(pendingToken)) {
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingToken);
        // Cleared only after the put succeeded; a JSONException before this line leaves the token
        // for the next login.
        pendingToken = null;
      }
      dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
      LocalStore localStore = LocalStore.getInstance();
      localStore.store(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1716955230944L) {
        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  public void reportAdLoad(String adType, String adFormat, String transactionId, int status1,
      @Nullable Map<String, Object> extParams) {
    long currentTimeMillis = System.currentTimeMillis();
    // Forwards unchanged to EventReporter7.reportType3; extParams may be null.
    EventReporter7.getInstance(appContext)
        .reportType3(adType, adFormat, transactionId, status1, extParams);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  //本类的事件经过该方法分发：需要暂存时加入待上报队列，否则交给 eventStore
  public void dispatchEvent(String eventName, JSONObject data) {
    long currentTimeMillis = System.currentTimeMillis();
    // AppConfig2 is looked up on every call, so a change to the upload setting applies from the
    // next event on. data may be null, as sent by trackAppStart and reportMapEvent.
    AppConfig2 appConfig2 = ServiceLocator.get(AppConfig2.class);
    // Disabled upload sends the event to eventStore at once. Enabled upload holds it in
    // pendingEvents until flushPending(false), which sends it back through here.
    if (!appConfig2.isUploadEnabled()) {
      eventStore.saveEvent(eventName, data);
    } else {
      addPendingEvent(eventName, data);
    }
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230943L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void trackAppStart() {
    long currentTimeMillis = System.currentTimeMillis();
    // Dispatches a fixed decoded event name with no payload.
    dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void sendAdEvent(TimedStringHolder adRequest, String adUnitId, String placementId, int revenue1,
      @Nullable Map<String, Object> revenue2,
      Map<String, Object> reportingExtras) {
    long currentTimeMillis = System.currentTimeMillis();
    // Forwards all six arguments unchanged to EventReporter7.reportSourceType0WithExtras, keeping
    // their order.
    EventReporter7.getInstance(appContext)
        .reportSourceType0WithExtras(adRequest, adUnitId, placementId, revenue1, revenue2,
            reportingExtras);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void sendAdClick(TimedStringHolder adRequest, String adUnitId, String placementId, int clickType,
      @Nullable Map<String, Object> placementId2,
      Map<String, Object> map) {
    long currentTimeMillis = System.currentTimeMillis();
    // Forwards all six arguments unchanged to EventReporter7.reportSourceType1WithExtras, keeping
    // their order.
    EventReporter7.getInstance(appContext)
        .reportSourceType1WithExtras(adRequest, adUnitId, placementId, clickType, placementId2,
            map);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Builds two fixed decoded key/value pairs and passes them to AppConfig2.uploadConfig instead of
   * dispatchEvent, so upload settings and the queue do not affect it. A JSONException still
   * uploads whatever fields were written.
   */
  public void reportStartup() {
    long currentTimeMillis = System.currentTimeMillis();
    JSONObject adData = new JSONObject();
    try {
      adData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      adData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ServiceLocator.get(AppConfig2.class).uploadConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
    long l = System.currentTimeMillis() - currentTimeMillis;
    if (l > 1716955230944L) {
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Inner class, so each instance also holds a reference to the enclosing AdReporter.
   * addPendingEvent creates it, and flushPending reads the two public fields to send the event
   * again.
   */
  public class PendingEvent {
    public String eventName;
    public JSONObject eventData;

    public PendingEvent(String eventName, JSONObject eventData) {
      this.eventName = eventName;
      this.eventData = eventData;
    }
  }
}
