package unnamed;

/**
 * Fixes LoadCallback's type argument to ItemListener and declares no members of its own.
 */
public interface FrameSource extends LoadCallback<ItemListener> {
}
