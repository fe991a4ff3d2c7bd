/*
 * Static report hook that takes a timestamp searcher and returns without acting on it.
 */
package unnamed;

public final class ReportUtil {

    public static void report(AdReportInfo.TimestampSearcher searcher) {
    }
}
