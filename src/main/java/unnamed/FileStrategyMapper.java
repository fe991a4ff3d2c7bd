/*
 * Turns a protobuf auto-strategy file response into a Library, and renders a Library as a short
 * text summary. parseResponse maps the flash configs into section records, with parseGroups and
 * parseItems building the nested group and sample lists. It maps address entries into extra
 * records through parseAddress. serialize reads the two record lists back and writes their counts
 * and labels. All methods are static and keep no state between calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class FileStrategyMapper {

    /**
     * Writes the total count, then the section count and labels, then the extra count and labels,
     * joined by decoded strings; a null list counts as zero. With two sections and one extra, the
     * output carries 3, then 2 followed by both section labels, then 1 followed by the extra
     * label. A list with no entries contributes only its count, without the strings appended
     * before and after its label loop.
     */
    public static String serialize(Library library) {
        long startTime = System.currentTimeMillis();
        List<Library.Record> sections = library.getSections();
        List<Library.Record> extras = library.getExtras();

        StringBuilder sb = new StringBuilder();

        // Null-guarded here, so the loops below run only when a list exists and has entries.
        int nSections = sections == null ? 0 : sections.size();
        int nExtras = extras == null ? 0 : extras.size();
        int nAll = nSections + nExtras;

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(nAll);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(nSections);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nSections > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Library.Record record : sections) {
                sb.append(record.getLabel());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(nExtras);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nExtras > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Library.Record record : extras) {
                sb.append(record.getLabel());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String str = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Address entries become records with null groups. The URL is stored as the title, which
     * section records built in parseResponse never set.
     */
    private static Library.Record parseAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long startTime = System.currentTimeMillis();
        Library.Record record = new Library.Record();
        record.setLabel(address.getAutoStrategyId());
        record.setCode(address.getAdPositionType());
        record.setGroups(null);
        record.setTitle(address.getUrl());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230991L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }

    /**
     * When a list getter returns non-null, the Library gets a list even if it has no entries. When
     * it returns null, setSections or setExtras is not called for that list.
     */
    public static Library parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        Library library = new Library();

        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            ArrayList<Library.Record> sections = new ArrayList<>();
            // The list is attached before it is filled, so the Library holds every record the loop
            // adds.
            library.setSections(sections);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig entry : flashList) {
                Library.Record record = new Library.Record();
                record.setLabel(entry.getAutoStrategyId());
                record.setCode(entry.getAdPositionType());
                record.setGroups(parseGroups(entry.getAdAutoStrategyTablesList()));
                sections.add(record);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> adAutoStrategyAddressList = response.getAddrList();
        if (adAutoStrategyAddressList != null) {
            ArrayList<Library.Record> extras = new ArrayList<>();
            library.setExtras(extras);
            for (AdAutoStrategyFileProto.AutoStrategyAddress entry : adAutoStrategyAddressList) {
                extras.add(parseAddress(entry));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230991L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return library;
    }

    /**
     * Returns null, not an empty list, when items is null or empty, so a group's samples may be
     * null. Each item maps ecpmGapHigh to count, ecpmGapLow to level, ordinate to rank and
     * probability to weight. The two gap values are narrowed to int by the cast.
     */
    private static ArrayList<Library.Sample> parseItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long startTime = System.currentTimeMillis();
        ArrayList<Library.Sample> rows = null;
        if ((items != null) && (items.size() > 0)) {
            rows = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                Library.Sample row = new Library.Sample();
                row.setCount((int) item.getEcpmGapHigh());
                row.setLevel((int) item.getEcpmGapLow());
                row.setRank(item.getOrdinate());
                row.setWeight(item.getProbability());
                rows.add(row);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230991L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rows;
    }

    /**
     * Follows the same null-for-empty rule as parseItems. Each group maps abscissa to index, and
     * bidPriceHigh and bidPriceLow to offset and size, both narrowed to int. It builds samples
     * from the detail list and passes the platform list through as tags.
     */
    private static ArrayList<Library.Group2> parseGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long startTime = System.currentTimeMillis();
        ArrayList<Library.Group2> groups2 = null;
        if ((groups != null) && groups.size() > 0) {
            groups2 = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup info : groups) {
                Library.Group2 group = new Library.Group2();
                group.setIndex(info.getAbscissa());
                group.setOffset((int) info.getBidPriceHigh());
                group.setSize((int) info.getBidPriceLow());
                group.setSamples(parseItems(info.getAutoStrategyDetailsList()));
                group.setTags(info.getAdPlatformsList());
                groups2.add(group);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230991L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groups2;
    }

}
