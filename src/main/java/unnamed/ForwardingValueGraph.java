/*
 * Read-only value graph that answers each query it overrides by passing it straight to the graph
 * returned by delegate(). Subclasses supply only delegate(), and the inherited graph machinery
 * then sees the delegate's nodes, edges, edge values and structure flags unchanged. No state is
 * held here, so results follow the delegate as it changes.
 */
package unnamed;

import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.ValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ElementOrder;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ForwardingValueGraph<N, V> extends AbstractValueGraph<N, V> {
    /**
     * Called afresh on each forwarded query, so every answer reflects whatever graph it returns at
     * that moment.
     */
    public abstract ValueGraph<N, V> delegate();
    @Override
    public boolean hasEdgeConnecting(EndpointPair<N> graphEdge) {
        return delegate().hasEdgeConnecting(graphEdge);
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return delegate().nodeOrder();
    }

    @Override
    public int degree(N n) {
        return delegate().degree(n);
    }

    @Override
    public Set<N> nodes() {
        return delegate().nodes();
    }

    /**
     * Returns the given default v when the delegate has no such edge, and v may itself be null.
     */
    @Override
    @NullableDecl
    public V edgeValueOrDefault(EndpointPair<N> graphEdge, @NullableDecl V v) {
        return delegate().edgeValueOrDefault(graphEdge, v);
    }

    @Override
    public int inDegree(N n) {
        return delegate().inDegree(n);
    }

    @Override
    public boolean hasEdgeConnecting(N n, N n2) {
        return delegate().hasEdgeConnecting(n, n2);
    }

    /**
     * Counts by taking the size of the delegate's edge set rather than asking the delegate for its
     * count.
     */
    @Override
    public long edgeCount() {
        return delegate().edges().size();
    }

    @Override
    public Set<N> adjacentNodes(N n) {
        return delegate().adjacentNodes(n);
    }

    @Override
    public boolean isDirected() {
        return delegate().isDirected();
    }

    @Override
    public boolean allowsSelfLoops() {
        return delegate().allowsSelfLoops();
    }

    @Override
    @NullableDecl
    public V edgeValueOrDefault(N n, N n2, @NullableDecl V v) {
        return delegate().edgeValueOrDefault(n, n2, v);
    }

    @Override
    public int outDegree(N n) {
        return delegate().outDegree(n);
    }

    @Override
    public Set<N> predecessors(N n) {
        return delegate().predecessors(n);
    }

    @Override
    public Set<N> successors(N n) {
        return delegate().successors(n);
    }
}
