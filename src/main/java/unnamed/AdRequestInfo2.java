/*
 * Holds one ad request's priority, ad unit id and source name; toString joins two decoded text
 * pieces with the quoted unit id and source name and a closing brace, leaving priority out.
 */
package unnamed;

public class AdRequestInfo2 {
   public int priority;
   public String adUnitId;
   public String sourceName;

   /**
    * Parameter order is source name, unit id, priority, which differs from field declaration
    * order.
    */
   public AdRequestInfo2(String sName, String unitId, int priority) {
      this.priority = priority;
      this.adUnitId = unitId;
      this.sourceName = sName;
   }

   @Override
   public String toString() {
      long startTime = System.currentTimeMillis();

      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + '\'' + '}';
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231212L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
   }
}
