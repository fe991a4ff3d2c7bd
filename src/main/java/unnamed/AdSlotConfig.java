package unnamed;

/** The config of an ad slot that {@link AdSlotHolder} holds. */
public class AdSlotConfig {
}
