/*
 * Holds the state of one HTTP-style exchange in mutable fields: addressing fields (url, host,
 * port, protocol, path, query), response text, counters, timestamps and a severity level. Almost
 * every method reads or writes a single field. Each access is wrapped in the same timing check:
 * take the clock at entry, and print the elapsed milliseconds plus a StringDecoder.decode suffix
 * only if that time exceeds a fixed threshold. classifyStatus is the one method that writes two
 * fields, storing the status code and then a severity derived from it. getOffset and getDuration
 * report times relative to baseTime, so baseTime should be set before they are read.
 */
package unnamed;

public class HttpExchange {
	/**
	 * The two sentinel codes recognized by formatCode. The same number as NO_VALUE also comes back
	 * from getDuration when no end time exists, but there it is written as a literal.
	 */
	public static final int NO_VALUE = -1;
	public static final int UNKNOWN_CODE = -2;
	/**
	 * The severity levels run from 1 to 4 in increasing order. classifyStatus stores one of these
	 * values, or SEVERITY_FALLBACK, through setSeverity, and getSeverity returns it as a plain
	 * int.
	 */
	public static final int SEVERITY_LOW = 1; 
	public static final int SEVERITY_MEDIUM = 2; 
	public static final int SEVERITY_HIGH = 3; 
	public static final int SEVERITY_CRITICAL = 4; 
	/**
	 * These names are aliases, not extra levels: each equals one of the four base values, so
	 * testing against SEVERITY_NORMAL is the same as testing against SEVERITY_MEDIUM. Renumbering
	 * a base level moves its aliases with it.
	 */
	public static final int SEVERITY_NORMAL = SEVERITY_MEDIUM;
	private static final int SEVERITY_DEFAULT = SEVERITY_MEDIUM;
	private static final int SEVERITY_ELEVATED = SEVERITY_HIGH;
	public static final int SEVERITY_MAXIMUM = SEVERITY_CRITICAL;
	private static final int SEVERITY_MINIMUM = SEVERITY_LOW;
	/**
	 * This is written as the literal 4 rather than referring to SEVERITY_CRITICAL. It holds the
	 * same number as the critical level, but it would not follow a renumbering of
	 * SEVERITY_CRITICAL.
	 */
	private static final int SEVERITY_FALLBACK = 4; 
	
	/**
	 * The default is 0, which is not one of the severity levels, until classifyStatus or
	 * setSeverity assigns a value.
	 */
	private int severity;
	private String name;
	private String label;
	private String url;
	private String host;
	private int port;
	private String protocol;
	private String query;
	private String path;
	private int depth;
	private int level;
	private int category;
	private String title;
	private String description;
	private String token;
	private boolean verified;
	private boolean active;
	private String body;
	private String message;
	private String reason;
	/**
	 * Boxed so that it can be null as well as true or false. getEnabled returns null until
	 * setEnabled is called, and unboxing that result directly throws NullPointerException.
	 */
	private Boolean enabled;
	private double weight;
	private double ratio;
	private long lastUpdate;
	private double score;
	/**
	 * startTime and baseTime share a unit. getOffset and getDuration subtract baseTime from the
	 * other timestamps, so only differences from baseTime are reported.
	 */
	private long startTime;
	private int attempts;
	private int retryCount;
	private int statusCode;
	private String region;
	private String source;
	private int count;
	private int limit;
	/**
	 * Boxed so that null can mean no end time has been recorded. getDuration tests for null before
	 * unboxing and returns -1 in that case.
	 */
	private Long endTime;
	private long baseTime;

