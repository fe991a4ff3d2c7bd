/*
 * Holds a drama record with status, name, timestamp, a nested DramaInfo, and a raw payload that
 * fastjson maps under the JSON name "ksDPDrama". copyOf copies the scalar fields and builds a
 * fresh DramaInfo field by field, so changing the copy's info does not affect the source.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaRecord {
    public int status;
    public String name;
    public long timestamp;

    public DramaInfo info;
    @JSONField(name = "ksDPDrama")
    public Object dramaPayload;

    /**
     * that.info must not be null, or the first DramaInfo read throws. dramaPayload is not copied,
     * so it is null in the result.
     */
    public static DramaRecord copyOf(DramaRecord that) {
        DramaRecord dramaRecord = new DramaRecord();
        DramaInfo dramaInfo = new DramaInfo();
        dramaRecord.name = that.name;
        dramaRecord.status = that.status;
        dramaRecord.timestamp = that.timestamp;

        dramaInfo.authorId = that.info.authorId;
        dramaInfo.authorName = that.info.authorName;
        dramaInfo.tubeId = that.info.tubeId;
        dramaInfo.tubeName = that.info.tubeName;
        dramaInfo.episodeNumber = that.info.episodeNumber;
        dramaInfo.totalEpisodeCount = that.info.totalEpisodeCount;
        dramaInfo.playCount = that.info.playCount;
        dramaInfo.coverUrl = that.info.coverUrl;
        dramaInfo.desc = that.info.desc;
        dramaInfo.finished = that.info.finished;
        dramaInfo.locked = that.info.locked;
        dramaInfo.freeEpisodeCount = that.info.freeEpisodeCount;
        dramaInfo.unlockEpisodeCount = that.info.unlockEpisodeCount;

        dramaRecord.info = dramaInfo;
        return dramaRecord;
    }

    /**
     * Each field names its JSON key explicitly for fastjson.
     */
    public static class DramaInfo {
        @JSONField(name = "authorId")
        public String authorId;
        @JSONField(name = "episodeNumber")
        public int episodeNumber;
        @JSONField(name = "playCount")
        public long playCount;
        @JSONField(name = "totalEpisodeCount")
        public int totalEpisodeCount;
        @JSONField(name = "unlockEpisodeCount")
        public int unlockEpisodeCount;
        @JSONField(name = "tubeId")
        public long tubeId;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "tubeName")
        public String tubeName;
        @JSONField(name = "authorName")
        public String authorName;
        @JSONField(name = "locked")
        public boolean locked;
        @JSONField(name = "freeEpisodeCount")
        public int freeEpisodeCount;
        /**
         * The JSON key "isFinished" maps onto the field named finished.
         */
        @JSONField(name = "isFinished")
        public boolean finished;
        @JSONField(name = "desc")
        public String desc;
    }
}
