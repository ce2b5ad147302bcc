// Minecraft stand-in.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import net.minecraft.server.MinecraftServer;

public class GameRules extends HashMap<GameRules.Rule<?>, Object> {
	public static class Rule<T> {}
	public static final Rule<Boolean> KEEP_INVENTORY = new Rule<>();
	{ put(KEEP_INVENTORY, false); }
	public <T> T get(Rule<T> rule) { return (T) super.get(rule); }
	public <T> void set(Rule<T> rule, T value, MinecraftServer server) { put(rule, value); }
}
