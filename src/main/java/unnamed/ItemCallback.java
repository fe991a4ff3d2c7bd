/*
 * Callback contract over AdData2.AdRecord values: process one record, and test it with accepts and
 * matches.
 */
package unnamed;

public interface ItemCallback {
    void process(AdData2.AdRecord record);

    boolean accepts(AdData2.AdRecord record);

    boolean matches(AdData2.AdRecord record);
}
