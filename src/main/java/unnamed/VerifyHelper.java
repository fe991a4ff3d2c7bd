/*
 * Static checks that throw Guava's VerifyException when a boolean condition is false, with a
 * message built by Strings.lenientFormat from a template and arguments. The fixed-arity overloads
 * take ints, longs and chars unboxed, so boxing and the argument array happen only on the failing
 * path, and the varargs form covers every other shape. The two null-checking methods return their
 * argument so a check can wrap an expression inline. The class holds no state and cannot be
 * instantiated.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.VerifyException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class VerifyHelper {
   /**
    * Private so the class is used only through its static methods.
    */
   private VerifyHelper() {}

   /**
    * Fails with a VerifyException carrying no message; use a templated overload when the failure
    * needs context.
    */
   public static void verify(boolean expression) {
      if (!expression) {
         throw new VerifyException();
      }
   }

   /**
    * Each %s in the template is replaced in order, so here the char fills the first and the object
    * the second; a null template or null object is printed as the text null.
    */
   public static void verifyCharArg(boolean expression, @NullableDecl String template, char p1, @NullableDecl Object p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyIntCharArgs(boolean expression, @NullableDecl String template, int p1, char p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   /**
    * Example: verifyInt(false, "size %s", 7) throws with message "size 7"; a true condition
    * returns without formatting anything.
    */
   public static void verifyInt(boolean b, @NullableDecl String errorMessageTemplate, int p1) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
      }
   }

   public static void verifyLongCharArg(boolean expression, @NullableDecl String template, long p1, char p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   /**
    * Extra arguments beyond the %s placeholders are appended in square brackets and unfilled
    * placeholders stay as %s, so ("a %s", 1, 2) yields "a 1 [2]" instead of a second exception.
    */
   public static void verifyVarargs(boolean b, @NullableDecl String errorMessageTemplate, @NullableDecl Object... errorMessageArgs) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
      }
   }

   public static void verifyCharPair(boolean b, @NullableDecl String errorMessageTemplate, char p1, char p2) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
      }
   }

   /**
    * Returns the reference unchanged when it is non-null, so callers can write x =
    * verifyNotNullWithMessage(compute(), ...); the annotation keeps static analysis quiet when the
    * result is unused.
    */
   @CanIgnoreReturnValue
   public static <T> T verifyNotNullWithMessage(@NullableDecl T reference, @NullableDecl String errorMessageTemplate, @NullableDecl Object... errorMessageArgs) {
      // The non-null test becomes the condition, so a null reference throws with the caller's
      // formatted message and nothing is returned.
      verifyVarargs(reference != null, errorMessageTemplate, errorMessageArgs);
      return reference;
   }

   public static void verifyObjectLong(boolean expression, @NullableDecl String template, @NullableDecl Object p1, long p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   /**
    * Example: verifyIntPair(false, "index %s out of %s", 5, 3) formats to "index 5 out of 3".
    */
   public static void verifyIntPair(boolean b, @NullableDecl String errorMessageTemplate, int p1, int p2) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
      }
   }

   public static void verifyThreeObjects(boolean expression, @NullableDecl String template, @NullableDecl Object p1, @NullableDecl Object p2, @NullableDecl Object p3) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2, p3));
      }
   }

   public static void verifyLongObject(boolean expression, @NullableDecl String template, long p1, @NullableDecl Object p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyObjectPair(boolean b, @NullableDecl String errorMessageTemplate, @NullableDecl Object p1, @NullableDecl Object p2) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
      }
   }

   public static void verifyCharInt(boolean expression, @NullableDecl String template, char p1, int p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyChar(boolean b, @NullableDecl String errorMessageTemplate, char p1) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
      }
   }

   public static void verifyObjectChar(boolean expression, @NullableDecl String template, @NullableDecl Object p1, char p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyObjectInt(boolean expression, @NullableDecl String template, @NullableDecl Object p1, int p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyLongPair(boolean b, @NullableDecl String errorMessageTemplate, long p1, long p2) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
      }
   }

   public static void verifyObject(boolean b, @NullableDecl String errorMessageTemplate, @NullableDecl Object p1) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
      }
   }

   public static void verifyIntObject(boolean expression, @NullableDecl String template, int p1, @NullableDecl Object p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   /**
    * Four placeholders are the largest fixed-arity object form here; more arguments go through
    * verifyVarargs.
    */
   public static void verifyFourObjects(boolean expression, @NullableDecl String template, @NullableDecl Object p1, @NullableDecl Object p2, @NullableDecl Object p3, @NullableDecl Object p4) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2, p3, p4));
      }
   }

   public static void verifyLong(boolean b, @NullableDecl String errorMessageTemplate, long p1) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1));
      }
   }

   public static void verifyIntLong(boolean expression, @NullableDecl String template, int p1, long p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   public static void verifyCharLong(boolean expression, @NullableDecl String template, char p1, long p2) {
      if (!expression) {
         throw new VerifyException(Strings.lenientFormat(template, p1, p2));
      }
   }

   /**
    * Delegates with no format arguments, so the fixed message is used verbatim and a non-null
    * reference comes back unchanged.
    */
   @CanIgnoreReturnValue
   public static <T> T verifyNonNull(@NullableDecl T reference) {
      return verifyNotNullWithMessage(reference, "expected a non-null reference");
   }

   /**
    * Like verifyLongPair but with an int second argument, which lenientFormat renders the same way
    * after boxing.
    */
   public static void verifyLongInt(boolean b, @NullableDecl String errorMessageTemplate, long p1, int p2) {
      if (!b) {
         throw new VerifyException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
      }
   }
}
