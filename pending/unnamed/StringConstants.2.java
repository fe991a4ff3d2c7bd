package unnamed;

public interface StringConstants {
    String VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
