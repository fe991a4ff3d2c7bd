/*
 * Mutable field holder with no behaviour: two Class values, an index and two strings.
 */
package unnamed;

public class AdSourceInfo {
    public Class<?> argumentType;
    public String description;
    public int index;
    public String label;
    public Class<?> rawType;
}
