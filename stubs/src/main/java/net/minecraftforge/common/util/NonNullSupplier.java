// Stand-in of Forge's NonNullSupplier: the functional interface LazyOptional takes (its value is never null).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
