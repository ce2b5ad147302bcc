// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.DataComponents.Type;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	public int count = 1, damage;
	private final Map<Type<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	public boolean is(Item item) { return this.item == item; }
	public boolean isEmpty() { return item == null; }
	/**
	 * Stored as given here, whereas Minecraft clamps it between zero and the maximum damage.
	 */
	public void setDamageValue(int damage) { this.damage = damage; }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, item.maxStackSize); }
	public <T> T getOrDefault(Type<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> void set(Type<T> type, T value) { components.put(type, value); }
	public boolean has(Type<?> type) { return components.containsKey(type); }
	public void remove(Type<?> type) { components.remove(type); }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}
}
