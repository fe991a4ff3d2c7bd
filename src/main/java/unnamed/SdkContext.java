package unnamed;

public class SdkContext {
}
