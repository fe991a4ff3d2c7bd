package unnamed;

public interface FullVideoAdObject extends AdObject<AdShowListener2> {
}
