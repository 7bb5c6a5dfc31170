/*
 * Adds nothing to AgentUpdateCallback; it only gives the typed request its own class.
 */
package unnamed;

/**
 * Hands the result of a typed user-info update that the native core asked for back to it.
 */
public class AgentTypedUpdateCallback extends AgentUpdateCallback {
    public AgentTypedUpdateCallback(AgentUpdateTask agentUpdateTask) {
        super(agentUpdateTask);
    }
}
