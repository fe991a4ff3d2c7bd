/*
 * Keeps two edge-to-node maps, edgeToNodeU and edgeToNodeV, and a parallelEdges counter that the
 * constructor checks against both map sizes. setEdgeEndpoint and removeEndpoint write edgeToNodeU
 * and move the counter when isU is true, while attachEdge and detachEdge write edgeToNodeV. The
 * edges() view reads both maps live and subtracts the counter from their combined size.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.google.common.graph.Graphs;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Base implementation of {@link EdgeConnections} backed by two edge-to-node maps.
 */
public abstract class AbstractBipartiteNetwork<N, E>
        implements EdgeConnections<N, E> {

    public final Map<E, N> edgeToNodeU;
    public final Map<E, N> edgeToNodeV;
    private int parallelEdges;

    public AbstractBipartiteNetwork(Map<E, N> edgeToNodeU, Map<E, N> edgeToNodeV, int parallelEdges) {
        this.edgeToNodeU = Preconditions.checkNotNull(edgeToNodeU);
        this.edgeToNodeV = Preconditions.checkNotNull(edgeToNodeV);
        this.parallelEdges = Graphs.iilIIlIlI(parallelEdges);
        Preconditions.checkState(parallelEdges <= edgeToNodeU.size() && parallelEdges <= edgeToNodeV.size());
    }

    @Override
    public void setEdgeEndpoint(E edge, N node, boolean isU) {
        if (isU) {
            Graphs.iIliII11(++this.parallelEdges);
        }

        // checkState throws if the edge already had an entry in edgeToNodeU, so an edge can be set
        // here only once until it is removed.
        Preconditions.checkState(this.edgeToNodeU.put(edge, node) == null);
    }

    @Override
    public N removeEndpoint(E edge, boolean isU) {
        if (isU) {
            Graphs.iilIIlIlI(--this.parallelEdges);
        }
        // checkNotNull throws when the edge had no entry, and by then the counter has already been
        // decremented.
        return Preconditions.checkNotNull(this.edgeToNodeU.remove(edge));
    }

    @Override
    public N detachEdge(E edge) {
        return Preconditions.checkNotNull(this.edgeToNodeV.remove(edge));
    }

    @Override
    public void attachEdge(E edge, N node) {
        N nodeU = this.edgeToNodeV.put(edge, node);
        Preconditions.checkState(nodeU == null);
    }

    @Override
    public Set<N> isolatedNodes() {
        // Returns a live union view of sourceNodes() and nodes(), not a copy.
        return Sets.union(sourceNodes(), nodes());
    }

    @Override
    public Set<E> danglingEdges() {
        return Collections.unmodifiableSet(this.edgeToNodeU.keySet());
    }

    @Override
    public Set<E> uniqueEdges() {
        return Collections.unmodifiableSet(this.edgeToNodeV.keySet());
    }

    @Override
    public N edgeUv(E edge) {
        N result = this.edgeToNodeV.get(edge);
        return Preconditions.checkNotNull(result);
    }

    @Override
    public Set<E> edges() {
        return new AbstractSet<E>() {
            @Override
            public ReadOnlyIterator<E> iterator() {
                // With a zero counter the two key sets are concatenated without removing
                // duplicates; otherwise Sets.union skips keys of edgeToNodeV that are already in
                // edgeToNodeU.
                return Iterators.unmodifiableIterator((parallelEdges == 0
                        ? IterableUtils.concat(edgeToNodeU.keySet(), edgeToNodeV.keySet())
                        : Sets.union(edgeToNodeU.keySet(), edgeToNodeV.keySet())).iterator());
            }

            @Override
            public boolean contains(@NullableDecl Object obj) {
                return edgeToNodeU.containsKey(obj) || edgeToNodeV.containsKey(obj);
            }

            @Override
            public int size() {
                // Example: 3 keys in edgeToNodeU, 2 in edgeToNodeV and parallelEdges 1 give a size
                // of 4.
                return IntOps.add(edgeToNodeU.size(), edgeToNodeV.size() - parallelEdges);
            }
        };
    }

    public static int getParallelEdges(AbstractBipartiteNetwork obj) {
        return obj.parallelEdges;
    }
}
