// Minecraft stand-in; payloads pass whole, with no bytes.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
