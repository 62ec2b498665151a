// Stand-in for the Firebase Realtime Database object mapper (b8.a_2): plain values to and from
// objects through Jackson, by field names, unknown properties ignored.
package b8;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class a_2 {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T b(Object value, Class<T> type) {
        return MAPPER.convertValue(value, type);
    }
}
