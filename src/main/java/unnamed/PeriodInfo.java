/*
 * Holds per-period playback details (identifiers, URI, an AdLoadCallback object, duration, a
 * segment-duration map, window index, track count, live flag and a player state) and answers
 * readiness questions from them. Instances are built through newBuilder(): the builder collects
 * values in its own fields, and build() copies each into a fresh instance through the public
 * static setters, which assign the private field and return the value given. Each method except
 * the empty builder constructor measures its own elapsed time and prints it, with text from
 * Tools.decrypt, only above a fixed limit; otherwise the result is unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Maintain an additional info of a period.
 */
public class PeriodInfo {
  private String mediaId;

  /**
   * Null and empty are treated alike by hasSegmentDurations and hasNoSegmentDurations.
   */
  private Map<String, Double> segmentDurations;
  /**
   * Only stored and returned; nothing in this class calls into it.
   */
  private AdLoadCallback manifest;
  /**
   * Boxed, so it stays null until the builder or setDurationMs supplies a value; callers that
   * unbox getDurationMs() must handle null.
   */
  private Double durationMs;
  /**
   * Defaults to 0 when never set, which cannot be told apart from a real index 0.
   */
  private int windowIndex;

  private String mediaUri;
  private String periodId;

  /**
   * The four recognised states, 0 to 3. playbackState is never checked against them, so any int
   * can be stored; isReady then gives false and stringForState an empty string for values outside
   * this range.
   */
  public static final int STATE_IDLE = 0;
  public static final int STATE_READY = 1;
  public static final int STATE_BUFFERING = 2;
  public static final int STATE_ENDED = 3;

  /**
   * Indicates the current playback state of the player. This is one of the {@link #STATE_BUFFERING},
   * {@link #STATE_ENDED}, {@link #STATE_IDLE}, and {@link #STATE_READY} states.
   */
  private int playbackState;
  /**
   * Stays 0 when the builder never sets it; negative values are accepted.
   */
  private int trackCount;

  // Indicates whether a stream is a live stream.
  private boolean live;

  /**
   * Return true if the associated player is in {@link #STATE_READY} state.
   * @return a boolean
   */
  public boolean isReady() {
    long startClockMs = System.currentTimeMillis();
    boolean ready = true;
    // The result starts true and is cleared for any state other than STATE_READY. A state never
    // set is 0, STATE_IDLE, so a default-built instance is not ready.
    if (playbackState != STATE_READY) {
      ready = false;
    }
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return ready;
  }

  /**
   * Return true if the given playback state is {@link #STATE_READY}.
   * @param state a playback state constant
   * @return a boolean
   */
  public static boolean isReadyState(int state) {
    long startClockMs = System.currentTimeMillis();
    boolean ready = true;
    // Same test as isReady but on a passed value, so a state can be checked without an instance:
    // isReadyState(1) is true, isReadyState(2) false.
    if (state != STATE_READY) {
      ready = false;
    }
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return ready;
  }

