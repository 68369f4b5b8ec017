/*
 * Draws a rotating particle shield around the boss and scales its buffs to the current soul count.
 * Each call advances baseLoop to turn the rings, applies an effect whose level grows with the
 * count, heals a small share of maximum health, and then draws one ring layer per soul.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SoulChargerShieldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Loop = 0;
		double Radius = 0;
		double Sections = 0;
		double Height = 0;
		double MaxHeight = 0;
		double Amount = 0;
		Amount = SoulChargerSoulsCountProcedure.execute(world, x, y, z);
		entity.getPersistentData().m_128347_("baseLoop", entity.getPersistentData().m_128459_("baseLoop") + 0.075);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, (int) Math.floor(Amount / 2), false, false));
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Heals maxHealth × Amount × 0.00005 per call: 200 maximum health with 4 souls adds
			// 0.04.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * Amount * 0.00005));
		}
		// With 4 souls there are 2 sections per layer at radius 1.0.
		Sections = 1 + Math.floor(0.25 * Amount);
		Radius = 0.5 + 0.125 * Amount;
		MaxHeight = 0.25 * Amount - 0.25;
		// Layers start at -MaxHeight and step 0.25 per soul, up to y + 1.75. With 4
		// souls they sit at offsets -0.75 to 0. With no souls no particles are drawn.
		Height = MaxHeight * (-1);
		for (int index0 = 0; index0 < (int) (Amount); index0++) {
			Loop = 0;
			for (int index1 = 0; index1 < (int) (Sections); index1++) {
				// Each point's angle is 2π/Sections × (baseLoop + Loop), so the sections are
				// evenly spaced and the whole ring turns as baseLoop grows.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x + Math.cos(2.0 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, y + 1.75 + Height,
							z + Math.sin(2.0 * Math.PI / Sections * (entity.getPersistentData().m_128459_("baseLoop") + Loop)) * Radius, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
			Height = Height + 0.25;
		}
	}
}
