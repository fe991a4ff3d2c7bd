/*
 * Mutable holder pairing one AdSlotConfig with a list of AdItem; both fields start null and the
 * setters store the given references directly.
 */
package unnamed;

import java.util.ArrayList;

public class AdSlotHolder {

    private AdSlotConfig config;

    public AdSlotConfig getConfig() {
        return config;
    }

    public void setConfig(AdSlotConfig config) {
        this.config = config;
    }

    public void setItems(ArrayList<AdItem> items) {
        this.items = items;
    }

    public ArrayList<AdItem> getItems() {
        return items;
    }

    private ArrayList<AdItem> items;
}
