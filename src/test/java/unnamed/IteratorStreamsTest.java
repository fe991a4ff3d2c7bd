/*
 * Exercises the app's lazy iterators for ints, longs, doubles and objects, each wrapping a source
 * iterator and pulling values only as the caller advances. The private helpers at the end turn
 * varargs or a map into such iterators, and Lists collects any iterator into an array or list for
 * comparison. Each test covers one family of operations: random sources, filters, maps, flat maps,
 * skips and limits, ordering, running reductions and optional holders. Empty and single-element
 * inputs are checked next to ordinary ones, and the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import org.junit.Test;

/** The lazy iterator streams: the app's random sources, then each operation family with empty and one-element cases. */
public class IteratorStreamsTest {

    @Test
    public void randomSourceStreamsGiveTheSeededValuesAndStopAtTheirSize() {
        // Both sides use the same seed, so the source must draw from its Random with the same
        // calls and in the same order as the expected Random; that is why a delta of 0 can be
        // used.
        RandomSource source = new RandomSource(new Random(42));
        Random expected = new Random(42);
        Iterators2.DoubleIterator doubles = source.doubles(3).iterator();
        for (int i = 0; i < 3; i++) {
            assertEquals(expected.nextDouble(), doubles.nextDouble(), 0d);
        }
        // doubles(3) stops after three values instead of drawing forever.
        assertFalse(doubles.hasNext());

        // boundedInts(50, 10, 20) yields 50 values, each the origin plus nextInt(bound - origin);
        // here that is 10 + nextInt(10), so every value lies from 10 to 19.
        Iterators2.CharIterator ints = new RandomSource(new Random(7)).boundedInts(50, 10, 20).iterator();
        Random expectedInts = new Random(7);
        int count = 0;
        while (ints.hasNext()) {
            assertEquals(10 + expectedInts.nextInt(10), ints.nextInt());
            count++;
        }
        assertEquals(50, count);

        Iterators2.LongIterator longs = new RandomSource(new Random(3)).longs(2).iterator();
        Random expectedLongs = new Random(3);
        assertEquals(expectedLongs.nextLong(), longs.nextLong());
        assertEquals(expectedLongs.nextLong(), longs.nextLong());
        assertFalse(longs.hasNext());

        // A size of zero gives an iterator that is empty from the start.
        assertFalse(source.ints(0).iterator().hasNext());
        assertFalse(source.doubles(0).iterator().hasNext());
        try {
            source.longs(-1);
            fail();
        } catch (IllegalArgumentException expectedError) {
            // a negative size is refused
        }
        try {
            source.boundedDoubles(1, 2d, 2d);
            fail();
        } catch (IllegalArgumentException expectedError) {
            // an empty range is refused
        }
    }

    @Test
    public void revenueValuesFlowThroughTheDoubleOperations() {
        // The one-element array lets the anonymous source change its running value. Each next()
        // adds 1.5 and returns the new total, giving 1.5, 3, 4.5, 6 and so on without end.
        final double[] revenue = {0d};
        DoubleSource daily = DoubleSource.of(new AdRevenueSource() {
            @Override
            public double next() {
                return revenue[0] += 1.5d;
            }
        });
        Iterators2.DoubleIterator it = new LimitedDoubleIterator(
                new FilterDoubleIterator(daily.iterator(), new DoublePredicate() {
                    @Override
                    public boolean test(double value) {
                        return value != 3d;
                    }
                }), 3);
        assertArrayEquals(new double[] {1.5d, 4.5d, 6d}, Lists.toDoubleArray(it), 0d);
        assertFalse(it.hasNext());
    }

