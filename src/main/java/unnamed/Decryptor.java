package unnamed;

/**
 * Turns a payload into its other form: an encryptor for requests, a decryptor for answers.
 */
public interface Decryptor {
    /**
     * The same signature serves both directions; which one depends on where the instance is used.
     */
    String transform(String data);
}
