package unnamed;

import android.os.Bundle;

public interface ResultCallback9 {

  /**
   * Calls back with the result.
   */
  void onResult(int code, Bundle info);
}
