/*
 * Runs on every call for a gateway entity: it draws an outer particle ring plus an inward spiral
 * whose radius grows with the call count kept in the entity's persistent data under "IA". On the
 * call where IA reaches 400, the entity is removed. Unless all five IronArena map flags are set,
 * it then plays the enderman teleport sound and sweeps two rings of points around the gateway.
 * Each player found near a point is checked: with PumpkinTier 2 or more it gets teleport markers
 * and is moved into the pumpkin_realm dimension, otherwise it is pushed upward.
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

public class IronPumpkinGatewayTPProcedure {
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
		// IA goes up by one on each call, so it counts calls, and everything below keys off that
		// count.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + (Math.cos(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10)) * Rad), y + 0.75,
						z + (Math.sin(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10)) * Rad), 1, 0, 0, 0, 0);
			// The spiral radius is Rad / 400 × IA, so it grows from 0 to the full 3.75 exactly at
			// IA 400; at IA 100 it is 0.9375. The angle offset IA / 5 turns it twice as fast as
			// the outer ring's IA / 10.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_,
						x + (Math.cos(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 5)) * (Rad / 400) * entity.getPersistentData().m_128459_("IA")), y + 0.75,
						z + (Math.sin(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 5)) * (Rad / 400) * entity.getPersistentData().m_128459_("IA")), 1, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		Steps = 5;
		Rad = 1;
		// The test is strict equality, so the gateway fires only on the single call where IA
		// becomes 400; a count already past 400 never fires.
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// When all five IronArena flags are true, the empty branch means nothing follows the
			// removal at 400.
			if ((ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 == true && (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1 == true && (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 == true
					&& (ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3 == true && ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4 == true))))) {
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The two passes make a ring of 5 points at radius 1, then 8 points at radius 2.
				// Loop is still 16 from the particle loop on the first ring; 16 mod 5 is 1, so
				// that ring hits the same five points starting one step on.
				for (int index1 = 0; index1 < 2; index1++) {
					for (int index2 = 0; index2 < (int) (Steps); index2++) {
						world.m_7106_(ParticleTypes.f_123797_, x + (Math.cos(2 * (Math.PI) / Steps * Loop) * Rad), y, z + (Math.sin(2 * (Math.PI) / Steps * Loop) * Rad), 0, Rad, 0);
						{
							final Vec3 _center = new Vec3(x + (Math.cos(2 * (Math.PI) / Steps * Loop) * Rad), y, z + (Math.sin(2 * (Math.PI) / Steps * Loop) * Rad));
							// Each ring point scans a 1.5-block box around itself, nearest entity
							// first. Boxes of neighbouring points can overlap, so one player may
							// be handled more than once.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables()).PumpkinTier >= 2) == true) {
										// Something lives for the whole call, so only the first
										// qualifying player met across all points gets the
										// PumpkinTPHolder flag.
										if (Something == false) {
											entityiterator.getPersistentData().m_128379_("PumpkinTPHolder", true);
											Something = true;
										}
										entityiterator.getPersistentData().m_128359_("PumpkinTier", "Iron");
										// The player's position before the dimension change is
										// saved in its persistent data next to the PumpkinTP flag.
										entityiterator.getPersistentData().m_128347_("XPumpkinTP", entityiterator.m_20185_());
										entityiterator.getPersistentData().m_128347_("YPumpkinTP", entityiterator.m_20186_());
										entityiterator.getPersistentData().m_128347_("ZPumpkinTP", entityiterator.m_20189_());
										entityiterator.getPersistentData().m_128379_("PumpkinTP", true);
										if (entityiterator instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
											// This return leaves the whole method, not just this
											// player, so remaining players and ring points are
											// skipped once a player already in pumpkin_realm is
											// met.
											if (_serverPlayer.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												// The player keeps the same coordinates and rotation
												// in the new dimension.
												_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
												// After the move, the abilities and each active
												// effect are sent to the client again.
												_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
												for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
													_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
												_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else {
										// A player whose PumpkinTier is below 2 is pushed up
										// instead of sent.
										entityiterator.m_20256_(new Vec3(0, 0.5, 0));
									}
								}
							}
						}
						Loop = Loop + 1;
					}
					// Loop restarts at 0 for the second ring, which then gets 3 more points and 1
					// more block of radius.
					Loop = 0;
					Steps = Steps + 3;
					Rad = Rad + 1;
				}
			}
		}
	}
}
