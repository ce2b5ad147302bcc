// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayConnectionEvents {
	Event<Join> JOIN = new Event<>();
	interface Join { void onPlayReady(Handler handler, Object sender, MinecraftServer server); }
	record Handler(ServerPlayer getPlayer) {}
}
