/*
 * Declares a generic graph over nodes N and edges E. Edges can be attached to, detached from and
 * repointed at endpoint nodes, optionally per direction.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Set;

public interface MutableGraph<N, E> {

	Set<E> edges();

	Set<E> uniqueEdges();

	void attachEdge(E edge, N target);

	@CanIgnoreReturnValue N detachEdge(E edge);

	Set<E> incidentEdges(N node);

	Set<N> nodes();

	Set<N> isolatedNodes();

	Set<E> danglingEdges();

	N edgeEndpoint(E edge);

	@CanIgnoreReturnValue N removeEndpoint(E edge, boolean directional);

	void setEdgeEndpoint(E edge, N target, boolean directional);

	Set<N> sourceNodes();
}
