/*
 * Data holder for one drama whose fields fastjson maps to and from the JSON keys named in each
 * @JSONField annotation. copy builds a new instance from an existing one, and toString joins the
 * fields into one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    /**
     * Values for status: 1 when completed and 0 while still updating, which is also the default
     * below.
     */
    public static final int STATUS_COMPLETED = 1;
    public static final int STATUS_UPDATING = 0;

    /**
     * Defaults to 1 when the JSON has no current key; copy also forces it back to 1.
     */
    @JSONField(name = "current")
    public int currentIndex = 1;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "csjDPDrama")
    public Object drama;

    @JSONField(name = "id")
    public String dramaId;

    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "status")
    public int status = 0;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "total")
    public int totalEpisodes;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * Builds a new instance with every field taken from the source except currentIndex. A null
     * source throws NullPointerException at the first field read.
     */
    public static DramaInfo copy(DramaInfo dramaInfo) {
        DramaInfo dramaInfo2 = new DramaInfo();
        dramaInfo2.dramaId = dramaInfo.dramaId;
        dramaInfo2.title = dramaInfo.title;
        dramaInfo2.coverImage = dramaInfo.coverImage;
        dramaInfo2.status = dramaInfo.status;
        dramaInfo2.totalEpisodes = dramaInfo.totalEpisodes;
        // Always reset rather than copied, so the copy starts at 1 whatever index the source held.
        dramaInfo2.currentIndex = 1;
        dramaInfo2.type = dramaInfo.type;
        dramaInfo2.desc = dramaInfo.desc;
        dramaInfo2.scriptName = dramaInfo.scriptName;
        dramaInfo2.scriptAuthor = dramaInfo.scriptAuthor;
        // The drama object is shared by reference, not duplicated, so changes to it show through
        // both instances.
        dramaInfo2.drama = dramaInfo.drama;
        return dramaInfo2;
    }

    @Override
    public String toString() {
        // Concatenates label text from StringDecoder with each field. A single quote follows
        // title, coverImage, type, desc, scriptName and scriptAuthor, and null fields print as
        // null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.dramaId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.coverImage + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.status + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.totalEpisodes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.desc + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.scriptName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.scriptAuthor + "'}";
    }
}
