/*
 * Cuts out the text that follows a start marker, stopping at an end marker when one lies far
 * enough ahead.
 */
package unnamed;

public class SubstringExtractor {
    /**
     * 返回起始标记之后、结束标记之前的文本；找不到起始标记时返回 null
     */
    public static String extractBetweenMarkers(String string) {
        // Every returned slice starts 6 characters past where the start marker begins; if fewer
        // than 6 characters remain after that point, substring throws.
        int startIndex = string.indexOf(GaGa.decode(new byte[]{},
                new byte[]{}));
        if (startIndex != -1) {
            int endIndex = string.indexOf(GaGa.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                // The end marker is searched from the start of the string, so with start 0 and end
                // 10 the result is substring(6, 10), while an end at 4 falls through to
                // lastIndexOf.
                if (startIndex + 6 < endIndex) {
                    String substring = string.substring(startIndex + 6, endIndex);
                    return substring;
                }
                endIndex = string.lastIndexOf(GaGa.decode(new byte[]{},
                        new byte[]{}));
                if (endIndex != -1 && startIndex + 6 < endIndex) {
                    String substring = string.substring(startIndex + 6, endIndex);
                    return substring;
                }
            }
            String substring = string.substring(startIndex + 6);
            return substring;
        }

        return null;
    }
}
