/*
 * Gives static access to the client config, which is the ImClient singleton.
 */
package app.messages;

/**
 * IM配置
 * 
 */
public abstract class ImConfigs {

    public static ImClientConfig getConfig() {
        return ImClient.getInstance();
    }
}
