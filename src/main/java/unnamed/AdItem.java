package unnamed;

/** A listener of one ad in an ad slot ({@link AdSlotHolder}, {@link AdSourceBase}). */
public interface AdItem extends AdErrorListener {
}