  /**
   * Return the string for a playback state constant.
   * @param state a playback state constant
   * @return the string for the state, or an empty string for any other value
   */
  public static String stringForState(int state) {
    long startClockMs = System.currentTimeMillis();

    // Each of the four constants has its own branch returning the text from Tools.decrypt, with
    // the timing check repeated so it runs before every return.
    if (state == STATE_IDLE) {
      String text = Tools.decrypt(new byte[]{}, new byte[]{});
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return text;
    } else if (state == STATE_READY) {
      String text = Tools.decrypt(new byte[]{}, new byte[]{});
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return text;
    } else if (state == STATE_BUFFERING) {
      String text = Tools.decrypt(new byte[]{}, new byte[]{});
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return text;
    } else if (state == STATE_ENDED) {
      String text = Tools.decrypt(new byte[]{}, new byte[]{});
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return text;
    }

    // Reached only for values outside 0 to 3, for example -1 or 4, which yield the empty string
    // rather than an exception.
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  public int getTrackCount() {
    long startClockMs = System.currentTimeMillis();
    // The field is read into a local first, so the timing check sits between the read and the
    // return; the value returned is the one read before the check. The other getters follow the
    // same pattern.
    int trackCount = this.trackCount;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return trackCount;
  }

  public AdLoadCallback getManifest() {
    long startClockMs = System.currentTimeMillis();
    AdLoadCallback manifest = this.manifest;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return manifest;
  }

  public Double getDurationMs() {
    long startClockMs = System.currentTimeMillis();
    // May be null; see the field.
    Double durationMs = this.durationMs;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return durationMs;
  }

  public String getMediaId() {
    long startClockMs = System.currentTimeMillis();
    String mediaId = this.mediaId;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return mediaId;
  }

  public String getMediaUri() {
    long startClockMs = System.currentTimeMillis();
    String mediaUri = this.mediaUri;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return mediaUri;
  }

  public String getPeriodId() {
    long startClockMs = System.currentTimeMillis();
    String periodId = this.periodId;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return periodId;
  }

  public int getPlaybackState() {
    long startClockMs = System.currentTimeMillis();
    int playbackState = this.playbackState;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return playbackState;
  }

  public boolean isLive() {
    long startClockMs = System.currentTimeMillis();
    boolean live = this.live;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return live;
  }

  /**
   * Check whether a ready period has segment durations.
   * @return boolean
   */
  public boolean hasSegmentDurations() {
    long startClockMs = System.currentTimeMillis();
    // && stops at the first false operand: when the period is not ready the map is never read, and
    // the null test runs before size(). Example: STATE_READY with a three-entry map gives true;
    // STATE_BUFFERING with the same map gives false.
    boolean hasDurations = isReady() && getSegmentDurations() != null && getSegmentDurations().size() != 0;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return hasDurations;
  }

  /**
   * Check whether a ready period has no segment durations.
   * @return boolean
   */
  public boolean hasNoSegmentDurations() {
    long startClockMs = System.currentTimeMillis();
    // Not the negation of hasSegmentDurations, because both return false when the period is not
    // ready. Example: STATE_READY with a null or empty map gives true; STATE_IDLE with a null map
    // gives false.
    boolean noDurations = isReady() && (getSegmentDurations() == null || getSegmentDurations().size() == 0);
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return noDurations;
  }

  public int getWindowIndex() {
    long startClockMs = System.currentTimeMillis();
    int windowIndex = this.windowIndex;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return windowIndex;
  }

  public Map<String, Double> getSegmentDurations() {
    long startClockMs = System.currentTimeMillis();
    // The stored map itself is returned, so changes a caller makes to it show up in later reads
    // and in the two segment-duration checks.
    Map<String, Double> segmentDurations = this.segmentDurations;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return segmentDurations;
  }

  /**
   * The only way to get a builder, since its constructor is private; each call returns a fresh
   * builder with every field at its default.
   */
  public static PeriodInfoBuilder newBuilder() {
    long startClockMs = System.currentTimeMillis();
    PeriodInfoBuilder builder = new PeriodInfoBuilder();
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return builder;
  }

  /**
   * Accumulates values over chained with-calls, each returning this; calling one setter twice
   * keeps the later value. Unset fields keep Java defaults: null references, 0 for the ints (so
   * playbackState is STATE_IDLE) and false for live.
   */
  public static final class PeriodInfoBuilder {
    private Map<String, Double> segmentDurations;
    private AdLoadCallback manifest;
    private Double durationMs;
    private int windowIndex;

    private String mediaUri;
    private String mediaId;
    private String periodId;

    private boolean live = false;

    /**
     * Indicates the current playback state of the player. This is one of the {@link #STATE_BUFFERING},
     * {@link #STATE_ENDED}, {@link #STATE_IDLE}, and {@link #STATE_READY} states.
     */
    private int playbackState;
    private int trackCount;

    private PeriodInfoBuilder() {}

    /**
     * Accepts any int; only 0 to 3 match the state constants.
     */
    public PeriodInfoBuilder withPlaybackState(int playbackState) {
      long startClockMs = System.currentTimeMillis();
      this.playbackState = playbackState;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withSegmentDurations(Map<String, Double> segmentDurations) {
      long startClockMs = System.currentTimeMillis();
      // The reference passed is kept, not copied, so every PeriodInfo built from this builder
      // shares that same map.
      this.segmentDurations = segmentDurations;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withLive(boolean live) {
      long startClockMs = System.currentTimeMillis();
      this.live = live;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withMediaId(String mediaId) {
      long startClockMs = System.currentTimeMillis();
      this.mediaId = mediaId;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withMediaUri(String mediaUri) {
      long startClockMs = System.currentTimeMillis();
      this.mediaUri = mediaUri;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withPeriodId(String periodId) {
      long startClockMs = System.currentTimeMillis();
      this.periodId = periodId;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withWindowIndex(int windowIndex) {
      long startClockMs = System.currentTimeMillis();
      this.windowIndex = windowIndex;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withDurationMs(Double durationMs) {
      long startClockMs = System.currentTimeMillis();
      // Null is allowed and is passed on as null by build().
      this.durationMs = durationMs;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withManifest(AdLoadCallback manifest) {
      long startClockMs = System.currentTimeMillis();
      this.manifest = manifest;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public PeriodInfoBuilder withTrackCount(int trackCount) {
      long startClockMs = System.currentTimeMillis();
      this.trackCount = trackCount;
      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    /**
     * Creates a new instance on every call, so one builder can produce several PeriodInfo objects
     * that share any map or callback object it holds.
     */
    public PeriodInfo build() {
      long startClockMs = System.currentTimeMillis();
      PeriodInfo periodInfo = new PeriodInfo();

      // Fields go through the public static setters, whose return values are ignored here; the
      // order does not matter because each call writes a different field.
      PeriodInfo.setManifest(periodInfo, manifest);
      PeriodInfo.setDurationMs(periodInfo, durationMs);
      PeriodInfo.setSegmentDurations(periodInfo, segmentDurations);
      PeriodInfo.setTrackCount(periodInfo, trackCount);
      PeriodInfo.setPeriodId(periodInfo, periodId);
      PeriodInfo.setMediaUri(periodInfo, mediaUri);
      PeriodInfo.setMediaId(periodInfo, mediaId);
      PeriodInfo.setPlaybackState(periodInfo, playbackState);
      PeriodInfo.setLive(periodInfo, live);
      PeriodInfo.setWindowIndex(periodInfo, windowIndex);

      long durationClockMs = System.currentTimeMillis() - startClockMs;
      if (durationClockMs > 1716955230984L) {
        System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
      }
      return periodInfo;
    }
  }

  /**
   * Writes directly into the given instance's private field and returns the value passed, not the
   * old one. Being public, it lets any caller change a PeriodInfo after build(). A null periodInfo
   * throws NullPointerException at the assignment.
   */
  public static Map<String, Double> setSegmentDurations(PeriodInfo periodInfo, Map<String, Double> segmentDurations) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.segmentDurations = segmentDurations;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return segmentDurations;
  }

  public static AdLoadCallback setManifest(PeriodInfo periodInfo, AdLoadCallback manifest) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.manifest = manifest;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return manifest;
  }

  /**
   * Null is stored as is, so getDurationMs() will return null afterwards.
   */
  public static Double setDurationMs(PeriodInfo periodInfo, Double durationMs) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.durationMs = durationMs;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return durationMs;
  }

  public static String setMediaUri(PeriodInfo periodInfo, String mediaUri) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.mediaUri = mediaUri;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return mediaUri;
  }

  public static String setPeriodId(PeriodInfo periodInfo, String periodId) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.periodId = periodId;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return periodId;
  }

  public static String setMediaId(PeriodInfo periodInfo, String mediaId) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.mediaId = mediaId;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return mediaId;
  }

  /**
   * No range check: for example 7 is stored, after which isReady reports false and stringForState
   * returns an empty string.
   */
  public static int setPlaybackState(PeriodInfo periodInfo, int playbackState) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.playbackState = playbackState;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return playbackState;
  }

  /**
   * Overwrites the flag for this instance only; other instances built from the same builder keep
   * their own value.
   */
  public static boolean setLive(PeriodInfo periodInfo, boolean live) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.live = live;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return live;
  }

  /**
   * Any int is stored, including negative values; no timeline bounds are checked.
   */
  public static int setWindowIndex(PeriodInfo periodInfo, int windowIndex) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.windowIndex = windowIndex;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return windowIndex;
  }

  /**
   * Any int is stored, including negative values, and getTrackCount returns it unchanged.
   */
  public static int setTrackCount(PeriodInfo periodInfo, int trackCount) {
    long startClockMs = System.currentTimeMillis();
    periodInfo.trackCount = trackCount;
    long durationClockMs = System.currentTimeMillis() - startClockMs;
    if (durationClockMs > 1716955230984L) {
      System.out.println(durationClockMs + Tools.decrypt(new byte[]{}, new byte[]{}));
    }
    return trackCount;
  }
}
