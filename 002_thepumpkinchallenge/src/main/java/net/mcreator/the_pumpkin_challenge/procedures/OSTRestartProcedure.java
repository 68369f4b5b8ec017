/*
 * Handles a player logging in by checking whether they are in the
 * the_pumpkin_challenge:pumpkin_realm dimension. Outside it, the player's PumpkinMusic and
 * PumpkinOST capability values are reset and synced. Inside it, PumpkinMusic is set to -150, and a
 * task queued through queueServerWork with a delay of 200 looks for a TierChallengerEntity near
 * the login x and z. If none is found, the player is told, moved to the Level.f_46428_ dimension
 * and placed at their saved XPumpkinTP/YPumpkinTP/ZPumpkinTP spot or a fallback. For a saved spot,
 * the arena flag named by their PumpkinTier and Arena data is then cleared in the shared map
 * variables.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import javax.annotation.Nullable;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OSTRestartProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Uses the login entity's own level, with the values read by m_20185_ and m_20189_ as x
		// and z; no y is passed because the later search is centred at y 128.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it forwards a null event, which the body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below depends on the dimension the player is in at login: the realm branch
		// may send them out, and any other dimension only resets the soundtrack values.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_pumpkin_challenge:pumpkin_realm"))) {
			{
				// Stores -150 in PumpkinMusic for a player who logs into the realm and syncs it
				// right away; the other branch stores 0 instead.
				double _setval = -150;
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// After the delay, send the player back if no challenger is running in the realm
			ThePumpkinChallengeMod.queueServerWork(200, () -> {
				// The queued task uses the world, x, z and entity captured at login, so the box of
				// size 256 is centred on the login spot at y 128, not on where the player stands
				// when the task runs. If a challenger is still there, the player is left in place.
				if (world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 256, 256, 256), e -> true).isEmpty()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A77There were no waves detected when you logged in, so you were sended back to your tp spot!"),
								false);
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						// This return exits the whole queued task. A player who is already in the
						// destination dimension when it runs therefore gets neither the position
						// restore nor the arena flag reset below.
						if (_serverPlayer.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// After the move the client is sent a game event, the player's
							// abilities, one packet per active effect, and then a level event. The
							// move keeps the player's current coordinates and rotation, which the
							// positioning below then replaces.
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(),
									_serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Saved coordinates that are all 0 are taken to mean no spot was saved, so a
					// spot saved at exactly (0, 0, 0) also takes this fallback path.
					if (entity.getPersistentData().m_128459_("XPumpkinTP") == 0 && entity.getPersistentData().m_128459_("YPumpkinTP") == 0 && entity.getPersistentData().m_128459_("ZPumpkinTP") == 0) {
						Entity _ent = entity;
						// Each axis is picked the same way. If the player's m_8963_() equals the
						// current level's key and m_8961_() is non-null, that position's
						// coordinate is used; otherwise the coordinate comes from the level's
						// m_6106_(). Entities that are not server players get 0.
						_ent.m_6021_((entity instanceof ServerPlayer _plr4 && !_plr4.m_9236_().m_5776_())
								? _plr4.m_8963_().equals(_plr4.m_9236_().m_46472_()) && _plr4.m_8961_() != null
										? _plr4.m_8961_().m_123341_()
										: _plr4.m_9236_().m_6106_().m_6789_()
								: 0,
								(entity instanceof ServerPlayer _plr5 && !_plr5.m_9236_().m_5776_()) ? _plr5.m_8963_().equals(_plr5.m_9236_().m_46472_())
										&& _plr5.m_8961_() != null ? _plr5.m_8961_().m_123342_() : _plr5.m_9236_().m_6106_().m_6527_()
										: 0,
								(entity instanceof ServerPlayer _plr6 && !_plr6.m_9236_().m_5776_()) ? _plr6.m_8963_().equals(_plr6.m_9236_().m_46472_())
										&& _plr6.m_8961_() != null ? _plr6.m_8961_().m_123343_() : _plr6.m_9236_().m_6106_().m_6526_()
										: 0);
						// The same coordinates are repeated through the server player's f_8906_
						// connection with the current yaw and pitch, so the entity and the
						// connection both receive the new position.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity instanceof ServerPlayer _plr10 && !_plr10.m_9236_().m_5776_()) ? _plr10
									.m_8963_().equals(_plr10.m_9236_().m_46472_()) && _plr10.m_8961_() != null ? _plr10.m_8961_().m_123341_()
											: _plr10.m_9236_().m_6106_().m_6789_()
									: 0,
									(entity instanceof ServerPlayer _plr11 && !_plr11.m_9236_().m_5776_()) ? _plr11.m_8963_().equals(_plr11.m_9236_().m_46472_())
											&& _plr11.m_8961_() != null ? _plr11.m_8961_().m_123342_() : _plr11.m_9236_().m_6106_().m_6527_()
											: 0,
									(entity instanceof ServerPlayer _plr12 && !_plr12.m_9236_().m_5776_()) ? _plr12.m_8963_().equals(_plr12.m_9236_().m_46472_())
											&& _plr12.m_8961_() != null ? _plr12.m_8961_().m_123343_() : _plr12.m_9236_().m_6106_().m_6526_()
											: 0,
									_ent.m_146908_(), _ent.m_146909_());
					} else {
						Entity _ent = entity;
						// A saved spot is restored with the same two steps, reading the three
						// persisted doubles each time.
						_ent.m_6021_(entity.getPersistentData().m_128459_("XPumpkinTP"), entity.getPersistentData().m_128459_("YPumpkinTP"),
								entity.getPersistentData().m_128459_("ZPumpkinTP"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("XPumpkinTP"), entity.getPersistentData().m_128459_("YPumpkinTP"),
									entity.getPersistentData().m_128459_("ZPumpkinTP"), _ent.m_146908_(), _ent.m_146909_());
						// Frees the arena the player held. Arena values 1 to 5 map to fields
						// suffixed 0 to 4, so Iron with Arena 3 clears IronArena2, and each change
						// is followed by a sync. Any other tier string or Arena value changes
						// nothing, and this only runs when a saved spot exists, not on the
						// fallback path.
						if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Copper")) {
							if (entity.getPersistentData().m_128459_("Arena") == 1) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 2) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 3) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 4) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 5) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							}
						} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Iron")) {
							if (entity.getPersistentData().m_128459_("Arena") == 1) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 2) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 3) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 4) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 5) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							}
						} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
							if (entity.getPersistentData().m_128459_("Arena") == 1) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 2) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 3) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 4) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							} else if (entity.getPersistentData().m_128459_("Arena") == 5) {
								ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4 = false;
								ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
				}
			});
		} else {
			{
				// Outside the realm both soundtrack values are reset, PumpkinMusic to 0 here and
				// PumpkinOST to "None" below, each with its own sync.
				double _setval = 0;
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("None");
				entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PumpkinOST = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
