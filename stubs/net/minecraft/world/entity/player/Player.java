// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final Inventory inventory = new Inventory();
	public String lastMessage;
	public Player(Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Always slot 0 here, whereas Minecraft uses the selected hotbar slot.
	 */
	public ItemStack getMainHandItem() { return inventory.items[0]; }
	public ItemStack getOffhandItem() { return inventory.items[36]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items[hand == InteractionHand.MAIN_HAND ? 0 : 36] = stack; }
	public void sendSystemMessage(Component message) { System.out.println(lastMessage = message.getString()); }

	public static class Inventory {
		public final ItemStack[] items = new ItemStack[37];
		{ Arrays.fill(items, ItemStack.EMPTY); }
		public boolean contains(Predicate<ItemStack> predicate) { return Arrays.stream(items).anyMatch(predicate); }
		public void add(ItemStack stack) {
			// Fills only the first empty slot among 36 and never merges with matching stacks,
			// unlike Minecraft.
			for (int slot = 0; slot < 36; slot++) if (items[slot].isEmpty()) { items[slot] = stack; return; }
		}
		public void setChanged() {}
	}
}
