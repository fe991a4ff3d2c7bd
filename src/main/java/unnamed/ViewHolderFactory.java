package unnamed;

/**
 * View holder factory interface.
 *
 * @param <VH> view holder subclass
 */
public interface ViewHolderFactory<VH extends ViewHolder> {

    /**
     * Creates view holder instance.
     *
     * @return view holder instance
     */
    VH createViewHolder();
}
