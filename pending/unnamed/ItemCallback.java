package unnamed;

public interface ItemCallback {
    void process(AdRecords.AdRecord record);

    boolean accepts(AdRecords.AdRecord record);

    boolean matches(AdRecords.AdRecord record);
}
