/*
 * Declares realmGet$ and realmSet$ pairs for an int agent id and a string token.
 */
package io.realm;

public interface AgentLoginInfoRealmProxyInterface {
    public int realmGet$agent_id();
    public void realmSet$agent_id(int value);
    public String realmGet$agent_token();
    public void realmSet$agent_token(String value);
}
