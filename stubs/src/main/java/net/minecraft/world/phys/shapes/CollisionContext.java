// Stand-in of Minecraft's CollisionContext: who is asking for a block's shape (an entity, or nobody).
package net.minecraft.world.phys.shapes;

/**
 * It has no members, unlike the game's interface.
 */
public interface CollisionContext {
}
