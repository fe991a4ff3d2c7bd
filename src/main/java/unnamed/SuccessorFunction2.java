/*
 * Maps a node to an Iterable of its successor nodes.
 */
package unnamed;

import com.google.common.annotations.Beta;

@Beta
public interface SuccessorFunction2<N> {
    Iterable<? extends N> successors(N n);
}
