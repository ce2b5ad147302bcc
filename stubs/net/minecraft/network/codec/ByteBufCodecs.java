// Minecraft stand-in; nothing is encoded.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
	StreamCodec<Object, Integer> VAR_INT = new StreamCodec<>() {};
	static StreamCodec<Object, String> stringUtf8(int maxLength) { return new StreamCodec<>() {}; }
}
