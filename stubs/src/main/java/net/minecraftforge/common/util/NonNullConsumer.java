// Stand-in of Forge's NonNullConsumer: the functional interface LazyOptional takes (its value is never null).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
