/*
 * Converts the ad auto-strategy protobuf response into a Library and renders a Library as a text
 * summary. convertResponse fills sections from the first strategy list and extras from the V2
 * list. Each strategy becomes a Record, its tables become Group2 entries through convertTables,
 * and each table's details become Sample entries through convertDetails. describe reads the two
 * lists back and writes a type, a total count and the labels of one list. Every method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyMapper {
   public static String describe(Library library) {
      long time = System.currentTimeMillis();
      ArrayList<Library.Record> sections = library.getSections();
      ArrayList<Library.Record> extras = library.getExtras();
      StringBuilder builder = new StringBuilder();
      List<Library.Record> result = new ArrayList<>();
      // The count starts from sections alone; type is set here only when sections hold at least
      // one record.
      int strategySize = 0;
      String type = "";
      if (sections != null) {
         strategySize = sections.size();
      }

      if (strategySize > 0) {
         type = StringDecoder.decode(new byte[]{},
                 new byte[]{});
         result.addAll(sections);
      }

      if (extras != null) {
         // The count covers both lists whichever labels follow, e.g. 2 sections and 3 extras
         // always give 5.
         strategySize += extras.size();
      }

      // Extras are listed only when type is still empty after the sections check above.
      if (TextUtils.isEmpty(type)) {
         type = StringDecoder.decode(new byte[]{},
                 new byte[]{});
         result.addAll(extras);
      }

      builder.append(type);
      builder.append(StringDecoder.decode(new byte[]{},
              new byte[]{}));
      builder.append(strategySize);
      builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Labels are written only for a nonzero total, each followed by the same separator, in list
      // order.
      if (strategySize > 0) {
         builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

         for(Library.Record record : result) {
            builder.append(record.getLabel());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      String text = builder.toString();
      long cost = System.currentTimeMillis() - time;
      if (cost > 1716955230992L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }

      return text;
   }

   /**
    * Maps one strategy onto a Record with the id as label, the position type as code and the
    * tables as groups; convertResponse repeats these steps inline for its first list.
    */
   public static Library.Record convertStrategy(AdAutoStrategy strategy) {
      long time = System.currentTimeMillis();
      Library.Record record = new Library.Record();
      record.setLabel(strategy.getAutoStrategyId());
      record.setCode(strategy.getAdPositionType());
      // Groups stay null when the strategy has no tables, because convertTables returns null for
      // an empty list.
      record.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
      long cost = System.currentTimeMillis() - time;
      if (cost > 1716955230992L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }

      return record;
   }

   public static Library convertResponse(AdAutoStrategyResponse response) {
      long time = System.currentTimeMillis();
      Library parseLibrary = new Library();
      List<AdAutoStrategy> autoStrategiesList = response.getAutoStrategiesList();
      // Generated protobuf getters return an empty list for an unset repeated field, so this check
      // normally passes and sections is set, possibly empty.
      if (null != autoStrategiesList) {
         ArrayList<Library.Record> sections = new ArrayList<>();
         parseLibrary.setSections(sections);

         for(AdAutoStrategy strategy : autoStrategiesList) {
            Library.Record record = new Library.Record();
            record.setLabel(strategy.getAutoStrategyId());
            record.setCode(strategy.getAdPositionType());
            record.setGroups(convertTables(strategy.getAdAutoStrategyTablesList()));
            sections.add(record);
         }
      }

      List<AdAutoStrategy> autoV2StrategiesList = response.getAutoV2StrategiesList();
      if (null != autoV2StrategiesList) {
         ArrayList<Library.Record> extras = new ArrayList<>();
         parseLibrary.setExtras(extras);

         for(AdAutoStrategy strategy : autoV2StrategiesList) {
            extras.add(convertStrategy(strategy));
         }
      }

      long cost = System.currentTimeMillis() - time;
      if (cost > 1716955230992L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }

      return parseLibrary;
   }

   private static ArrayList<Library.Sample> convertDetails(List<AdAutoStrategyDetail> details) {
      long time = System.currentTimeMillis();
      ArrayList<Library.Sample> samples = null;
      // Returns null rather than an empty list when details are null or empty, so readers of a
      // group's samples must allow for null.
      if (null != details && details.size() > 0) {
         samples = new ArrayList<>();

         for(AdAutoStrategyDetail detail : details) {
            Library.Sample sample = new Library.Sample();
            // The high eCPM gap goes to count and the low gap to level, both narrowed to int by
            // the cast; ordinate and probability are copied unchanged.
            sample.setCount((int)detail.getEcpmGapHigh());
            sample.setLevel((int)detail.getEcpmGapLow());
            sample.setRank(detail.getOrdinate());
            sample.setWeight(detail.getProbability());
            samples.add(sample);
         }
      }

      long cost = System.currentTimeMillis() - time;
      if (cost > 1716955230992L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }

      return samples;
   }

   private static ArrayList<Library.Group2> convertTables(List<AdAutoStrategyTable> tables) {
      long time = System.currentTimeMillis();
      ArrayList<Library.Group2> groups2 = null;
      // Like convertDetails, this gives null rather than an empty list for missing or empty
      // tables.
      if (null != tables && tables.size() > 0) {
         groups2 = new ArrayList<>();

         for(AdAutoStrategyTable table : tables) {
            Library.Group2 group2 = new Library.Group2();
            group2.setIndex(table.getAbscissa());
            // The high bid price becomes offset and the low one becomes size, both narrowed to
            // int; the platform list is stored as tags, and the details go through convertDetails.
            group2.setOffset((int)table.getBidPriceHigh());
            group2.setSize((int)table.getBidPriceLow());
            group2.setSamples(convertDetails(table.getAutoStrategyDetailsList()));
            group2.setTags(table.getAdPlatformsList());
            groups2.add(group2);
         }
      }

      long cost = System.currentTimeMillis() - time;
      if (cost > 1716955230992L) {
         System.out.println(cost + StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      }

      return groups2;
   }
}
