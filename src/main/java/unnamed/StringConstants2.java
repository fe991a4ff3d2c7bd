/*
 * Holds eight shared text constants. Interface fields are implicitly public, static and final, so
 * each decode runs once, when the interface is first initialized, and every reader then sees the
 * same strings.
 */
package unnamed;

public interface StringConstants2 {
	String stringConstant1 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant2 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant3 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant4 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant5 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant6 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant7 = StringDecoder.decode(new byte[]{},new byte[]{});
	String stringConstant8 = StringDecoder.decode(new byte[]{},new byte[]{});
}
