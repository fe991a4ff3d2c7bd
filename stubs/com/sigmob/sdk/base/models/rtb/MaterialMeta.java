// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public String title;
    public String creative_title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
