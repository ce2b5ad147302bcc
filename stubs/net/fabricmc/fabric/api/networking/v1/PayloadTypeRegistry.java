// Fabric API stand-in; no codec is kept.
package net.fabricmc.fabric.api.networking.v1;

public class PayloadTypeRegistry {
	public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }
	public void register(Object type, Object codec) {}
}
