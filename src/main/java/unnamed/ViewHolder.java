package unnamed;

/** A view holder that a {@link ViewHolderFactory} creates. */
public interface ViewHolder {
}
