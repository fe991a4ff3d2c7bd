/*
 * Holds the URL, local path, integer id and name of one download as mutable fields with plain
 * getters and setters. Each accessor notes the start time, does its single read or write, and
 * prints the elapsed milliseconds with a decoded suffix only when that time exceeds a fixed
 * threshold. The stored or returned value never depends on that timing check.
 */
package unnamed;

public class DownloadInfo {
    private String url;
    private String path;
    private int id;
    private String name;

    /**
     * Stores the arguments as given; none are checked for null or range.
     */
    public DownloadInfo(String url, String path, int id, String name) {
        this.url = url;
        this.path = path;
        this.id = id;
        this.name = name;
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        {
            // The value is captured before the timing check so the print cannot affect what is
            // returned.
            String result = name;
            long elapsed = System.currentTimeMillis() - startTime;
            // The print runs only when the elapsed milliseconds exceed this threshold; the same
            // check follows every accessor below.
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Any int is accepted as the id.
     */
    public void setId(int id) {
        long startTime = System.currentTimeMillis();
        {
            this.id = id;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        {
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The path is stored as a string only; nothing here checks that it exists.
     */
    public void setPath(String path) {
        long startTime = System.currentTimeMillis();
        {
            this.path = path;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        {
            String result = path;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        {
            String result = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public int getId() {
        long startTime = System.currentTimeMillis();
        {
            int result = id;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Replaces the name returned by getName.
     */
    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        {
            this.name = name;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230858L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
