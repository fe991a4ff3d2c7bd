/*
 * Holds one ad's app key, slot, flags, source, target, title, body, tag and extra, created either
 * through the nine-argument constructor or through the nested builders. BaseBuilder keeps seven of
 * the values behind setters that return the concrete builder type, so a chain of calls keeps the
 * Builder-only methods available. Builder adds tag and extra, and its build() copies every value
 * into a new AdInfo5. Each accessor returns its stored field; title and body are public and can be
 * reassigned after construction, while the other seven fields are final.
 */
package unnamed;

public class AdInfo5 {
  /**
   * Public and non-final, so callers may overwrite title and body directly, and getTitle and
   * getBody then return the new value.
   */
  public String title;
  public String body;
  private final String appKey;
  private final String adSlot;
  private final String source;
  private final String target;
  private final String tag;
  private final String extra;
  /**
   * Passed through unchanged; a builder that never calls setFlags supplies 0, the default for an
   * int field.
   */
  private final int flags;

  /**
   * The parameters follow this order rather than the field order. Eight of them are Strings, so
   * swapping two at a call site still compiles, which means build() must pass them in exactly this
   * order. No argument is checked, so a null is stored as given.
   */
  public AdInfo5(
      String appKey,
      String adSlot,
      int flags,
      String source,
      String target,
      String title,
      String body,
      String tag,
      String extra) {
    this.appKey = appKey;
    this.adSlot = adSlot;
    this.flags = flags;
    this.source = source;
    this.target = target;
    this.title = title;
    this.body = body;
    this.tag = tag;
    this.extra = extra;
  }

  /**
   * Reads the field when called, so an assignment to the public title after construction shows up
   * here.
   */
  public String getTitle() {
    long startTime = System.currentTimeMillis();
    String returnString = title;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  public String getAdSlot(){
    long startTime = System.currentTimeMillis();
    String returnString = this.adSlot;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  public String getExtra(){
    long startTime = System.currentTimeMillis();
    String returnString = this.extra;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  public String getAppKey() {
    long startTime = System.currentTimeMillis();
    String returnString = this.appKey;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  public int getFlags(){
    long startTime = System.currentTimeMillis();
    int returnString = this.flags;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  /**
   * Like getTitle, this returns whatever body holds now, not necessarily the constructor argument.
   */
  public String getBody() {
    long startTime = System.currentTimeMillis();
    String returnString = this.body;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }

  public String getTarget() {
    long startTime = System.currentTimeMillis();
    String returnString = this.target;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }



  public String getSource() {
    long startTime = System.currentTimeMillis();
    String returnString = this.source;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }


  public String getTag() {
    long startTime = System.currentTimeMillis();
    String returnString = this.tag;
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1716955230856L) {
    System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return returnString;
  }


  /**
   * Adds nothing to Builder; new ExtendedBuilder() offers the same setters and build(), and the
   * inherited chained setters are typed as Builder because T is fixed there.
   */
  public static class ExtendedBuilder extends Builder {}

  /**
   * Self-typed generic: each subclass passes itself as T, so the setters return that subclass
   * rather than BaseBuilder. The public fields start as null, or 0 for flags, until they are set.
   */
  public static class BaseBuilder<T extends BaseBuilder<T>> {
    public String title;
    public String body;
    public String appKey;
    public String source;
    public String target;
    public String adSlot;
    public int flags;

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
      long startTime = System.currentTimeMillis();
      this.title = title;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // This unchecked cast holds only while every subclass declares T as itself, as Builder does;
      // a subclass naming a different T would fail with a ClassCastException where the result is
      // used.
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAppKey(String appKey) {
      long startTime = System.currentTimeMillis();
      this.appKey = appKey;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setBody(String body) {
      long startTime = System.currentTimeMillis();
      this.body = body;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setFlags(int flags) {
      long startTime = System.currentTimeMillis();
      this.flags = flags;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setTarget(String target) {
      long startTime = System.currentTimeMillis();
      this.target = target;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }



    @SuppressWarnings("unchecked")
    public T setSource(String source) {
      long startTime = System.currentTimeMillis();
      this.source = source;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }


    @SuppressWarnings("unchecked")
    public T setAdSlot(String adSlot) {
      long startTime = System.currentTimeMillis();
      this.adSlot = adSlot;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (T) this;
    }

  }

  /**
   * Binds T to Builder and adds the two values BaseBuilder lacks; tag and extra are private, so
   * only setTag and setExtra can set them.
   */
  public static class Builder extends BaseBuilder<Builder> {
    private String tag;
    private String extra;

    /**
     * Each call makes a new AdInfo5 from the builder's current values, so one builder can produce
     * several ads, and later setter calls leave earlier ads unchanged. For example,
     * setAppKey("k").setFlags(2).build() gives an ad whose getFlags() is 2 and whose other seven
     * values, apart from the key, are null.
     */
    public AdInfo5 build() {
      long startTime = System.currentTimeMillis();
      AdInfo5 returnVar = new AdInfo5(
          appKey, adSlot, flags, source, target, title, body, tag, extra);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return returnVar;
    }

    /**
     * Returns Builder, the same type the inherited setters return here, so it can appear anywhere
     * in a chain before build().
     */
    public Builder setTag(String tag) {
      long startTime = System.currentTimeMillis();
      this.tag = tag;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setExtra(String extra) {
      long startTime = System.currentTimeMillis();
      this.extra = extra;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1716955230855L) {
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }
}
}
