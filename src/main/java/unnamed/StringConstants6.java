/*
 * Groups decoded string constants into one outer interface and two nested ones. Interface fields
 * are implicitly public, static and final. Each value is computed by a single decode call when its
 * interface initializes, and is then shared by every reader.
 */
package unnamed;

public interface StringConstants6 {
   /**
    * The initializer is a method call, so the field is not a compile-time constant. Readers load
    * it at run time instead of having it inlined.
    */
   String primaryValue = StringDecoder.decode(
      new byte[]{},
      new byte[]{}
   );
   String secondaryValue = StringDecoder.decode(
      new byte[]{},
      new byte[]{}
   );

   /**
    * A nested interface initializes on its own, so reading nestedValue does not initialize the
    * outer interface, and the reverse holds too.
    */
   public interface NestedStringConstants {
      String nestedValue = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
   }

   /**
    * All twenty-seven values are decoded when this interface first initializes, so reading any one
    * of them runs every decode in the group. If any decode throws, initialization fails, and later
    * reads raise NoClassDefFoundError.
    */
   public interface StringConstantsGroup {
      String stringValue01 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue02 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue03 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue04 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue05 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue06 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue07 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue08 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue09 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue10 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue11 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue12 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue13 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue14 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue15 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue16 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue17 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue18 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue19 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue20 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue21 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue22 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue23 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue24 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue25 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      String stringValue26 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
      /**
       * Last field of the group. Initializers run in textual order, so this decode runs after the
       * other twenty-six.
       */
      String stringValue27 = StringDecoder.decode(
         new byte[]{},
         new byte[]{}
      );
   }
}