    @Test
    public void filtersKeepDropTakeAndIndexAsTheirRulesSay() {
        Predicate2 even = new Predicate2() {
            @Override
            public boolean test(int value) {
                return value % 2 == 0;
            }
        };
        // A plain filter keeps matching values anywhere in the sequence, and negate flips the test
        // so that only odd values are kept.
        assertArrayEquals(new int[] {2, 4}, Lists.toIntArray(new FilteringIntIterator(ints(1, 2, 3, 4), even)));
        assertArrayEquals(new int[] {1, 3}, Lists.toIntArray(new FilteringIntIterator(ints(1, 2, 3, 4), Predicate2.Util.negate(even))));
        assertArrayEquals(new int[0], Lists.toIntArray(new FilteringIntIterator(ints(), even)));
        // take while / take until
        assertArrayEquals(new int[] {2, 4}, Lists.toIntArray(new FilteringIterator(ints(2, 4, 5, 6), even)));
        // FilteringIterator2 keeps values up to and including the first even one, so 1, 3, 4, 5
        // gives 1, 3, 4. The line above instead stops before the first odd value, so the 6 after 5
        // is never reached.
        assertArrayEquals(new int[] {1, 3, 4}, Lists.toIntArray(new FilteringIterator2(ints(1, 3, 4, 5), even)));
        // When no value matches, every value is kept.
        assertArrayEquals(new int[] {7}, Lists.toIntArray(new FilteringIterator2(ints(7), even)));
        // drop while
        assertEquals(Arrays.asList(3, 1), Lists.toList(new FilterIterator2<Integer>(Arrays.asList(1, 2, 3, 1).iterator(),
                new Predicate3<Integer>() {
                    @Override
                    public boolean test(Integer value) {
                        // Values below 3 are dropped only until the first value that fails the
                        // test. From 3 on, everything passes, including the later 1, giving 3, 1.
                        return value < 3;
                    }
                })));
        // The predicate receives each index and value from IndexedIterator. FilterIterator keeps
        // values up to and including the first "b", so a, b, c gives a, b, and an empty source
        // gives an empty list.
        Predicate<String> untilB = new Predicate<String>() {
            @Override
            public boolean test(int index, String value) {
                return value.equals("b");
            }
        };
        assertEquals(Arrays.asList("a", "b"), Lists.toList(new FilterIterator<String>(
                new IndexedIterator<String>(Arrays.asList("a", "b", "c").iterator()), untilB)));
        assertEquals(Collections.emptyList(), Lists.toList(new FilterIterator<String>(
                new IndexedIterator<String>(Collections.<String>emptyIterator()), untilB)));
        // A predicate that holds for every value leaves nothing: the whole input is consumed and
        // nothing is yielded.
        assertArrayEquals(new double[0], Lists.toDoubleArray(new FilteredDoubleIterator(doubles(1d, 2d), new DoublePredicate() {
            @Override
            public boolean test(double value) {
                return true;
            }
        })), 0d);
        // indexed
        assertArrayEquals(new int[] {30}, Lists.toIntArray(new FilterIterator3(
                new IndexedIterator<Integer>(Arrays.asList(10, 20, 30).iterator()), new IndexPredicate() {
                    @Override
                    public boolean test(int index, int value) {
                        // Keeps only the element whose index, counted from 0, is 2, so 30 from 10,
                        // 20, 30.
                        return index == 2;
                    }
                })));
        assertArrayEquals(new double[] {0.5d}, Lists.toDoubleArray(new FilteredDoubleIterator2(
                new IndexedIterator<Double>(Arrays.asList(0.5d, 1.5d).iterator()), new IndexedDoubleFilter() {
                    @Override
                    public boolean test(int index, double value) {
                        // At index 0, 0 + 0.5 is below 1 and the value is kept; at index 1, 1 +
                        // 1.5 = 2.5 and the value is dropped; only 0.5 remains.
                        return index + value < 1d;
                    }
                })), 0d);
        assertArrayEquals(new long[] {5L}, Lists.toLongArray(new FilteringLongIterator(longs(4L, 5L), new LongPredicate() {
            @Override
            public boolean test(long value) {
                return value > 4L;
            }
        })));
        // On an empty source, nextDouble throws NoSuchElementException rather than returning a
        // default value.
        Iterators2.DoubleIterator none = new FilterDoubleIterator(doubles(), new DoublePredicate() {
            @Override
            public boolean test(double value) {
                return true;
            }
        });
        try {
            none.nextDouble();
            fail();
        } catch (NoSuchElementException expected) {
            // nothing left to give
        }
    }

