/*
 * Declares one operation that receives an untyped Map of extra values.
 */
package unnamed;

import java.util.Map;

public interface PlacementLoader {
    void loadPlacements(Map extra);
}
