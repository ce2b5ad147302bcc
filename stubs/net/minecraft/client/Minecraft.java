// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	public Player player;
	public Screen screen;
	public final Options options = new Options();
	public void setScreen(Screen screen) {
		this.screen = screen;
		// Uses a fixed 640 by 360 size, whereas Minecraft uses the scaled window.
		if (screen != null) screen.init(this, 640, 360);
	}

	public static class Options { public Key keyUse = new Key(false); }
	public record Key(boolean isDown) {}
}
