package unnamed;

/**
 * Configuration of one ads module.
 */
public interface ModuleConfiguration {
}
