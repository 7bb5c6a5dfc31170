/*
 * Module configuration that also supplies a map of ad-unit view handlers.
 */
package unnamed;

import java.util.Map;

public interface AdViewHandlerProvider extends ModuleConfiguration {

    Map getAdUnitViewHandlers();
}