    @Test
    public void mapsConvertEachValueBetweenKinds() {
        // The cast truncates toward zero, so 1.2 gives 1 and 2.7 gives 2.
        assertArrayEquals(new int[] {1, 2}, Lists.toIntArray(new MappedIterator(doubles(1.2d, 2.7d), new ValueMapper() {
            @Override
            public int applyAsInt(double value) {
                return (int) value;
            }
        })));
        // 3.9 truncates to 3.
        assertArrayEquals(new long[] {3L}, Lists.toLongArray(new MappedLongIterator(doubles(3.9d), new DoubleToLongMapper() {
            @Override
            public long applyAsLong(double value) {
                return (long) value;
            }
        })));
        // Multiplying by the long literal 10L makes the product a long: 1 and 2 become 10 and 20.
        assertArrayEquals(new long[] {10L, 20L}, Lists.toLongArray(new MappingLongIterator(ints(1, 2), new IntMapper() {
            @Override
            public long applyAsLong(int value) {
                return value * 10L;
            }
        })));
        // Each string maps to its length: "abc" gives 3 and "d" gives 1.
        assertArrayEquals(new int[] {3, 1}, Lists.toIntArray(new MappedIterator2<String>(Arrays.asList("abc", "d").iterator(),
                new ToIntMapper<String>() {
                    @Override
                    public int applyAsInt(String value) {
                        return value.length();
                    }
                })));
        // IndexedIterator numbers the elements from 0, and the transformer receives both index and
        // value, giving "0:a" and "1:b".
        assertEquals(Arrays.asList("0:a", "1:b"), Lists.toList(new TransformingIterator2<String, String>(
                new IndexedIterator<String>(Arrays.asList("a", "b").iterator()), new Transformer<String, String>() {
                    @Override
                    public String apply(int index, String value) {
                        return index + ":" + value;
                    }
                })));
        assertEquals(Arrays.asList("7"), Lists.toList(new MappingIterator<String>(longs(7L), new LongMapper<String>() {
            @Override
            public String apply(long value) {
                return String.valueOf(value);
            }
        })));
        // map entries: each key with its mapped value gives one double, in the entries' order
        java.util.Map<String, Integer> prices = new java.util.LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the entries arrive as "a" then "bb", which the
        // two ordered reads below depend on.
        prices.put("a", 2);
        prices.put("bb", 3);
        // key.length() * value is integer multiplication, and dividing by 2d makes the result a
        // double: "a" gives 1 × 2 / 2 = 1 and "bb" gives 2 × 3 / 2 = 3.
        MappingDoubleIterator weighted = new MappingDoubleIterator(entries(prices), new KeyValueToDoubleFunction<String, Integer>() {
            @Override
            public double map(String key, Integer value) {
                return key.length() * value / 2d;
            }
        });
        assertEquals(1d, weighted.nextDouble(), 0d);
        assertEquals(3d, weighted.nextDouble(), 0d);
        assertFalse(weighted.hasNext());
        // With no entries, hasNext is false even though the mapper is null.
        assertFalse(new MappingDoubleIterator(entries(new java.util.HashMap<String, Integer>()), null).hasNext());
        // An int source is read through a mapper that takes doubles; with nothing to read, the
        // result is an empty array.
        assertArrayEquals(new int[0], Lists.toIntArray(new TransformingIterator(ints(), new ValueMapper() {
            @Override
            public int applyAsInt(double value) {
                return 0;
            }
        })));
    }

