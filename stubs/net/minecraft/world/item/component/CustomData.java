// Minecraft stand-in.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static CustomData of(CompoundTag tag) { return new CustomData(tag); }
	/**
	 * Makes a shallow copy, whereas Minecraft also copies nested tags.
	 */
	public CompoundTag copyTag() { return (CompoundTag) tag.clone(); }
}
