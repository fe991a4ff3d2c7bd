/*
 * Immutable rating that is either unset or rated thumbs up or down, held in two boolean flags and
 * round-tripped through a Bundle. toBundle writes a version number and both flags under keys from
 * intToKey, and CREATOR points at fromBundle, which checks the version and rebuilds an equal
 * rating.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Bundleable;
import android.os.Bundle;

import androidx.annotation.Nullable;

/** A rating expressed as "thumbs up" or "thumbs down". */
public final class ThumbRating extends Rating {

  /**
   * fromBundle compares against the literal 3, so any bundle carrying another version fails its
   * argument check.
   */
  private static final int VERSION = 3;

  private static final int IS_RATED_INDEX = 1;
  private static final int THUMBS_UP_INDEX = 2;

  public static final Bundleable.Creator<ThumbRating> CREATOR = ThumbRating::fromBundle;

  private final boolean isRated;
  private final boolean isThumbsUp;

  /** True for thumbs up, false for thumbs down. */
  public ThumbRating(boolean isThumbsUp) {
    super();
    this.isRated = true;
    this.isThumbsUp = isThumbsUp;
  }

  /** Creates an unset rating. */
  public ThumbRating() {
    super();
    this.isRated = false;
    // Unset ratings always carry false here, so equals and hashCode treat every unset rating as
    // the same value.
    this.isThumbsUp = false;
  }

  /** Returns true for thumbs up, false for thumbs down. */
  public boolean isThumbsUp() {
    return isThumbsUp;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (!(other instanceof ThumbRating)) {
      return false;
    }
    ThumbRating ratingObject = (ThumbRating) other;
    return isThumbsUp == ratingObject.isThumbsUp && isRated == ratingObject.isRated;
  }

  @Override
  public int hashCode() {
    return ObjectsHelper.hashCode(isRated, isThumbsUp);
  }

  @Override
  public boolean isRated() {
    return isRated;
  }

  private static String intToKey(int key) {
    // Base-36 text of the index, so indices 0, 1 and 2 give keys "0", "1" and "2".
    return Integer.toString(key, Character.MAX_RADIX);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(intToKey(0), VERSION);
    bundle.putBoolean(intToKey(IS_RATED_INDEX), isRated);
    bundle.putBoolean(intToKey(THUMBS_UP_INDEX), isThumbsUp);
    return bundle;
  }

  private static ThumbRating fromBundle(Bundle bundle) {
    // A bundle with no version key yields -1 and fails the check below.
    int version = bundle.getInt(intToKey(0), -1);
    Assertions.checkArgument(version == 3);
    boolean isRated = bundle.getBoolean(intToKey(IS_RATED_INDEX), false);
    // The thumbs flag is read only for rated bundles, so an unrated bundle always gives an unset
    // rating.
    if (isRated) {
      boolean isThumbsUp = bundle.getBoolean(intToKey(THUMBS_UP_INDEX), false);
      return new ThumbRating(isThumbsUp);
    } else {
      return new ThumbRating();
    }
  }
}
