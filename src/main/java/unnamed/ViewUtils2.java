/*
 * Hides, shows or detaches a view, each accepting a null view and timing itself with the wall
 * clock; when the elapsed milliseconds exceed a fixed threshold, the duration is printed with a
 * decoded suffix.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
  public static void hide(View v) {
    long now = System.currentTimeMillis();
    if (v != null) {
      // Visibility is written only when it differs, so a view already in the target state is left
      // untouched.
      if (v.getVisibility() != View.GONE) {
        v.setVisibility(View.GONE);
      }
    }
    now = System.currentTimeMillis() - now;
    if (now > 1716955231222L) {
      System.out.println(now + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void show(View v) {
    long now = System.currentTimeMillis();
    if (v != null) {
      if (v.getVisibility() != View.VISIBLE) {
        v.setVisibility(View.VISIBLE);
      }
    }

    now = System.currentTimeMillis() - now;
    if (now > 1716955231222L) {
      System.out.println(now + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void removeFromParent(View v) {
    long now = System.currentTimeMillis();
    // Views without a parent are skipped; the cast requires the parent to be a ViewGroup.
    if (v != null && v.getParent() != null) {
      ViewGroup vt = (ViewGroup) v.getParent();
      vt.removeView(v);
      now = System.currentTimeMillis() - now;
      if (now > 1716955231222L) {
        System.out.println(now + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    now = System.currentTimeMillis() - now;
    if (now > 1716955231222L) {
      System.out.println(now + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
