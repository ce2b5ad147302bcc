/*
 * Opens a menu screen when use is pressed while the stick is in the main hand, and sends the
 * chosen action number and typed text to the server as a StickActionPayload.
 */
package telralin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CommandMasterStickClient implements ClientModInitializer {
	/**
	 * Use-key state from the previous tick, so the screen opens on the first tick of a press
	 * rather than on every tick the key is held.
	 */
	private static boolean wasUsing;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.player == null) return;
			boolean holding = client.player.getMainHandItem().is(CommandMasterStick.COMMAND_MASTER_STICK);
			boolean using = client.options.keyUse.isDown();
			if (holding && using && !wasUsing && client.screen == null) {
				client.setScreen(new CommandMasterScreen());
			}
			// Updated on every tick that has a player, whether or not the screen opened.
			wasUsing = using;
		});
	}

	private static class CommandMasterScreen extends Screen {
		/**
		 * An entry's index is the action number the server switches on, so reordering the labels
		 * changes which action each button sends.
		 */
		private static final String[] LABELS = {
				"Repair item", "Switch to Creative mode", "Rename item", "Remove enchantments",
				"Remove curses", "Toggle stacking", "Duplicate item", "Change description",
				"Revert original", "Toggle keep inventory", "Switch to Survival mode"
		};
		private int selected = 0;
		private EditBox input;

		CommandMasterScreen() {
			super(Component.literal("Command Master Stick"));
		}

		@Override
		protected void init() {
			int left = width / 2 - 150; int top = height / 2 - 115;
			for (int i = 0; i < LABELS.length; i++) {
				int choice = i;
				addRenderableWidget(Button.builder(Component.literal((i + 1) + ". " + LABELS[i]),
						b -> selected = choice).bounds(left, top + i * 20, 145, 18).build());
			}
			input = new EditBox(font, left + 153, top + 28, 147, 18, Component.literal("Value"));
			// Allows 128 characters, within the 256 the payload codec accepts.
			input.setMaxLength(128); addRenderableWidget(input);
			addRenderableWidget(Button.builder(Component.literal("Apply selected action"),
					b -> ClientPlayNetworking.send(new CommandMasterStick.StickActionPayload(selected, input.getValue())))
					.bounds(left + 153, top + 52, 147, 20).build());
			addRenderableWidget(Button.builder(Component.literal("Close"), b -> onClose())
					.bounds(left + 153, top + 78, 147, 20).build());
		}
		@Override
		public boolean isPauseScreen() { return false; }
	}
}
