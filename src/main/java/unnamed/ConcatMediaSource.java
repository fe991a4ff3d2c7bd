/*
 * Combines a collection of child timelines into one ExoPlayer timeline by laying their windows and
 * periods end to end. The constructor walks the holders once. For each child it stores the
 * timeline, its uid, and the running window and period counts before it, which become the child's
 * first global indices. Global index lookups use a binary search over those offset arrays; uid
 * lookups use a hash map.
 */
package unnamed;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;

import com.google.android.exoplayer2.util.Util;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** Merges multiple {@link Timeline}s. */
public final class ConcatMediaSource extends AbstractConcatenatedTimeline {

  private final Timeline[] mediaSources;
  private final Object[] uids;
  private final HashMap<Object, Integer> uidToChildIndex;
  private final int[] childPeriodOffsets;
  private final int[] childWindowOffsets;
  private final int totalPeriodCount;
  private final int totalWindowCount;

  public ConcatMediaSource(
      Collection<? extends MediaSourceHolder>
          mediaSourceInfoHolders,
      ShuffleOrder shuffleOrder) {
    // isAtomic is false, so the base class treats the children as separate parts of the
    // concatenation rather than one indivisible unit.
    super(false, shuffleOrder);
    int size = mediaSourceInfoHolders.size();
    childPeriodOffsets = new int[size];
    childWindowOffsets = new int[size];
    mediaSources = new Timeline[size];
    uids = new Object[size];
    uidToChildIndex = new HashMap<>();
    int mediaSourceIndex = 0;
    int periodCount = 0;
    int windowCount = 0;
    for (
        MediaSourceHolder mediaSourceInfoHolder :
        mediaSourceInfoHolders) {
      mediaSources[mediaSourceIndex] = mediaSourceInfoHolder.getTimeline();
      // Offsets are prefix sums. For example, children with 2, 3 and 1 periods get offsets 0, 2
      // and 5, and the total period count is 6.
      childPeriodOffsets[mediaSourceIndex] = periodCount;
      childWindowOffsets[mediaSourceIndex] = windowCount;
      periodCount += mediaSources[mediaSourceIndex].getPeriodCount();
      windowCount += mediaSources[mediaSourceIndex].getWindowCount();
      uids[mediaSourceIndex] = mediaSourceInfoHolder.getUid();
      // The index is stored, then incremented. If two holders share a uid, the later index
      // overwrites the earlier one in the map.
      uidToChildIndex.put(uids[mediaSourceIndex], mediaSourceIndex++);
    }
    totalPeriodCount = periodCount;
    totalWindowCount = windowCount;
  }

  @Override
  public int getChildIndexByWindowIndex(int windowIndex) {
    // Finds the last child whose offset is at most windowIndex. With offsets 0, 2, 5 and
    // windowIndex 4, the search for 5 is exclusive, so it lands on 2 and returns child 1.
    return Util.binarySearchFloor(childWindowOffsets, windowIndex + 1, false, false);
  }

  @Override
  public int getChildIndexByPeriodIndex(int periodIndex) {
    // Searching for periodIndex + 1 exclusively also skips empty children. With offsets 0, 2, 2,
    // 5, index 2 resolves to child 2, not the empty child 1.
    return Util.binarySearchFloor(childPeriodOffsets, periodIndex + 1, false, false);
  }

  @Override
  public int getPeriodCount() {
    return totalPeriodCount;
  }

  @Override
  public int getWindowCount() {
    return totalWindowCount;
  }

  @Override
  public int getChildIndexByChildUid(Object childUid) {
    final Integer index = uidToChildIndex.get(childUid);
    // An unknown uid yields -1 rather than throwing.
    return index == null ? -1 : index;
  }

  @Override
  public Timeline getTimelineByChildIndex(int childIndex) {
    // There is no bounds check; an out-of-range index throws ArrayIndexOutOfBoundsException.
    return mediaSources[childIndex];
  }

  @Override
  public int getFirstPeriodIndexByChildIndex(int childIndex) {
    return childPeriodOffsets[childIndex];
  }

  @Override
  public int getFirstWindowIndexByChildIndex(int childIndex) {
    return childWindowOffsets[childIndex];
  }

  @Override
  public Object getChildUidByChildIndex(int childIndex) {
    return uids[childIndex];
  }

  public List<Timeline> getTimelines() {
    // Arrays.asList returns a fixed-size view backed by the internal array, so calling set on it
    // changes this timeline's children.
    return Arrays.asList(mediaSources);
  }
}
