// Stand-in of Minecraft's Abilities: what a player may do (invulnerable, flying, may fly, instant build, may build).
package net.minecraft.world.entity.player;

/**
 * Lacks Minecraft's mayBuild and the fly and walk speeds.
 */
public class Abilities {
	public boolean f_35934_; // invulnerable
	public boolean f_35935_; // flying
	public boolean f_35936_; // mayfly
	public boolean f_35937_; // instabuild
}
