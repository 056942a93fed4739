// Stand-in for Fabric Loader's ModInitializer, which cannot be had here.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
