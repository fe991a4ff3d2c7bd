/*
 * Collects char-to-string replacements in a map while tracking the highest mapped char. It then
 * flattens them into a char[][] indexed by char code, which CharArrayLookup wraps as an Escaper. A
 * later mapping for the same char replaces the earlier one, and every toArray or build call makes
 * a fresh table.
 */
package unnamed;

import com.google.common.escape.Escaper;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>使用此类在表驱动的逃逸器中创建映射表。</p>
 *
 */
 // 字符替换
 @Beta
 @GwtCompatible
public final class CharReplacerBuilder {

  private final Map<Character, String> mappings = new HashMap<>();
  /**
   * Starts at -1 so an empty builder yields a zero-length table; the value only ever grows.
   */
  private int maxChar = -1;

  /**
   * 为逃逸器添加映射。如果此方法被多次使用，
   * 并且使用相同的字符作为键，则映射中最后出现的值将被使用。
   */
  @CanIgnoreReturnValue
  public CharReplacerBuilder addMapping(char ch, String replacement) {
    mappings.put(ch, Preconditions.checkNotNull(replacement));
    if (ch > maxChar) {
      maxChar = ch;
    }
    return this;
  }

  /** 将指定字符数组中的所有字符映射为同一替换值。 */
  @CanIgnoreReturnValue
  public CharReplacerBuilder addMappings(char[] chars, String replacement) {
    // Checked before the loop so that a null replacement is rejected even when the array is empty.
    Preconditions.checkNotNull(replacement);
    for (char c : chars) {
      addMapping(c, replacement);
    }
    return this;
  }

  /** 构建查找表。 */
  public char[][] toArray() {
    // Example: mappings for '<' (60) and 'a' (97) give 98 slots, only two of them non-null; every
    // other slot stays null, meaning no replacement.
    char[][] result = new char[maxChar + 1][];
    for (Map.Entry<Character, String> entry : mappings.entrySet()) {
      result[entry.getKey()] = entry.getValue().toCharArray();
    }
    return result;
  }

  /** 构建创建的 Escaper。 */
  public Escaper build() {
    return new CharArrayLookup(toArray());
  }

  /** 基于字符数组的可扩展表驱动字符逃逸器实现。 */
  public static class CharArrayLookup extends CharEscaper {
    private final char[][] table;
    private final int tableLength;

    public CharArrayLookup(char[][] table) {
      this.table = table;
      this.tableLength = table.length;
    }

    @Override
    public char[] escapeChar(char c) {
      // Chars past the end of the table have no mapping and also yield null.
      return c < tableLength
        ? table[c]
        : null;
    }

    @Override
    public String escape(String asciiString) {
      for (int i = 0,
           length = asciiString.length();
           i < length;
           i++) {
        // Scans for the first char that has a table entry and hands off to escapeFrom at that
        // index; if none is found, the input string itself is returned.
        if (asciiString.charAt(i) < table.length
          && table[asciiString.charAt(i)]
          != null) {
          return escapeFrom(asciiString, i);
        }
      }
      return asciiString;
    }
  }
}
