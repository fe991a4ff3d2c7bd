package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static Map emptyMap(DataSource2 source2) {
        return Collections.emptyMap();
    }
}
