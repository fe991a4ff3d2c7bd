// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.windad;

public class WindAdOptions {
    final String appId;
    final String appKey;
    WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController controller) {
        customController = controller;
    }
}
