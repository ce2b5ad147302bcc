// Minecraft stand-in; nothing is drawn.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<Object> widgets = new ArrayList<>();
	protected Minecraft minecraft;
	protected int width, height;
	/**
	 * Never set in this stub, whereas Minecraft sets it from the client in init.
	 */
	protected Object font;
	protected Screen(Component title) {}
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {}
	protected void addRenderableWidget(Object widget) { widgets.add(widget); }
	public void onClose() { minecraft.setScreen(null); }
	public boolean isPauseScreen() { return true; }
}
