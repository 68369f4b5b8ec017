// Stand-in of Blaze3D's VertexConsumer: receives the model cubes a renderer draws (the stand-in counts them, it draws nothing).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** Stand-in: one visible cube of the named model part is drawn into this buffer. */
	default void cube(String partName) {
	}
}
