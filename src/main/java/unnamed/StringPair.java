/*
 * Holds two immutable strings, either of which may be null. Equality and hash code both use the
 * two fields, so the pair can serve as a key in hash-based collections.
 */
package unnamed;

/**
 * StringPair is a general purpose pair.
 */
public class StringPair {
	public final String key;
	public final String value;

	public StringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof StringPair))
			return false;

		StringPair stringPair = (StringPair) o;

        // A null key equals only a null key; the value is compared by the same rule.
        if (key != null ? !key.equals(stringPair.key) : stringPair.key != null)
            return false;
		return value != null ? value.equals(stringPair.value) : stringPair.value == null;
	}

	@Override
	public int hashCode() {
		// For example, key null and value "a" gives 31 * 0 + "a".hashCode(), which is 97.
		int result = key != null ? key.hashCode() : 0;
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}
}
