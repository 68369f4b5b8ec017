package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.LostSoulEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Counts the living lost souls around the soul charger (a 64-block box centred on it); the count
 * feeds its shield, its attack chance and how many souls it summons next.
 */
public class SoulChargerSoulsCountProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// The box is 64 wide, so it reaches 32 blocks each way. A soul at zero health that is not
		// yet removed is not counted.
		return world.m_6443_(LostSoulEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).stream()
				.filter(e -> e.m_21223_() > 0).count();
	}
}
