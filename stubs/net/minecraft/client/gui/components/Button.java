// Minecraft stand-in; nothing is drawn.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress action) {
	public void onPress() { action.onPress(this); }
	public interface OnPress { void onPress(Button button); }
	public static Builder builder(Component message, OnPress action) { return new Builder(new Button(message, action)); }
	public record Builder(Button build) {
		/**
		 * Position and size are ignored here, unlike in Minecraft.
		 */
		public Builder bounds(int x, int y, int width, int height) { return this; }
	}
}
