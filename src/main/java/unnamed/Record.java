/*
 * Holds one record's values as a plain data object: a parent AdConfig5 reference, text fields such
 * as label, name, tag and key, numeric settings such as offset, scale, count, rank, level, limit
 * and priority, and long values for duration, expiry and startTime. Every field has a getter and a
 * setter, and each of those methods wraps its single read or write in a wall-clock timing step.
 * That step prints only when the elapsed time exceeds a fixed constant. No method calls another,
 * so callers may use them in any order, and no value is checked before it is stored.
 */
package unnamed;

/**
 * No constructor is declared and no field has an initializer, so a new instance starts with null
 * for the strings and parent and zero for every number until a setter runs.
 */
public class Record {
	/**
	 * label, description, offset and scale are public, so callers can assign them directly; those
	 * writes skip the timing step and the possible print that setLabel, setDescription, setOffset
	 * and setScale perform.
	 */
	public String label;
	public String description;
	public double offset;
	public double scale;
	/**
	 * Returns the stored AdConfig5 reference unchanged, which is null until setParent has been
	 * called.
	 */
	public AdConfig5 getParent() {
		// Start mark in milliseconds; the elapsed value below is the difference of two
		// System.currentTimeMillis readings, so it can be zero for a quick read, or negative if
		// the system clock is set back between the two readings.
		long timer = System.currentTimeMillis();

		// The field is copied into a final local before the second clock reading, so the value
		// returned is the one read inside the timed span, not one read after any printing.
		final AdConfig5 result = parent;

		long totalTime = System.currentTimeMillis() - timer;

		// Output happens only when the elapsed time is strictly greater than this constant; for
		// example, a read that takes 0 or 3 ms gives totalTime 0 or 3, the test fails and the
		// method just returns.
		if (totalTime > 1716955230859L) {
			// Writes the elapsed count followed by whatever StringDecoder.decode returns for these
			// two arguments to standard output; the returned value is not affected.
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public double getOffset() {
		long timer = System.currentTimeMillis();

		final double result = offset;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	/**
	 * The unit of duration is not fixed by this class; the method returns the last long passed to
	 * setDuration, or 0 if none was.
	 */
	public long getDuration() {
		long timer = System.currentTimeMillis();

		final long result = duration;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public int getCount() {
		long timer = System.currentTimeMillis();

		final int result = count;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public String getLabel() {
		long timer = System.currentTimeMillis();

		final String result = label;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public String getDescription() {
		long timer = System.currentTimeMillis();

		final String result = description;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	/**
	 * The class only stores and hands back this reference; no method here calls into the parent or
	 * checks that it is set.
	 */
	private AdConfig5 parent;
	private String name;
	/**
	 * name and version are private, so outside code can reach them only through getName, setName,
	 * getVersion and setVersion, each of which is timed like the others.
	 */
	private int version;	public String getName() {
		long timer = System.currentTimeMillis();

		final String result = name;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	/**
	 * None of these integer fields is range-checked, so negative, zero or extreme values pass
	 * through their setters and getters unchanged.
	 */
	private int count;
	private int rank;
	private String tag;
	public int getVersion() {
		long timer = System.currentTimeMillis();

		final int result = version;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	private String key;
	/**
	 * The parameter shadows the field, so the assignment needs "this."; without it the parameter
	 * would be assigned to itself and scale would keep its old value.
	 */
	public void setScale(double scale) {
		long timer = System.currentTimeMillis();

		this.scale = scale;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	private int level;
	private int limit;
	public double getScale() {
		long timer = System.currentTimeMillis();

		final double result = scale;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	private int priority;
	/**
	 * expiry, duration and startTime are stored separately; nothing here derives one from another
	 * or compares them, so an expiry earlier than startTime is accepted.
	 */
	private long expiry;
	public void setOffset(double offset) {
		long timer = System.currentTimeMillis();

		this.offset = offset;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	private long duration;	public int getRank() {
		long timer = System.currentTimeMillis();

		final int result = rank;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	private long startTime;
	/**
	 * limit is stored without any comparison to count or another field, so a limit of 2 with a
	 * count of 5 is kept as given.
	 */
	public void setLimit(int limit) {
		long timer = System.currentTimeMillis();

		this.limit = limit;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public long getExpiry() {
		long timer = System.currentTimeMillis();

		final long result = expiry;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public long getStartTime() {
		long timer = System.currentTimeMillis();

		final long result = startTime;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public void setRank(int rank) {
		long timer = System.currentTimeMillis();

		this.rank = rank;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * Has the same effect on label as a direct field assignment, except that this path is timed;
	 * null is stored as given.
	 */
	public void setLabel(String label) {
		long timer = System.currentTimeMillis();

		this.label = label;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * Stores any long as given, including negative values; getStartTime returns exactly the stored
	 * value.
	 */
	public void setStartTime(long startTime) {
		long timer = System.currentTimeMillis();

		this.startTime = startTime;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public void setCount(int count) {
		long timer = System.currentTimeMillis();

		this.count = count;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public int getPriority() {
		long timer = System.currentTimeMillis();

		final int result = priority;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public void setLevel(int level) {
		long timer = System.currentTimeMillis();

		this.level = level;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * Accepts null or an empty tag without complaint; getTag then returns that same value.
	 */
	public void setTag(String tag) {
		long timer = System.currentTimeMillis();

		this.tag = tag;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public String getTag() {
		long timer = System.currentTimeMillis();

		final String result = tag;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public String getKey() {
		long timer = System.currentTimeMillis();

		final String result = key;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public int getLimit() {
		long timer = System.currentTimeMillis();

		final int result = limit;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	public void setPriority(int priority) {
		long timer = System.currentTimeMillis();

		this.priority = priority;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * No uniqueness or format rule is applied to key, so two records holding the same key are not
	 * detected here.
	 */
	public void setKey(String key) {
		long timer = System.currentTimeMillis();

		this.key = key;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public int getLevel() {
		long timer = System.currentTimeMillis();

		final int result = level;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return result;
	}
	/**
	 * Replaces any earlier parent reference outright; passing null detaches the record, and
	 * getParent then returns null.
	 */
	public void setParent(AdConfig5 parent) {
		long timer = System.currentTimeMillis();

		this.parent = parent;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public void setDuration(long duration) {
		long timer = System.currentTimeMillis();

		this.duration = duration;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * Overwrites name whether or not one was set before; there is no record of earlier values.
	 */
	public void setName(String name) {
		long timer = System.currentTimeMillis();

		this.name = name;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public void setVersion(int version) {
		long timer = System.currentTimeMillis();

		this.version = version;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	public void setDescription(String description) {
		long timer = System.currentTimeMillis();

		this.description = description;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
	/**
	 * Like every setter here, this returns nothing and reports no failure; the only effect besides
	 * the store is the print that fires when the elapsed time passes the threshold.
	 */
	public void setExpiry(long expiry) {
		long timer = System.currentTimeMillis();

		this.expiry = expiry;

		long totalTime = System.currentTimeMillis() - timer;

		if (totalTime > 1716955230859L) {
			System.out.println(totalTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
	}
}
