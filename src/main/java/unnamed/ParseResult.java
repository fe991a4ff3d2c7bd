/*
 * Abstract parse outcome whose subclasses report validity, set indices, the covered start–end
 * range and prefixed text.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ParseResult {

  public abstract boolean isValid();
  public abstract boolean isEmpty();
  public abstract boolean isSet(int index);

  public abstract int getStart();
  public abstract int getEnd();

  public abstract String withPrefix(String prefix);

}
