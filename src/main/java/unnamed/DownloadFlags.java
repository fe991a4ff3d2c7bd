package unnamed;

/**
 * Two int mode constants, 1 and 2.
 */
public interface DownloadFlags {
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
}
