package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

import java.util.Arrays;

/**
 * 功能描述：平台native库加载器
 */
public final class NativeLibraryLoader {

  private static final String logTag = "LibraryLoader";

  private boolean attempted;
  private boolean loaded;
  private String[] libraryNames;

  /**
   * @param libraries The names of the libraries to load, excluding the "lib" prefix and ".so"
   *                  suffix.
   */
  public NativeLibraryLoader(String... libraries) {
    this.libraryNames = libraries;
  }

  /**
   * Returns whether the underlying libraries are available.
   */
  public synchronized boolean loadLibraries() {
    if (attempted) {
      return loaded;
    }
    attempted = true;
    try {
      for (String lib : this.libraryNames) {
        System.loadLibrary(lib);
      }
      loaded = true;
    } catch (UnsatisfiedLinkError exception) {
      Log.w(logTag,
          new StringBuilder("Failed to load ").append(Arrays.toString(this.libraryNames)).toString());
    }
    return loaded;
  }

  /**
   * @param libraries The names of the libraries to load, excluding the "lib" prefix and ".so"
   *                  suffix.
   */
  public synchronized void setLibraryNames(String... libraries) {
    Assertions.checkState(!attempted, "Cannot set libraries after loading");
    this.libraryNames = libraries;
  }
}
