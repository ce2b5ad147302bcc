// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.Predicate;

public record ItemEnchantments(Map<String, Integer> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	public record Enchantment(String id) { public boolean is(Set<String> tag) { return tag.contains(id); } }

	public static class Mutable extends HashMap<String, Integer> {
		public Mutable(ItemEnchantments enchantments) { super(enchantments.levels); }
		public void removeIf(Predicate<Enchantment> filter) { keySet().removeIf(id -> filter.test(new Enchantment(id))); }
		public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(this)); }
	}
}
