/*
 * Holds the settings of one ad as a mutable bean: text fields, boxed numbers, a JSON payload,
 * three AccountInfo references, an AppInfo reference, int reward and interaction codes and a mini
 * program id. Most accessors read a millisecond start time, do their single field read or write,
 * then pass that start to profileExit. profileExit compares the elapsed time with a fixed constant
 * and prints only above it. The programId and interactionType accessors skip this timing. No
 * accessor validates or copies its argument, so the stored references are shared with callers.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Object fields and boxed numbers start as null and the int codes start as 0 until a setter runs.
 * No constructor is declared, so the default no-argument one builds an empty instance.
 */
public class AdConfig5 {
    private String sourceId;
    /**
     * Boxed, so null means unset; a caller unboxing getTimestamp() into a long gets a
     * NullPointerException if setTimestamp has not run or was given null.
     */
    private Long timestamp;
    private String title;
    private String region;
    private String nickname;
    /**
     * score and scale are boxed Doubles, so callers doing arithmetic on them must handle null
     * first.
     */
    private Double score;
    private Integer rating;
    private String message;

    private String subject;
    private String summary;
    private String description;
    private String url;
    private String author;
    private Double scale;
    private String token;
    /**
     * Like timestamp, a nullable Long; nothing here compares it with the current time.
     */
    private Long expiresAt;
    private String label;
    private Integer priority;
    private Integer count;
    private Integer level;
    /**
     * Kept by reference: setPayload stores the caller's JSONObject and getPayload returns that
     * same object, so edits made through either side show on both.
     */
    private JSONObject payload;

    /**
     * Three separate AccountInfo slots, each set on its own; nothing here links them or requires
     * any of them to be non-null.
     */
    private AccountInfo origin;
    private AccountInfo anchor;
    private AccountInfo loader;
    private AppInfo connector;
    /**
     * A primitive int, so an unset reward type reads as 0 rather than null.
     */
    private int rewardType;
    // how the ad is acted on (2: an app download), as the splash view reads it
    private int interactionType;
    // the mini program a non-app ad opens
    private String programId;

    // region gets/sets

    public Long getTimestamp() {
        // The start comes from the wall clock, so a clock change before profileExit runs can make
        // the interval negative, and a negative interval never passes the threshold check.
        long start = System.currentTimeMillis();

        // Copying the field to a local first lets profileExit run after the read but before the
        // return, so the timed span covers only the read.
        Long result = timestamp;
        profileExit(start);
        return result;
    }

    public void setTimestamp(Long timestamp) {
        long start = System.currentTimeMillis();

        // The assignment sits between the two clock reads. Null is stored as given.
        this.timestamp = timestamp;
        profileExit(start);
    }

    public String getSourceId() {
        long start = System.currentTimeMillis();

        String result = sourceId;
        profileExit(start);
        return result;
    }

    public void setSourceId(String sourceId) {
        long start = System.currentTimeMillis();

        this.sourceId = sourceId;
        profileExit(start);
    }

    public String getTitle() {
        long start = System.currentTimeMillis();

        // var infers String here, matching the declared types in the other getters.
        var result = title;
        profileExit(start);
        return result;
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();

        this.title = title;
        profileExit(start);
    }

    public String getRegion() {
        long start = System.currentTimeMillis();

        String result = region;
        profileExit(start);
        return result;
    }

    public void setRegion(String region) {
        long start = System.currentTimeMillis();

        this.region = region;
        profileExit(start);
    }

    public String getNickname() {
        long start = System.currentTimeMillis();

        String result = nickname;
        profileExit(start);
        return result;
    }

    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();

