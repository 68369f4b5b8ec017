// Stand-in of Forge's NonNullFunction: the mapping LazyOptional.lazyMap takes.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	R apply(T t);
}
