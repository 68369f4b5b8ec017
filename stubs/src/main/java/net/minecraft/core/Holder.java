// Stand-in of Minecraft's Holder: a reference to a registry value (with its key when it has one).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	class Reference<T> implements Holder<T> {
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			// The key is dropped here; Minecraft's Reference keeps it.
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}
	}
}
