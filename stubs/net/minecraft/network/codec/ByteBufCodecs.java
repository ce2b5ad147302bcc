// Minecraft stand-in; payloads pass whole, with no bytes.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
	StreamCodec<Object, Integer> VAR_INT = new StreamCodec<>() {};
	static StreamCodec<Object, String> stringUtf8(int maxLength) { return new StreamCodec<>() {}; }
}
