/*
 * Holds one tube's metadata as a bean that fastjson maps, with each public field bound to a JSON
 * key through @JSONField. copy builds a new instance field by field, and toString joins labelled
 * field values into one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {
    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    /**
     * The JSON key is isFinished while the field is finished, so this annotation is what links the
     * two.
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Declared as Object, so whatever value the JSON holds here is stored without a fixed type.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object kSTubeDetailParam;

    /**
     * Assigns ten fields one by one into a fresh instance, and kSTubeDetailParam is not among
     * them, so the copy's stays null. Strings are shared by reference, and a null argument throws
     * NullPointerException on the first read.
     */
    public static TubeInfo copy(TubeInfo tubeInfo) {
        TubeInfo info = new TubeInfo();
        info.authorId = tubeInfo.authorId;
        info.authorName = tubeInfo.authorName;
        info.tubeId = tubeInfo.tubeId;
        info.tubeName = tubeInfo.tubeName;
        info.totalEpisodeCount = tubeInfo.totalEpisodeCount;
        info.playCount = tubeInfo.playCount;
        info.coverUrl = tubeInfo.coverUrl;
        info.finished = tubeInfo.finished;
        info.freeEpisodeCount = tubeInfo.freeEpisodeCount;
        info.unlockEpisodeCount = tubeInfo.unlockEpisodeCount;
        return info;
    }

    @Override
    public String toString() {
        // A literal quote follows each string field but not the numeric or boolean ones, and the
        // text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.authorId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.authorName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tubeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tubeName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.totalEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.playCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.coverUrl + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.finished + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.freeEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unlockEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kSTubeDetailParam + '}';
    }
}
