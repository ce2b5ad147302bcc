// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayNetworking {
	HashMap<Object, PlayPayloadHandler> RECEIVERS = new HashMap<>();
	static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type, handler); }
	interface PlayPayloadHandler<T> { void receive(T payload, Context context); }
	record Context(MinecraftServer server, ServerPlayer player) {}
}