    @Test
    public void flatMapsJoinTheInnerSourcesAndSkipEmptyOnes() {
        // 1 maps to [1], 0 maps to an empty source that adds nothing, and 2 maps to [1, 2];
        // joined, they give 1, 1, 2.
        assertArrayEquals(new int[] {1, 1, 2}, Lists.toIntArray(new FlatMapIterator2(ints(1, 0, 2), new ArrayFactory<IntSource>() {
            @Override
            public IntSource apply(int value) {
                return value == 0 ? IntSource.empty() : value == 2 ? IntSource.of(1, 2) : IntSource.of(value);
            }
        })));
        assertEquals(Arrays.asList("a", "b", "c"), Lists.toList(new FlatMapIterator<String, String>(Arrays.asList("ab", "", "c").iterator(),
                new Mapper2<String, CloseableIterable<String>>() {
                    @Override
                    public CloseableIterable<String> apply(final String value) {
                        // An empty string maps to null instead of an iterable, and the expected
                        // result shows that null is skipped, so "ab", "", "c" gives a, b, c.
                        return value.isEmpty() ? null : new CloseableIterable<String>() {
                            @Override
                            public Iterator<String> getIterator() {
                                List<String> letters = new ArrayList<>();
                                for (char c : value.toCharArray()) {
                                    letters.add(String.valueOf(c));
                                }
                                return letters.iterator();
                            }

                            @Override
                            public void close() {
                            }
                        };
                    }
                })));
        // 2 is even and maps to a holder of 4; 3 maps to an empty holder and adds nothing, so only
        // 4 comes out.
        assertArrayEquals(new long[] {4L}, Lists.toLongArray(new FlatteningIterator(longs(2L, 3L), new LongMapper<OptionalInt>() {
            @Override
            public OptionalInt apply(long value) {
                return value % 2 == 0 ? OptionalInt.of(value * 2) : OptionalInt.empty();
            }
        })));
        // Each string maps to its length, and an empty holder is dropped: "x" gives 1, "" gives
        // nothing, "yyy" gives 3.
        assertArrayEquals(new long[] {1L, 3L}, Lists.toLongArray(new FlatMapIterator3<String>(Arrays.asList("x", "", "yyy").iterator(),
                new Mapper2<String, OptionalInt>() {
                    @Override
                    public OptionalInt apply(String value) {
                        return value.isEmpty() ? OptionalInt.empty() : OptionalInt.of(value.length());
                    }
                })));
        // The inner source repeats its value without end, and limit(2) bounds it, so the single 2
        // expands to 2, 2.
        assertArrayEquals(new double[] {2d, 2d}, Lists.toDoubleArray(new FlatMapDoubleIterator(doubles(2d), new DoubleToSourceFunction<DoubleSource>() {
            @Override
            public DoubleSource apply(final double value) {
                return DoubleSource.of(new AdRevenueSource() {
                    @Override
                    public double next() {
                        return value;
                    }
                }).limit(2);
            }
        })), 0d);
    }

    @Test
    public void skipLimitAndStepCountElements() {
        // Skipping two of 1, 2, 3 leaves 3; skipping more values than exist gives an empty result
        // without an error.
        assertEquals(Arrays.asList(3), Lists.toList(new SkippingIterator<Integer>(Arrays.asList(1, 2, 3).iterator(), 2)));
        assertEquals(Collections.emptyList(), Lists.toList(new SkippingIterator<Integer>(Arrays.asList(1).iterator(), 5)));
        assertArrayEquals(new double[] {3d}, Lists.toDoubleArray(new SkippingIterator3(doubles(1d, 2d, 3d), 2)), 0d);
        assertArrayEquals(new int[0], Lists.toIntArray(new SkippingIterator4(ints(1), 1)));
        // SkippingIterator2 with 2 keeps every second element, starting from the first, so 1 to 5
        // gives 1, 3, 5.
        assertArrayEquals(new int[] {1, 3, 5}, Lists.toIntArray(new SkippingIterator2(ints(1, 2, 3, 4, 5), 2)));
        // With 3, every third value is kept, starting from the first: 1 and 4 out of 1 to 4.
        assertArrayEquals(new double[] {1d, 4d}, Lists.toDoubleArray(new SkippingDoubleIterator(doubles(1d, 2d, 3d, 4d), 3)), 0d);
        // The limit stops after the given count, and a count of zero gives an empty result.
        assertEquals(Arrays.asList(1, 2), Lists.toList(new LimitedIterator<Integer>(Arrays.asList(1, 2, 3).iterator(), 2)));
        assertEquals(Collections.emptyList(), Lists.toList(new LimitedIterator<Integer>(Arrays.asList(1).iterator(), 0)));
        assertArrayEquals(new int[] {9}, Lists.toIntArray(IntSource.of(9, 8).limit(1).iterator()));
        // IterateIterator never ends: it starts at 1 and doubles each value, so the limit of 3
        // gives 1, 2, 4.
        assertEquals(Arrays.asList(1, 2, 4), Lists.toList(new LimitedIterator<Integer>(new IterateIterator<Integer>(1, new UnaryFunction<Integer>() {
            @Override
            public Integer apply(Integer value) {
                return value * 2;
            }
        }), 3)));
    }

