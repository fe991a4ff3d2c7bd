/*
 * Extends BaseConfig with seven integer kind constants, 1 through 7, and constructors that pass an
 * optional data type and data object straight to the superclass.
 */
package unnamed;

/**
 *
 * 状态
 */
public class StatusCode extends BaseConfig {
	public static final int KIND_FOUR = 4;
	public static final int KIND_SIX = 6;
	public static final int KIND_FIVE = 5;
	public static final int KIND_ONE = 1;
	public static final int KIND_SEVEN = 7;
	public static final int KIND_TWO = 2;
	public static final int KIND_THREE = 3;

	public StatusCode() {
		super();
	}
	public StatusCode(int dataType, Object dataObject) {
		super(dataType, dataObject);
	}
	public StatusCode(int dataType) {
		super(dataType);
	}
	

}
