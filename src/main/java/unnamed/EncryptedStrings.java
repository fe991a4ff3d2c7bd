/*
 * Neither this class nor its nested StatusCodes class can be instantiated, because both
 * constructors are private.
 */
package unnamed;

/**
 * 加密字符串的常量类；EventReporter8 以反射检查其中的标记字段是否存在
 */
public final class EncryptedStrings {

    private EncryptedStrings() {
    }

    public static final class StatusCodes {
        private StatusCodes() {
        }
    }
}