    @Test
    public void sortDistinctConcatAndBatchOrderTheSequence() {
        // Ordered by length: c (1), bb (2), aaa (3).
        assertEquals(Arrays.asList("c", "bb", "aaa"), Lists.toList(new SortedIterator<String>(Arrays.asList("aaa", "c", "bb").iterator(),
                new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return a.length() - b.length();
                    }
                })));
        // An empty input with a null comparator still yields an empty list.
        assertEquals(Collections.emptyList(), Lists.toList(new SortedIterator<String>(Collections.<String>emptyIterator(), null)));
        assertArrayEquals(new double[] {-1d, 0.5d, 2d}, Lists.toDoubleArray(new SortedDoubleIterator(doubles(2d, -1d, 0.5d))), 0d);
        // LongArrayIterator returns the values in ascending order, so 5, 1 comes out as 1, 5.
        assertArrayEquals(new long[] {1L, 5L}, Lists.toLongArray(new LongArrayIterator(longs(5L, 1L))));
        // Distinctness is decided by the key: "ab" and "cd" both have length 2, so only the first,
        // "ab", stays; "c" has a new key of 1.
        assertEquals(Arrays.asList("ab", "c"), Lists.toList(new DistinctIterator<String, Integer>(Arrays.asList("ab", "cd", "c").iterator(),
                new Mapper2<String, Integer>() {
                    @Override
                    public Integer apply(String value) {
                        return value.length();
                    }
                })));
        // Without a key function, any value equal to an earlier one is dropped after its first
        // occurrence.
        assertEquals(Arrays.asList(1, 2), Lists.toList(new UniqueIterator<Integer>(Arrays.asList(1, 2, 1, 2).iterator())));
        // Concatenation exhausts the first iterator and then reads the second; an empty first
        // iterator passes straight through to the second.
        assertArrayEquals(new int[] {1, 2, 3}, Lists.toIntArray(new ConcatIterator(ints(1), ints(2, 3))));
        assertArrayEquals(new int[] {3}, Lists.toIntArray(new ConcatIterator(ints(), ints(3))));
        // Windows of size 2 advance by 1, giving [1, 2] and [2, 3]; no partial window [3] is added
        // at the end.
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(2, 3)),
                Lists.toList(new BatchIterator<Integer>(Arrays.asList(1, 2, 3).iterator(), 2, 1)));
        // Windows of size 1 advance by 3, so [1] is followed by [4].
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(4)),
                Lists.toList(new BatchIterator<Integer>(Arrays.asList(1, 2, 3, 4).iterator(), 1, 3)));
        assertEquals(Collections.emptyList(), Lists.toList(new BatchIterator<Integer>(Collections.<Integer>emptyIterator(), 2, 2)));
    }

    @Test
    public void reductionsYieldEachRunningTotal() {
        // The seed is emitted first, then each running total: 10, 10 + 1 = 11, 11 + 2 = 13. The
        // next assertion shows an empty source still emits the seed on its own.
        assertArrayEquals(new long[] {10L, 11L, 13L}, Lists.toLongArray(new LongReduceStep(longs(1L, 2L), 10L, new LongReducer() {
            @Override
            public long reduce(long left, long right) {
                return left + right;
            }
        })));
        assertArrayEquals(new long[] {0L}, Lists.toLongArray(new LongReduceStep(longs(), 0L, new LongReducer() {
            @Override
            public long reduce(long left, long right) {
                return left + right;
            }
        })));
        IntReducer max = new IntReducer() {
            @Override
            public int reduce(int left, int right) {
                return Math.max(left, right);
            }
        };
        // With no seed, the first value starts the fold and is emitted as it is, followed by each
        // running max: 3, max(3, 1) = 3, max(3, 5) = 5. An empty source emits nothing.
        assertArrayEquals(new int[] {3, 3, 5}, Lists.toIntArray(new IntFoldAdapter(ints(3, 1, 5), max)));
        assertArrayEquals(new int[0], Lists.toIntArray(new IntFoldAdapter(ints(), max)));
        // The seed "" is emitted first, followed by each concatenation, "a" and then "ab".
        assertEquals(Arrays.asList("", "a", "ab"), Lists.toList(new ScanIterator<String, String>(Arrays.asList("a", "b").iterator(), "",
                new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String first, String second) {
                        return first + second;
                    }
                })));
    }

    @Test
    public void optionalHoldersMapFilterAndRefuseEmptyReads() {
        LongOptional value = LongOptional.of(4L).map(new LongUnaryOperator() {
            @Override
            public long applyAsLong(long operand) {
                return operand + 1;
            }
        });
        assertEquals(5L, value.getAsLong());
        // The filter keeps the value only if it is above 5; 5 fails, so the holder becomes empty.
        assertTrue(value.filterLong(new LongPredicate() {
            @Override
            public boolean test(long operand) {
                return operand > 5;
            }
        }).isEmpty());
        assertEquals(9L, LongOptional.empty().orElse(9L));
        // The ValueMapper takes a double, so 3 arrives as 3.0. The cast binds before the
        // multiplication, giving (int) 3.0 * 2 = 6.
        assertEquals(6, OptionalRef.of(3).flatMap(new ValueMapper() {
            @Override
            public int applyAsInt(double operand) {
                return (int) operand * 2;
            }
        }).getAsInt());
        try {
            OptionalRef.empty().getAsInt();
            fail();
        } catch (NoSuchElementException expected) {
            // an empty holder has no value
        }
    }

    /**
     * Builds an int iterator from IntSource.of over the given values.
     */
    private static Iterators2.CharIterator ints(int... values) {
        return IntSource.of(values).iterator();
    }

    private static Iterators2.DoubleIterator doubles(double... values) {
        List<Double> list = new ArrayList<>();
        for (double value : values) {
            list.add(value);
        }
        return new ToDoubleIterator<Double>(list.iterator(), new DoubleMapper<Double>() {
            @Override
            public double applyAsDouble(Double value) {
                return value;
            }
        });
    }

    /**
     * Flat-maps each index to a present holder of values[index]; since every holder is present,
     * each value comes out once and in order. values is final so that the anonymous class can read
     * it.
     */
    private static Iterators2.LongIterator longs(final long... values) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            indexes.add(i);
        }
        return new FlatMapIterator3<Integer>(indexes.iterator(), new Mapper2<Integer, OptionalInt>() {
            @Override
            public OptionalInt apply(Integer index) {
                return OptionalInt.of(values[index]);
            }
        });
    }

    /**
     * Adapts a Map to EntryIterator by looking one entry ahead. The first entry is read when the
     * adapter is created, so the map must be filled before this is called.
     */
    private static <K, V> KeyValueMap.EntryIterator<K, V> entries(java.util.Map<K, V> map) {
        Iterator<java.util.Map.Entry<K, V>> it = map.entrySet().iterator();
        return new KeyValueMap.EntryIterator<K, V>() {
            private java.util.Map.Entry<K, V> upcoming = it.hasNext() ? it.next() : null;

            @Override
            public K getKey() {
                // Returns the key of the entry whose value the next call to next() will return, so
                // it must be read before next() moves upcoming on.
                return upcoming.getKey();
            }

            @Override
            public boolean hasNext() {
                return upcoming != null;
            }

            @Override
            public V next() {
                // Once past the last entry, next throws instead of returning null.
                if (upcoming == null) {
                    throw new NoSuchElementException();
                }
                V value = upcoming.getValue();
                upcoming = it.hasNext() ? it.next() : null;
                return value;
            }
        };
    }
}
