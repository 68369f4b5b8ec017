/*
 * Counts calls in the entity's persistent data and draws a rotating 16-point particle ring plus a
 * spiral that widens until it meets that ring. On the call where the count reaches 400, the entity
 * removes itself and, unless all five copper arena flags are set, plays a teleport sound and scans
 * two rings of points for players. Each player with tier 1 or higher has its tier and coordinates
 * recorded in persistent data and is moved to the pumpkin realm at the same position. Players
 * below that tier are pushed upward instead.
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

public class CopperPumpkinGatewayOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Something = false;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Distance = 0;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		Rad = 3.75;
		Steps = 16;
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), (y + 0.75),
						(z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), 1, 0, 0, 0, 0);
			// The spiral radius is 3.75/400 times IA, so it reaches the outer ring's 3.75 at IA
			// 400.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 400) * entity.getPersistentData().m_128459_("IA")),
						(y + 0.75), (z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 5))) * (Rad / 400) * entity.getPersistentData().m_128459_("IA")), 1, 0, 0, 0, 0);
			Loop = (Loop + 1);
		}
		// The particle loop leaves Loop at 16; with five steps, indices 16 to 20 modulo 5 still
		// cover all five angles of the first ring.
		Steps = 5;
		Rad = 1;
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The scan runs only while at least one of the five arena flags is false.
			if (!(ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0) || !(ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1) || !(ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2)
					|| !(ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3) || !(ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4)) {
				// A server world plays the sound to nearby players; a client-side world plays it
				// locally instead.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// scan two rings of points around the gateway for players to send to the realm
				for (int index1 = 0; index1 < 2; index1++) {
					// The first pass checks 5 points at radius 1, 72 degrees apart, and the second
					// checks 8 points at radius 2, 45 degrees apart.
					for (int index2 = 0; index2 < (int) (Steps); index2++) {
						// Emits a particle at each scanned point, with an upward speed equal to
						// the current radius.
						world.m_7106_(ParticleTypes.f_123797_, (x + Math.cos((2 * Math.PI / Steps) * Loop) * Rad), y, (z + Math.sin((2 * Math.PI / Steps) * Loop) * Rad), 0, Rad, 0);
						{
							Vec3 _center = new Vec3((x + Math.cos((2 * Math.PI / Steps) * Loop) * Rad), y, (z + Math.sin((2 * Math.PI / Steps) * Loop) * Rad));
							// The search box is 1.75 blocks wide around each point, and hits are
							// ordered nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.875), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									// Players with PumpkinTier below 1 are not sent; instead they
									// get an upward push.
									if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier >= 1) {
										// Something is local to this call, so only the first
										// qualifying player found in this call gets the holder
										// flag.
										if (!Something) {
											entityiterator.getPersistentData().m_128379_("PumpkinTPHolder", true);
											Something = true;
										}
										// The tier name, the pre-teleport coordinates and the
										// pending flag are written before the dimension change and
										// stay set whether or not it succeeds.
										entityiterator.getPersistentData().m_128359_("PumpkinTier", "Copper");
										entityiterator.getPersistentData().m_128347_("XPumpkinTP", entityiterator.m_20185_());
										entityiterator.getPersistentData().m_128347_("YPumpkinTP", entityiterator.m_20186_());
										entityiterator.getPersistentData().m_128347_("ZPumpkinTP", entityiterator.m_20189_());
										entityiterator.getPersistentData().m_128379_("PumpkinTP", true);
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"));
											// A player already in the realm ends the whole method
											// here, so the remaining points and players are not
											// scanned.
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											// This is null when the server has no level for that
											// key, in which case the player stays put but keeps
											// the flags set above.
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												// A game event goes out before the move; abilities,
												// each active effect and a level event are sent
												// again after it.
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance _effectinstance : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else {
										entityiterator.m_20256_(new Vec3(0, 0.5, 0));
									}
								}
							}
						}
						Loop = (Loop + 1);
					}
					// Widens the ring for the second pass: Steps goes from 5 to 8, Rad from 1 to
					// 2, and the angle index restarts at 0.
					Loop = 0;
					Steps = (Steps + 3);
					Rad = (Rad + 1);
				}
			}
		}
	}
}
