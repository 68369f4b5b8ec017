/*
 * Runs each tick for a pumpkin gateway entity: it animates particles and, on the 400th tick,
 * removes the gateway and may move nearby players to the pumpkin realm dimension. A tick counter
 * "IA" kept in the entity's persistent data drives both the rotating ring and the growing spiral.
 * On the final tick, the gateway's tier (copper, iron or gold) decides which arena flags are
 * checked and which PumpkinTier a player needs. Qualifying players get their position, a teleport
 * flag and the tier name written to persistent data before the dimension change, while players in
 * range without the tier are pushed upward.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinGatewayEntity;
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

public class PumpkinGatewayTickProcedure {
	/**
	 * A null entity returns before the counter is touched, so no ticks are counted for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Something = false;
		double Steps = 0;
		double Loop = 0;
		double Rad = 0;
		double angle = 0;
		double spiralRadius = 0;
		double Distance = 0;
		Rad = 3.75;
		Steps = 16;
		// Adds one to "IA" each call. A missing key reads as 0, so the first tick stores 1.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		{
			// Draws 16 points per call. Loop runs from 0 to 15, so each point sits 2π/16 apart,
			// plus a shared offset taken from IA.
			for (int index0 = 0; index0 < (int) (Steps); index0++) {
				// The outer ring turns by IA/10 steps per unit. For example, at IA 20 every point
				// is shifted by 2 steps of 2π/16, which is π/4.
				angle = 2 * Math.PI / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x + Math.cos(angle) * Rad, (y + 0.75), z + Math.sin(angle) * Rad, 1, 0, 0, 0, 0);
				// The spiral uses IA/5, so it turns twice as fast as the outer ring.
				angle = 2 * Math.PI / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 5);
				// The spiral radius grows linearly with IA, from 0 to the full 3.75 at IA 400; at
				// IA 200 it is 1.875.
				spiralRadius = Rad / 400 * entity.getPersistentData().m_128459_("IA");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, x + Math.cos(angle) * spiralRadius, (y + 0.75), z + Math.sin(angle) * spiralRadius, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
		}
		// Resets the ring settings for the burst drawn on the final tick: 5 points at radius 1.
		Steps = 5;
		Rad = 1;
		// The exact match with 400 means the teleport logic runs once, on the tick the counter
		// reaches 400.
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			// Removal happens only off the client side, and it comes before the arena test, so the
			// gateway is removed even when no arena is free.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Teleport only while at least one arena of the gateway's tier is not flagged
			if ((entity instanceof CopperPumpkinGatewayEntity
					&& (!ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 || !ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1
							|| !ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 || !ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3
							|| !ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4))
					|| (entity instanceof IronPumpkinGatewayEntity
							&& (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 || !ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1
									|| !ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 || !ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3
									|| !ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4))
					|| (entity instanceof GoldPumpkinGatewayEntity
							&& (!ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 || !ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1
									|| !ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2 || !ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3
									|| !ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4))) {
				// On the server the sound is played for all nearby players; on the client it is
				// played locally instead.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// Draws two rings: 5 points at radius 1, then 8 points at radius 2. Loop is
					// still 16 from the animation loop, so the first ring starts turned, and it is
					// reset to 0 before the second.
					for (int index1 = 0; index1 < 2; index1++) {
						for (int index2 = 0; index2 < (int) (Steps); index2++) {
							angle = 2 * Math.PI / Steps * Loop;
							// The ring radius is also passed as the vertical argument, so the
							// outer ring gets the larger value.
							world.m_7106_(ParticleTypes.f_123797_, x + Math.cos(angle) * Rad, y, z + Math.sin(angle) * Rad, 0, Rad, 0);
							Loop = Loop + 1;
						}
						Loop = 0;
						Steps = Steps + 3;
						Rad = Rad + 1;
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Collects every entity in a box reaching 3.5 blocks each way from the
					// gateway, sorted nearest first by squared distance. Because of this order,
					// the closest qualifying player is handled first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						Distance = Math.hypot((x - entityiterator.m_20185_()), Math.hypot((y - entityiterator.m_20186_()), (z - entityiterator.m_20189_())));
						// Only players within 3.1 blocks act. Box corners can sit farther than
						// that, and entities that are not players are ignored.
						if ((entityiterator instanceof Player && !(Distance > 3.1))) {
							// A copper gateway needs PumpkinTier of at least 1, an iron gateway at
							// least 2 and a gold gateway at least 3. A player without the
							// capability is judged by a freshly made PlayerVariables.
							if ((entity instanceof CopperPumpkinGatewayEntity && (entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier >= 1)
									|| (entity instanceof IronPumpkinGatewayEntity
											&& (entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier >= 2)
									|| (entity instanceof GoldPumpkinGatewayEntity
											&& (entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier >= 3)) {
								// Something is set after the first qualifying player, so only that
								// nearest player gets the "PumpkinTPHolder" mark.
								if (!Something) {
									entityiterator.getPersistentData().m_128379_("PumpkinTPHolder", true);
									Something = true;
								}
								// Saves the player's position before the move, along with the
								// "PumpkinTP" flag and the tier name written below.
								entityiterator.getPersistentData().m_128347_("XPumpkinTP", entityiterator.m_20185_());
								entityiterator.getPersistentData().m_128347_("YPumpkinTP", entityiterator.m_20186_());
								entityiterator.getPersistentData().m_128347_("ZPumpkinTP", entityiterator.m_20189_());
								entityiterator.getPersistentData().m_128379_("PumpkinTP", true);
								if (entity instanceof CopperPumpkinGatewayEntity) {
									entityiterator.getPersistentData().m_128359_("PumpkinTier", "Copper");
								} else if (entity instanceof IronPumpkinGatewayEntity) {
									entityiterator.getPersistentData().m_128359_("PumpkinTier", "Iron");
								} else if (entity instanceof GoldPumpkinGatewayEntity) {
									entityiterator.getPersistentData().m_128359_("PumpkinTier", "Gold");
								}
								if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
									// The target is the "the_pumpkin_challenge:pumpkin_realm"
									// dimension.
									ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
									// Returns from the whole method, not just this player, so
									// players later in the sorted list are not handled once one is
									// found already in the realm.
									if (_player.m_9236_().m_46472_() == destinationType)
										return;
									// If the dimension is not loaded, the level is null and the
									// player stays put, though the persistent data is already
									// written.
									ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										// Keeps the player's x, y, z, yaw and pitch, so they
										// arrive at the same coordinates in the new dimension.
										_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
										// After the move, the player's abilities and each active
										// effect are sent to the client again.
										_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
										for (MobEffectInstance _effectinstance : _player.m_21220_())
											_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
										_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							} else {
								// A player in range without a high enough tier is not sent; it is
								// pushed up with a velocity of 0.5 instead.
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							}
						}
					}
				}
			}
		}
	}
}
