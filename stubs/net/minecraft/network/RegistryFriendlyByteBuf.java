// Minecraft stand-in; nothing is encoded.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
