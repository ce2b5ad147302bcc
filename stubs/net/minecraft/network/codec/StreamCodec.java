// Minecraft stand-in; nothing is encoded.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
	static <B, V, T1, T2> StreamCodec<B, V> composite(Object codec1, Function<V, T1> getter1, Object codec2, Function<V, T2> getter2, BiFunction<T1, T2, V> factory) {
		return new StreamCodec<>() {};
	}
}
