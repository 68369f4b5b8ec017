/*
 * Draws a charging particle gateway around (x, y, z) on each call and, once its own "IA" counter
 * reaches 400, removes the gateway and teleports eligible players standing near it. The counter
 * lives in the entity's persistent data, so each call advances the animation by one step. The
 * teleport happens only while at least one of the five GoldArena map flags is false. Players are
 * found by probing small boxes at sample points on two rings. Qualifying players have their
 * position and tier recorded in persistent data before being moved to the pumpkin realm dimension.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GoldPumpkinGatewayTPProcedure {
	/**
	 * Expected to be called once per tick with the gateway's position and the gateway entity; a
	 * null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Something = false;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Distance = 0;
		Rad = 3.75;
		Steps = 16;
		// Each call adds one to "IA", and both the ring motion and the trigger below are driven by
		// this count.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// Rotating outer ring plus an inner ring that widens as the gateway charges
		for (int index0 = 0; index0 < (int) Steps; index0++) {
			// Angle step is 2π/16 and the phase is IA/10, so the outer ring of radius 3.75
			// advances one point every 10 calls, a full turn every 160 calls.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + (Math.cos((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 10))) * Rad, y + 0.75,
						z + (Math.sin((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 10))) * Rad, 1, 0, 0, 0, 0);
			// The inner radius is 3.75/400·IA, e.g. 1.875 at IA 200 and the full 3.75 at IA 400,
			// and its phase IA/5 spins it twice as fast as the outer ring.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x + (Math.cos((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 400) * entity.getPersistentData().m_128459_("IA"),
						y + 0.75, z + (Math.sin((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 400) * entity.getPersistentData().m_128459_("IA"), 1, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		// These values, and Loop still at 16 from the loop above, seed the first sample ring.
		Steps = 5;
		Rad = 1;
		// The test is an exact equality, so the burst fires only on the call where the count is
		// exactly 400.
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The burst goes ahead unless all five GoldArena flags are set.
			if (!(ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 && ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1 && ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2
					&& ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3 && ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Two rings of sample points; players standing on them are sent to the pumpkin realm
				for (int index1 = 0; index1 < 2; index1++) {
					// In the first ring Loop starts at 16, so with 5 steps the points are shifted
					// by 16·2π/5, i.e. 0.2 of a turn. After the reset below, the second ring
					// starts at angle 0.
					for (int index2 = 0; index2 < (int) Steps; index2++) {
						world.m_7106_(ParticleTypes.f_123797_, x + (Math.cos((2 * Math.PI / Steps) * Loop)) * Rad, y, z + (Math.sin((2 * Math.PI / Steps) * Loop)) * Rad, 0, Rad, 0);
						{
							Vec3 _center = new Vec3(x + (Math.cos((2 * Math.PI / Steps) * Loop)) * Rad, y, z + (Math.sin((2 * Math.PI / Steps) * Loop)) * Rad);
							// The zero-size box around each sample point is widened by 0.75 on
							// every side, giving a 1.5-block cube. Hits are ordered nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									// A player without the capability falls back to a freshly
									// constructed PlayerVariables.
									if (entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables()).PumpkinTier >= 2) {
										// Only the first qualifying player in this call gets
										// PumpkinTPHolder set. Later ones skip it because
										// Something stays true.
										if (!Something) {
											entityiterator.getPersistentData().m_128379_("PumpkinTPHolder", true);
											Something = true;
										}
										entityiterator.getPersistentData().m_128359_("PumpkinTier", ("Gold"));
										// The pre-teleport coordinates are saved so they can be
										// read back later from XPumpkinTP, YPumpkinTP and
										// ZPumpkinTP.
										entityiterator.getPersistentData().m_128347_("XPumpkinTP", entityiterator.m_20185_());
										entityiterator.getPersistentData().m_128347_("YPumpkinTP", entityiterator.m_20186_());
										entityiterator.getPersistentData().m_128347_("ZPumpkinTP", entityiterator.m_20189_());
										entityiterator.getPersistentData().m_128379_("PumpkinTP", true);
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
											// If a player is already in the pumpkin realm, this
											// returns from the whole method, so any sample points
											// not yet probed are skipped.
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												// The player keeps the same coordinates and rotation
												// in the new level. Abilities and active effects are
												// resent afterwards so the client state matches.
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance _effectinstance : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else {
										// Players below PumpkinTier 2 are pushed up instead of
										// sent.
										entityiterator.m_20256_(new Vec3((0), (0.5), (0)));
									}
								}
							}
						}
						Loop = Loop + 1;
					}
					// Resetting Loop and adding 3 steps and 1 block of radius turns the 5-point
					// ring of radius 1 into an 8-point ring of radius 2 for the second pass.
					Loop = 0;
					Steps = Steps + 3;
					Rad = Rad + 1;
				}
			}
		}
	}
}