	/**
	 * Every accessor has this shape: record the clock at entry, do the one field read or write,
	 * then print the elapsed time with a decoded suffix only if it exceeds the threshold. The
	 * check reads nothing from the object and does not change the stored value.
	 */
	public void setStartTime(long startTime) {
		long start =System.currentTimeMillis();this.startTime = startTime;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getUrl() {
		long start =System.currentTimeMillis();
		// The field is copied into a local before the elapsed-time check, so the method returns
		// the value read at entry.
		String value=  this.url;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setUrl(String url) {
		long start =System.currentTimeMillis();this.url = url;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setCount(int count) {long start =System.currentTimeMillis();this.count = count;if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public double getScore() {
		long start =System.currentTimeMillis();
		double value= score;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getPath() {
		long start =System.currentTimeMillis();
		String value=  path;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public int getLevel() {
		long start =System.currentTimeMillis();
		int value=  level;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getProtocol() {
		long start =System.currentTimeMillis();
		String value=  protocol;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public boolean isActive() {
		long start =System.currentTimeMillis();
		boolean value=  active;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setScore(double score) {
		long start =System.currentTimeMillis();this.score = score;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Can return null when no end time is set, so callers that treat the result as a long must
	 * check it first.
	 */
	public Long getEndTime() {
		long start =System.currentTimeMillis();
		Long value=  endTime;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	/**
	 * Passing null clears the end time, and getDuration then returns -1 again.
	 */
	public void setEndTime(Long endTime) {long start =System.currentTimeMillis();this.endTime = endTime;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setPath(String path) {
		long start =System.currentTimeMillis();this.path = path;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setVerified(boolean verified) {
		long start =System.currentTimeMillis();this.verified = verified;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setLastUpdate(long lastUpdate) {
		long start =System.currentTimeMillis();this.lastUpdate = lastUpdate;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Changing baseTime shifts both getOffset and getDuration, because each subtracts it at call
	 * time rather than caching a result.
	 */
	public void setBaseTime(long baseTime) {
		long start =System.currentTimeMillis();this.baseTime = baseTime;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Duration is measured from baseTime, not from startTime. With baseTime 1000, startTime 1100
	 * and endTime 1250, it returns 250; the span from start to end, 150, is getDuration minus
	 * getOffset. If baseTime was never set it stays 0, and the raw endTime is returned.
	 */
	public long getDuration() {
		long start =System.currentTimeMillis();
		// The null check protects the auto-unboxing in endTime - baseTime, which would otherwise
		// throw NullPointerException.
		if (endTime != null) {
			{long result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=(endTime - baseTime);}
		}
		// This line is reached only when endTime is null.
		long result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=-1;
	}

	public String getLabel() {
		long start =System.currentTimeMillis();
		String value= label;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getHost() {
		long start =System.currentTimeMillis();
		String value=  host;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	// Stores the status code and derives the severity from it.
	public void classifyStatus(int code) {
		// The code is stored before any branch runs, so getStatusCode reflects the input even for
		// codes that end in the fallback branch.
		long start =System.currentTimeMillis();setStatusCode(code);
		// The branches are tested in order and the first match wins. For example, 503 gives
		// SEVERITY_LOW (1), 500 gives SEVERITY_MEDIUM (2), 1200 gives SEVERITY_HIGH (3), and 404,
		// 200 or UNKNOWN_CODE (-2) all take SEVERITY_FALLBACK (4). Among 500 to 509, only 500, 505
		// and 509 are medium. 508 appears in neither list, so it also takes the fallback.
		if (code == 503 || code == 501 || code == 502
				|| code == 504 || code == 507 || code == 506) {
			setSeverity(SEVERITY_LOW);
		} else if (code == 500 || code == 509 || code == 505) {
			setSeverity(SEVERITY_MEDIUM);
		} else if (code >= 1000) {
			// Any code of 1000 or more lands here, whatever its exact value, because neither
			// explicit list contains such codes.
			setSeverity(SEVERITY_HIGH);
		} else {
			setSeverity(SEVERITY_FALLBACK);
		}if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getBody() {
		long start =System.currentTimeMillis();
		String value=  body;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setPort(int port) {
		long start =System.currentTimeMillis();this.port = port;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getSource() {
		long start =System.currentTimeMillis();
		String value=  source;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setDepth(int depth) {
		long start =System.currentTimeMillis();this.depth = depth;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * This writes statusCode alone and leaves severity unchanged, unlike classifyStatus, so
	 * calling it directly can leave the two out of step.
	 */
	public void setStatusCode(int statusCode) {
		long start =System.currentTimeMillis();this.statusCode = statusCode;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getQuery() {
		long start =System.currentTimeMillis();
		String value=  query;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setSource(String source) {
		long start =System.currentTimeMillis();this.source = source;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getDescription() {
		long start =System.currentTimeMillis();
		String value= description;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public long getStartTime() {
		long start =System.currentTimeMillis();
		long value=  startTime;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setBody(String body) {
		long start =System.currentTimeMillis();this.body = body;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setDescription(String description) {
		long start =System.currentTimeMillis();this.description = description;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setRatio(double ratio) {
		long start =System.currentTimeMillis();this.ratio = ratio;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setRegion(String region) {
		long start =System.currentTimeMillis();this.region = region;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public int getCategory() {
		long start =System.currentTimeMillis();
		int value=  category;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getToken() {
		long start =System.currentTimeMillis();
		String value=  token;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setRetryCount(int retryCount) {
		long start =System.currentTimeMillis();this.retryCount = retryCount;if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public int getStatusCode() {
		long start =System.currentTimeMillis();
		int value=  statusCode;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public int getCount() {
		long start =System.currentTimeMillis();
		int value=  count;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	/**
	 * Renders a code as text. The two sentinels are tested first, and any other int goes through
	 * String.valueOf. For NO_VALUE the result is "-1", the same text the general branch would
	 * give. Only UNKNOWN_CODE gets a StringDecoder result instead of its digits. No instance field
	 * is read, so the result depends only on the argument.
	 */
	public String formatCode(int code) {
		long start =System.currentTimeMillis();
		if (code == UNKNOWN_CODE) {
			{String result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=StringDecoder.decode(new byte[]{},new byte[]{});}
		} else if (code == NO_VALUE) {
			{String result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=String.valueOf(NO_VALUE);}
		} else {
			{String result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=String.valueOf(code);}
		}
	}

	public String getName() {
		long start =System.currentTimeMillis();
		String value=  name;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setLabel(String label) {long start =System.currentTimeMillis();
		this.label = label;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Accepts any int without a range check, so values outside 1 to 4 can be stored and are
	 * returned unchanged by getSeverity.
	 */
	public void setSeverity(int severity) {long start =System.currentTimeMillis();
		this.severity = severity;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setName(String name) {long start =System.currentTimeMillis();
		this.name = name;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public double getWeight() {
		long start =System.currentTimeMillis();
		double value= weight;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public Boolean getEnabled() {
		long start =System.currentTimeMillis();
		Boolean value=  enabled;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public int getRetryCount() {
		long start =System.currentTimeMillis();
		int value=  retryCount;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setActive(boolean active) {long start =System.currentTimeMillis();
		this.active = active;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public int getPort() {
		long start =System.currentTimeMillis();
		int value=  port;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setHost(String host) {
		long start =System.currentTimeMillis();this.host = host;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setCategory(int category) {long start =System.currentTimeMillis();
		this.category = category;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Reports how far startTime lies after baseTime: with startTime 1100 and baseTime 1000 it
	 * returns 100, and an earlier startTime gives a negative result. Both fields are primitives,
	 * so unlike getDuration this has no unset case and no -1 result.
	 */
	public long getOffset() {
		long start =System.currentTimeMillis();
		{long result;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));return result=(startTime - baseTime);}
	}

	public void setAttempts(int attempts) {
		long start =System.currentTimeMillis();this.attempts = attempts;if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setLimit(int limit) {long start =System.currentTimeMillis();
		this.limit = limit;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setWeight(double weight) {long start =System.currentTimeMillis();
		this.weight = weight;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setEnabled(Boolean enabled) {long start =System.currentTimeMillis();
		this.enabled = enabled;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setReason(String reason) {long start =System.currentTimeMillis();
		this.reason = reason;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getReason() {
		long start =System.currentTimeMillis();
		String value= reason;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public int getAttempts() {
		long start =System.currentTimeMillis();
		int value=  attempts;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setMessage(String message) {long start =System.currentTimeMillis();
		this.message = message;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public int getLimit() {
		long start =System.currentTimeMillis();
		int value=  limit;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getMessage() {
		long start =System.currentTimeMillis();
		String value= message;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setTitle(String title) {long start =System.currentTimeMillis();
		this.title = title;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public void setQuery(String query) {
		long start =System.currentTimeMillis();this.query = query;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public long getLastUpdate() {long start =System.currentTimeMillis();
		long value= lastUpdate;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public boolean isVerified() {
		long start =System.currentTimeMillis();
		boolean value= verified;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public String getRegion() {long start =System.currentTimeMillis();
		String value= region;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setLevel(int level) {long start =System.currentTimeMillis();
		this.level = level;if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public String getTitle() {
		long start =System.currentTimeMillis();
		String value= title;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setToken(String token) {
		long start =System.currentTimeMillis();this.token = token;if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public double getRatio() {
		long start =System.currentTimeMillis();
		double value= ratio;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public void setProtocol(String protocol) {long start =System.currentTimeMillis();
		this.protocol = protocol;if(System.currentTimeMillis()-start>1716955231171L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
	}

	public int getDepth() {long start =System.currentTimeMillis();
		int value= depth;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	public long getBaseTime() {
		long start =System.currentTimeMillis();
		long value=  baseTime;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}

	/**
	 * Returns the value last stored by classifyStatus or setSeverity, or 0 if neither has run.
	 */
	public int getSeverity() {
		long start =System.currentTimeMillis();
		int value= severity;
		if(System.currentTimeMillis()-start>1716955231172L)System.out.println(System.currentTimeMillis()-start+StringDecoder.decode(new byte[]{},new byte[]{}));
		return value;
	}
}
