/*
 * Exercises small collection helpers: a one-element set view over a map entry, a map that loads
 * values from a backing map, queue factory and wrapper methods, and a set multimap that forwards
 * to a delegate. Each test builds its input from plain JDK or Guava collections and compares
 * results with immutable expectations, so equality rests on the Set and List contracts and not on
 * concrete types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.SetMultimap;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import org.junit.Test;

/** The set, queue and multimap copies. */
public class CollectionsAndMultimapsTest {

    @Test
    public void singletonSetFollowsTheMapValueOfItsKey() {
        Map<String, Integer> map = new HashMap<>();
        // The set is built before the key exists and later reads whatever the map holds under "k".
        SingletonSet<Integer> set = new SingletonSet<>(map, "k");
        assertEquals(0, set.size());
        assertFalse(set.iterator().hasNext());
        // Putting the key after construction must change the size and contents, which shows that
        // the set reads the map on each call and does not keep what it saw at creation.
        map.put("k", 5);
        assertEquals(1, set.size());
        assertTrue(set.contains(5));
        assertEquals(ImmutableSet.of(5), ImmutableSet.copyOf(set.iterator()));
    }

    @Test
    public void recentValueMapLoadsFromTheBackingMapAndForgetsOnClear() {
        // A linked map fixes the key order to a, b for the keySet check below.
        Map<String, String> backing = new LinkedHashMap<>();
        backing.put("a", "1");
        backing.put("b", "2");
        RecentValueMap<String, String> map = new RecentValueMap<>(backing);
        assertEquals("1", map.get("a"));
        assertEquals("1", map.getIfPresent("a"));
        assertNull(map.get("missing"));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(Iterators.toArray(map.keySet().iterator(), String.class)));
        assertEquals("2", map.getIfPresent("b"));
        assertTrue(map.containsKey("b"));
        // Clear reaches the backing map too, not only the remembered values: both getIfPresent and
        // backing.isEmpty are checked afterwards.
        map.clear();
        assertNull(map.getIfPresent("a"));
        assertTrue(backing.isEmpty());
    }

    @Test
    public void queueFactoriesCopyTheElementsInOrder() {
        // The deque copy keeps 3, 1, 2 in insertion order, while the priority queue built from the
        // same list puts the smallest, 1, at its head.
        Queue<Integer> copy = QueueUtils.newArrayDeque(Arrays.asList(3, 1, 2));
        assertEquals(Arrays.asList(3, 1, 2), Arrays.asList(copy.toArray(new Integer[0])));
        assertEquals(Integer.valueOf(1), QueueUtils.newPriorityQueueFrom(Arrays.asList(3, 1, 2)).peek());
        Queue<Integer> synced = QueueUtils.synchronizedQueue(new ArrayDeque<Integer>());
        synced.add(4);
        assertEquals(Integer.valueOf(4), synced.poll());
        // ImmutableSet iterates in insertion order, so the concurrent queue copy is expected as 7
        // then 8.
        assertEquals(Arrays.asList(7, 8), Arrays.asList(QueueUtils.newConcurrentLinkedQueue(ImmutableSet.of(7, 8)).toArray(new Integer[0])));
    }

    @Test
    public void delegatingSetMultimapAnswersWithSetsFromItsDelegate() {
        final SetMultimap<String, String> tags = HashMultimap.create();
        final SetValuedMultimap<String, String> delegate = new SetValuedMultimapAdapter(tags);
        DelegatingSetMultimap<String, String> multimap = new DelegatingSetMultimap<String, String>() {
            @Override
            public SetValuedMultimap<String, String> delegate() {
                return delegate;
            }
        };
        // With set semantics the second banner is stored once, so get holds two values and entries
        // has size 2, not 3.
        multimap.put("ad", "banner");
        multimap.put("ad", "banner");
        multimap.put("ad", "video");
        assertEquals(ImmutableSet.of("banner", "video"), multimap.get("ad"));
        assertEquals(2, multimap.entries().size());
        // RemoveAll returns the removed values and leaves the key absent, so the multimap is empty
        // afterwards.
        assertEquals(ImmutableSet.of("banner", "video"), multimap.removeAll("ad"));
        assertTrue(multimap.isEmpty());
    }

    /** A guava SetMultimap seen as the app's SetValuedMultimap. */
    private static final class SetValuedMultimapAdapter extends com.google.common.collect.ForwardingSetMultimap<String, String>
            implements SetValuedMultimap<String, String> {
        /**
         * ForwardingSetMultimap asks for its target through delegate(), which returns this field.
         */
        private final SetMultimap<String, String> delegate;

        SetValuedMultimapAdapter(SetMultimap<String, String> delegate) {
            this.delegate = delegate;
        }

        @Override
        protected SetMultimap<String, String> delegate() {
            return delegate;
        }
    }
}
