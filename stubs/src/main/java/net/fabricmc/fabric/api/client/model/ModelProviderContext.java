// Stand-in for Fabric API's ModelProviderContext, handed to model variant providers.
package net.fabricmc.fabric.api.client.model;

public interface ModelProviderContext {
}
