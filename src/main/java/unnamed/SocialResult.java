/*
 * Carries a return code and an optional field map, and copies both into a caller's string map on
 * request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A social agent's answer: a return code, 1 for success, and the user's fields.
 */
public class SocialResult {
    public final int retCode;
    public final Map<String, String> fields;

    public SocialResult(int retCode, Map<String, String> fields) {
        this.retCode = retCode;
        this.fields = fields;
    }

    public int getRetCode() {
        return retCode;
    }

    public void getHashMap(HashMap map) {
        // Put first, so a field named retCode overwrites it. With null fields only the code
        // remains, for example {retCode=0}.
        map.put("retCode", String.valueOf(retCode));
        if (fields != null) {
            map.putAll(fields);
        }
    }
}
