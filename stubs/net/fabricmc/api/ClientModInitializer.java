// Stand-in for Fabric Loader's ClientModInitializer, which cannot be had here.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
