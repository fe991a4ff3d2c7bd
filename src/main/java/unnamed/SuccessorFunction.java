package unnamed;

import com.google.common.annotations.Beta;

/**
 * Function that yields the nodes following a given node.
 */
@Beta
public interface SuccessorFunction<N> {
    /**
     * Returns the successors of {@code node}.
     */
    Iterable<? extends N> successors(N node);
}