        this.nickname = nickname;
        profileExit(start);
    }

    public Integer getRating() {
        long start = System.currentTimeMillis();

        Integer result = rating;
        profileExit(start);
        return result;
    }

    public void setRating(Integer rating) {
        long start = System.currentTimeMillis();

        this.rating = rating;
        profileExit(start);
    }

    public String getMessage() {
        long start = System.currentTimeMillis();

        String result = message;
        profileExit(start);
        return result;
    }

    public void setMessage(String message) {
        long start = System.currentTimeMillis();

        this.message = message;
        profileExit(start);
    }

    public Double getScore() {
        long start = System.currentTimeMillis();

        Double result = score;
        profileExit(start);
        return result;
    }

    public void setScore(Double score) {
        long start = System.currentTimeMillis();

        this.score = score;
        profileExit(start);
    }

    public String getSubject() {
        long start = System.currentTimeMillis();

        String result = subject;
        profileExit(start);
        return result;
    }

    public void setSubject(String subject) {
        long start = System.currentTimeMillis();

        this.subject = subject;
        profileExit(start);
    }

    public String getSummary() {
        long start = System.currentTimeMillis();

        String result = summary;
        profileExit(start);
        return result;
    }

    public void setSummary(String summary) {
        long start = System.currentTimeMillis();

        this.summary = summary;
        profileExit(start);
    }

    public String getDescription() {
        long start = System.currentTimeMillis();

        String result = description;
        profileExit(start);
        return result;
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();

        this.description = description;
        profileExit(start);
    }

    public String getUrl() {
        long start = System.currentTimeMillis();

        String result = url;
        profileExit(start);
        return result;
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();

        this.url = url;
        profileExit(start);
    }

    public String getAuthor() {
        long start = System.currentTimeMillis();

        String result = author;
        profileExit(start);
        return result;
    }

    public void setAuthor(String author) {
        long start = System.currentTimeMillis();

        this.author = author;
        profileExit(start);
    }

    public Double getScale() {
        long start = System.currentTimeMillis();

        Double result = scale;
        profileExit(start);
        return result;
    }

    public void setScale(Double scale) {
        long start = System.currentTimeMillis();

        this.scale = scale;
        profileExit(start);
    }

    public String getToken() {
        long start = System.currentTimeMillis();

        String result = token;
        profileExit(start);
        return result;
    }

    public void setToken(String token) {
        long start = System.currentTimeMillis();

        this.token = token;
        profileExit(start);
    }

    public Long getExpiresAt() {
        long start = System.currentTimeMillis();

        Long result = expiresAt;
        profileExit(start);
        return result;
    }

    public void setExpiresAt(Long expiresAt) {
        long start = System.currentTimeMillis();

        this.expiresAt = expiresAt;
        profileExit(start);
    }

    public String getLabel() {
        long start = System.currentTimeMillis();

        String result = label;
        profileExit(start);
        return result;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();

        this.label = label;
        profileExit(start);
    }

    public Integer getPriority() {
        long start = System.currentTimeMillis();

        Integer result = priority;
        profileExit(start);
        return result;
    }

    public void setPriority(Integer priority) {
        long start = System.currentTimeMillis();

        this.priority = priority;
        profileExit(start);
    }

    public Integer getCount() {
        long start = System.currentTimeMillis();

        Integer result = count;
        profileExit(start);
        return result;
    }

    public void setCount(Integer count) {
        long start = System.currentTimeMillis();

        this.count = count;
        profileExit(start);
    }

    public Integer getLevel() {
        long start = System.currentTimeMillis();

        Integer result = level;
        profileExit(start);
        return result;
    }

    public void setLevel(Integer level) {
        long start = System.currentTimeMillis();

        this.level = level;
        profileExit(start);
    }

    public JSONObject getPayload() {
        long start = System.currentTimeMillis();

        JSONObject result = payload;
        profileExit(start);
        return result;
    }

    /**
     * Passing null clears the payload, and getPayload then returns null.
     */
    public void setPayload(JSONObject payload) {
        long start = System.currentTimeMillis();

        this.payload = payload;
        profileExit(start);
    }

    public AccountInfo getOrigin() {
        long start = System.currentTimeMillis();

        AccountInfo result = origin;
        profileExit(start);
        return result;
    }

    public void setOrigin(AccountInfo origin) {
        long start = System.currentTimeMillis();

        this.origin = origin;
        profileExit(start);
    }

    public AccountInfo getAnchor() {
        long start = System.currentTimeMillis();

        AccountInfo result = anchor;
        profileExit(start);
        return result;
    }

    public void setAnchor(AccountInfo anchor) {
        long start = System.currentTimeMillis();

        this.anchor = anchor;
        profileExit(start);
    }

    public AccountInfo getLoader() {
        long start = System.currentTimeMillis();

        AccountInfo result = loader;
        profileExit(start);
        return result;
    }

    public void setLoader(AccountInfo loader) {
        long start = System.currentTimeMillis();

        this.loader = loader;
        profileExit(start);
    }

    public AppInfo getConnector() {
        long start = System.currentTimeMillis();

        AppInfo result = connector;
        profileExit(start);
        return result;
    }

    public void setConnector(AppInfo connector) {
        long start = System.currentTimeMillis();

        this.connector = connector;
        profileExit(start);
    }

    /**
     * Returns 0 when setRewardType has never been called.
     */
    public int getRewardType() {
        long start = System.currentTimeMillis();

        int result = rewardType;
        profileExit(start);
        return result;
    }

    /**
     * This pair and the interactionType pair read and write their fields directly, with no start
     * time and no call to profileExit.
     */
    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * Returns 0 until setInteractionType is called, because the field is a primitive int.
     */
    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    /**
     * Any int is accepted. No check is made against the values that readers of getRewardType act
     * on.
     */
    public void setRewardType(int rewardType) {
        long start = System.currentTimeMillis();

        this.rewardType = rewardType;
        profileExit(start);
    }

    // endregion

    // Prints the elapsed time when it exceeds the fixed threshold
    private static void profileExit(long start) {
        // The elapsed value is the milliseconds since the accessor took its start. Because start
        // is passed in rather than kept in a field, concurrent calls on one instance do not
        // overwrite each other's timing.
        long elapsed = System.currentTimeMillis() - start;
        // The test is strictly greater, so an elapsed time equal to the constant prints nothing.
        // For example, an accessor that takes 5 ms compares 5 > 1716955230858, which is false, so
        // there is no output.
        if (elapsed > 1716955230858L) {
            // Output goes to standard out: the elapsed count is followed directly by the decoded
            // suffix, with no separator added here.
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
