// Stand-in for Fabric Loader's EnvType, which cannot be had here.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
