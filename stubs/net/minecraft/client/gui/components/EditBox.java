// Minecraft stand-in; nothing is drawn.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox {
	private String value = "";
	public EditBox(Object font, int x, int y, int width, int height, Component message) {}
	/**
	 * Ignored here, whereas Minecraft truncates text beyond this length.
	 */
	public void setMaxLength(int maxLength) {}
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
