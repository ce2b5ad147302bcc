// Stand-in for Minecraft with Fabric Loader.
package standin;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import telralin.*;

public class Game {
	static {
		new CommandMasterStick().onInitialize();
		new CommandMasterStickClient().onInitializeClient();
	}
	private final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player = new ServerPlayer(new Level(new GameRules(), server));
	public final Minecraft client = new Minecraft();

	public Game() {
		client.player = player;
		ClientPlayNetworking.connection = new ServerPlayNetworking.Context(server, player);
		join();
	}

	public void join() {
		// The sender is null here, whereas Fabric passes a packet sender.
		ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(new ServerPlayConnectionEvents.Handler(player), null, server));
	}

	public void tick(boolean useDown) {
		client.options.keyUse = new Minecraft.Key(useDown);
		// Only client end-tick listeners run, and the server never ticks here, unlike in a running
		// game.
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
	}

	public static void main(String[] args) {
		Game game = new Game();
		game.tick(true);
		for (Object widget : game.client.screen.widgets) if (widget instanceof Button button) System.out.println(button.message().getString());
	}
}
