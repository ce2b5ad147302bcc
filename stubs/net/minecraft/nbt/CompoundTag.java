// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	/**
	 * A value of another type throws here, whereas Minecraft returns the fallback.
	 */
	public boolean getBooleanOr(String key, boolean fallback) { return (boolean) getOrDefault(key, fallback); }
	public void putBoolean(String key, boolean value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
}
