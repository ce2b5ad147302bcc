// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public interface DataComponents {
	class Type<T> {}
	Type<Component> CUSTOM_NAME = new Type<>();
	Type<ItemEnchantments> ENCHANTMENTS = new Type<>();
	Type<CustomData> CUSTOM_DATA = new Type<>();
	Type<Integer> MAX_STACK_SIZE = new Type<>();
	Type<Integer> MAX_DAMAGE = new Type<>();
	Type<ItemLore> LORE = new Type<>();
}
