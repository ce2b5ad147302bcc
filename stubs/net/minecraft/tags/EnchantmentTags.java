// Minecraft stand-in.
package net.minecraft.tags;

import java.util.Set;

public interface EnchantmentTags {
	Set<String> CURSE = Set.of("binding_curse", "vanishing_curse");
}
