/*
 * Each call advances the counter "IA" in the gateway entity's persistent data and draws two
 * particle rings whose turn, and the inner ring's radius, follow that counter. On the call where
 * the counter reaches 400, the gateway resolves: it finds the nearest challenger entity, removes
 * itself, and handles every player in range. Players standing in the gateway are moved to another
 * dimension, have their corn spent for a loot bonus, get tier treasure bags, advancements and a
 * tier raise, and are sent back one tick later. When every player in range went through and a
 * challenger exists, the tier's win procedure runs, the arena's flag in the shared map variables
 * is cleared and nearby entities are removed. The tier (copper, iron or gold) comes from the
 * entity's class and steers each tier-specific branch.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinExitGatewayEntity;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ExitGatewayTPProcedure {
	/**
	 * The entity is the gateway itself and x, y, z is its position. The world may be either side,
	 * so each step that changes state checks that it is not the client first.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The stack starts empty and stays empty if the gateway's class matches none of the three
		// tiers, because then Gateway stays "" and no bag is chosen.
		ItemStack Reward = ItemStack.f_41583_;
		boolean Something = false;
		boolean Alive = false;
		Entity Challenger = null;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		// Countdown counts every player found in range and Total counts those handled inside the
		// gateway. The arena is released only when the two counts match.
		double Total = 0;
		double Countdown = 0;
		double Dis = 0;
		double Corn = 0;
		double angle = 0;
		String Gateway = "";
		Rad = 3.5;
		Steps = 16;
		// A missing key reads as 0, so the first call stores 1. Each later call adds 1, making the
		// counter the number of calls so far.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// The tier string set here is the only link between the entity's class and the copper,
		// iron and gold branches below.
		if (entity instanceof CopperPumpkinExitGatewayEntity) {
			Gateway = "Copper";
		} else if (entity instanceof IronPumpkinExitGatewayEntity) {
			Gateway = "Iron";
		} else if (entity instanceof GoldPumpkinExitGatewayEntity) {
			Gateway = "Gold";
		}
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			// The outer ring's phase is the point index plus IA/10, so the ring turns one of its
			// 16 steps every 10 calls. For example, at IA 10, point 0 sits at angle 2π/16.
			angle = (2 * Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + Math.cos(angle) * Rad, y + 0.75, z + Math.sin(angle) * Rad, 1, 0, 0, 0, 0);
			// The inner ring turns twice as fast (IA/5). Its radius Rad/400·IA grows linearly from
			// 0 to the full 3.5 at IA 400; at IA 200 it is 1.75.
			angle = (2 * Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x + Math.cos(angle) * (Rad / 400) * entity.getPersistentData().m_128459_("IA"), y + 0.75,
						z + Math.sin(angle) * (Rad / 400) * entity.getPersistentData().m_128459_("IA"), 1, 0, 0, 0, 0);
			// Loop is not reset after this loop, so it is 16 when the resolve phase starts. The
			// first ring of the first burst below therefore uses 17, and later rings use 1.
			Loop = Loop + 1;
		}
		Rad = 0;
		Steps = 7;
		// Because the test is for equality, the resolve block runs only on the call where the
		// counter is exactly 400; any other count skips it.
		if (entity.getPersistentData().m_128459_("IA") == 400) {
			// The search box is 200 blocks wide on each axis and centred at height 128 above the
			// gateway's x and z. Matches are sorted by squared distance to that centre, and the
			// result is null if none is found.
			Challenger = world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, 128, z)).findFirst().orElse(null);
			// The gateway is removed before players are handled. The rest of the method relies
			// only on x, y, z and the local tier string, not on the entity.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				final Vec3 _center = new Vec3(x, y + 0.75, z);
				// The box is grown by 150 on each side around a point 0.75 above the gateway.
				// Results are sorted nearest first, so players are handled in order of distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only players add to Countdown; other entities in the box are ignored here.
					if (entityiterator instanceof Player) {
						Countdown = Countdown + 1;
						// Dis is the horizontal distance only. Height is checked on its own, as
						// strictly between 2 below and 3 above the gateway: a player at y+2.9
						// counts, one at exactly y-2 does not.
						Dis = Math.hypot(x - entityiterator.m_20185_(), z - entityiterator.m_20189_());
						if ((Dis < 3.2) && (((entityiterator.m_20186_() > y - 2) && (entityiterator.m_20186_() < y + 3)))) {
							Corn = 0;
							// Each pass removes one corn item and counts it, until the inventory
							// holds none. The final Corn value is the number of corn items taken.
							while ((entityiterator instanceof Player _plrCldCheck2 && _plrCldCheck2.m_150109_()
									.m_36063_(new ItemStack(ThePumpkinChallengeModItems.CORN.get())))) {
								if (entityiterator instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(ThePumpkinChallengeModItems.CORN.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								Corn = Corn + 1;
							}
							if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
								// The destination is the overworld key. The player keeps the same
								// coordinates and rotation in the new level.
								ResourceKey<Level> destinationType = Level.f_46428_;
								if (_player.m_9236_().m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									// Around the move, the client is sent a game event and
									// afterwards the player's abilities, every active effect and a
									// level event, so the client's view matches the new level.
									_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance _effectinstance : _player.m_21220_())
										_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
									_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
							// Total rises for every player found inside the gateway, whether or
							// not a server player was moved.
							Total = Total + 1;
							// A new stack is built for each player, so one player's LootReward tag
							// never carries over to the next.
							if (Gateway.equals("Copper")) {
								Reward = new ItemStack(ThePumpkinChallengeModItems.COPPER_TREASURE_BAG.get());
							} else if (Gateway.equals("Iron")) {
								Reward = new ItemStack(ThePumpkinChallengeModItems.IRON_TREASURE_BAG.get());
							} else if (Gateway.equals("Gold")) {
								Reward = new ItemStack(ThePumpkinChallengeModItems.GOLD_TREASURE_BAG.get());
							}
							if (Challenger != null) {
								// LootReward is the challenger's Loot scaled by the corn bonus.
								// For example, Loot 4 with 25 corn gives 4 × 1.25 = 5.0. With no
								// challenger the tag is never set and reads 0.
								Reward.m_41784_().m_128347_("LootReward", (Challenger.getPersistentData().m_128459_("Loot") * (1 + (Corn / 100))));
								// The broadcast wave is the challenger's stored Wave minus 1.
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_().m_240416_(
											Component.m_237113_("§6The player named: §f" + entityiterator.m_5446_().getString() + " §6Reached the §4wave: "
													+ (Challenger.getPersistentData().m_128459_("Wave") - 1) + " §6of the Pumpkin Challenge!"),
											false);
								if ((Gateway.equals("Copper"))) {
									if (!world.m_5776_() && world.m_7654_() != null)
										world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§nTier: §6Copper"), false);
									if (entityiterator instanceof ServerPlayer _player) {
										// An advancement is granted by awarding each of its
										// remaining criteria, and only if it is not already done.
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:win_cooper_tier"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String criteria : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, criteria);
										}
									}
									// The number of boss cycles is Wave divided by the tier's
									// configured waves until boss. For example, with 10 waves per
									// boss, wave 50 gives 5 and grants conquer. Both thresholds
									// are checked on their own, so reaching 15 grants both
									// advancements.
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeCopperConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 5) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:conquer_copper_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeCopperConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 15) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:dominate_copper_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
								} else if ((Gateway.equals("Iron"))) {
									// These three grants mirror the copper ones, with the iron
									// config value and iron advancement ids.
									if (!world.m_5776_() && world.m_7654_() != null)
										world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§nTier: §f§lIron"), false);
									if (entityiterator instanceof ServerPlayer _player) {
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:win_iron_tier"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String criteria : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, criteria);
										}
									}
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeIronConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 5) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:conquer_iron_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeIronConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 15) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:dominate_iron_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
								} else if ((Gateway.equals("Gold"))) {
									// These three grants mirror the copper ones, with the gold
									// config value and gold advancement ids.
									if (!world.m_5776_() && world.m_7654_() != null)
										world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§nTier: §eGold"), false);
									if (entityiterator instanceof ServerPlayer _player) {
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:win_gold_tier"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String criteria : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, criteria);
										}
									}
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeGoldConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 5) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:conquer_gold_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
									if ((Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeGoldConfigConfiguration.TIERWAVEUNTILBOSS.get()) >= 15) {
										if (entityiterator instanceof ServerPlayer _player) {
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("the_pumpkin_challenge:dominate_gold_tier"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String criteria : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, criteria);
											}
										}
									}
								}
							}
							// The name shows the gateway's tier and the stored LootReward, which
							// already holds the corn bonus.
							Reward.m_41714_(Component.m_237113_("§l" + Gateway + " §6Pumpkin Treasure Bag §b[§9Loot: "
									+ new DecimalFormat("##.#").format(Reward.m_41784_().m_128459_("LootReward")) + "§b]"));
							// The player receives ceil(LootReward) single bags, each a copy
							// carrying the same name and tag. For example, 5.2 gives 6 bags and 0
							// gives none.
							for (int index2 = 0; index2 < (int) Math.ceil(Reward.m_41784_().m_128459_("LootReward")); index2++) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = Reward.m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							// The tier rises by one step, and only from the tier just below this
							// gateway's: copper 1→2, iron 2→3, gold 3→4. A player at any other
							// tier keeps it.
							if (Gateway.equals("Copper")) {
								// Increase player tier
								if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 1) {
									{
										double _setval = 2;
										// The new value is written only if the capability is
										// present, and is then synced to that player's client.
										entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PumpkinTier = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else if (Gateway.equals("Iron")) {
								// Increase player tier
								if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 2) {
									{
										double _setval = 3;
										entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PumpkinTier = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else if (Gateway.equals("Gold")) {
								// Increase player tier
								if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 3) {
									{
										double _setval = 4;
										entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PumpkinTier = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							// Reset player to old location
							ThePumpkinChallengeMod.queueServerWork(1, () -> {
								// This runs one tick later, after the dimension move. If all three
								// stored coordinates are 0 they count as unset. The player then
								// goes to their respawn position when it is set and lies in their
								// current dimension, or else to the level's spawn point; an entity
								// that is not a server player goes to 0, 0, 0.
								if (entityiterator.getPersistentData().m_128459_("XPumpkinTP") == 0 && entityiterator.getPersistentData().m_128459_("YPumpkinTP") == 0
										&& entityiterator.getPersistentData().m_128459_("ZPumpkinTP") == 0) {
									{
										Entity _ent = entityiterator;
										_ent.m_6021_(
												(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
														? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																? _player.m_8961_().m_123341_()
																: _player.m_9236_().m_6106_().m_6789_()
														: 0,
												(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
														? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																? _player.m_8961_().m_123342_()
																: _player.m_9236_().m_6106_().m_6527_()
														: 0,
												(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
														? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																? _player.m_8961_().m_123343_()
																: _player.m_9236_().m_6106_().m_6526_()
														: 0);
										// The server player's connection also gets the same
										// computed position with the current rotation, so the
										// client sees the move.
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(
													(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
															? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																	? _player.m_8961_().m_123341_()
																	: _player.m_9236_().m_6106_().m_6789_()
															: 0,
													(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
															? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																	? _player.m_8961_().m_123342_()
																	: _player.m_9236_().m_6106_().m_6527_()
															: 0,
													(entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
															? _player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
																	? _player.m_8961_().m_123343_()
																	: _player.m_9236_().m_6106_().m_6526_()
															: 0,
													_ent.m_146908_(), _ent.m_146909_());
									}
								} else {
									{
										// Otherwise the entity is returned to its stored X, Y and
										// Z PumpkinTP coordinates, with its current rotation.
										Entity _ent = entityiterator;
										_ent.m_6021_(entityiterator.getPersistentData().m_128459_("XPumpkinTP"), entityiterator.getPersistentData().m_128459_("YPumpkinTP"),
												entityiterator.getPersistentData().m_128459_("ZPumpkinTP"));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entityiterator.getPersistentData().m_128459_("XPumpkinTP"),
													entityiterator.getPersistentData().m_128459_("YPumpkinTP"), entityiterator.getPersistentData().m_128459_("ZPumpkinTP"), _ent.m_146908_(),
													_ent.m_146909_());
									}
								}
							});
						}
						// This ring burst runs once for every player within range, not only for
						// those inside the gateway. Each burst starts from 7 steps at radius 0, and
						// Steps grows by 3 and Rad by 1 on each of its 8 rings.
						Rad = 0;
						Steps = 7;
						for (int index3 = 0; index3 < 8; index3++) {
							Loop = Loop + 1;
							for (int index4 = 0; index4 < (int) (Steps); index4++) {
								// Each particle of a ring gets an upward speed equal to that
								// ring's radius, from 0 on the first ring to 7 on the eighth.
								world.m_7106_(ParticleTypes.f_123797_, x + Math.cos((2 * Math.PI) / Steps * Loop) * Rad, y, z + Math.sin((2 * Math.PI) / Steps * Loop) * Rad, 0,
										Rad, 0);
							}
							Loop = 0;
							Steps = Steps + 3;
							Rad = Rad + 1;
						}
					}
				}
			}
			// On the server the sound plays for nearby players with no player excluded; on the
			// client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The arena is freed only if every player in range was inside the gateway. With no
			// players in range both counts are 0, so a found challenger still triggers the
			// release.
			if (Total == Countdown && Challenger != null) {
				if (Gateway.equals("Copper")) {
					// The win procedure runs first, while the challenger and its persistent data
					// still exist.
					CopperWinProcedure.execute(world, Challenger);
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_()
								.m_240416_(Component.m_237113_("§6The Pumpkin challenge's §l" + "copper arena " + Challenger.getPersistentData().m_128459_("Arena")
										+ " §6is now free to use!"), false);
					// Arena numbers 1 to 5 map to the flags numbered 0 to 4. Any other value
					// clears no flag, although the message above still names that arena.
					if ((Challenger.getPersistentData().m_128459_("Arena") == 1)) {
						{
							boolean _setval = false;
							// The change is made on the world's shared map variables and then
							// synced, so every client sees the arena as free.
							ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 2)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 3)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 4)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 5)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					}
					{
						// Every entity the search returns within 100 blocks of the gateway on each
						// axis is removed on the server, with no filter by type.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					// The challenger is removed last and separately. It was found in the larger
					// box centred at height 128, so it may lie outside the clean-up box.
					if (!Challenger.m_9236_().m_5776_())
						Challenger.m_146870_();
				} else if (Gateway.equals("Iron")) {
					// The iron branch matches the copper one step for step, using the iron win
					// procedure and the iron arena flags.
					IronWinProcedure.execute(world, Challenger);
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_()
								.m_240416_(Component.m_237113_("§6The Pumpkin challenge's §f§l" + "iron arena " + Challenger.getPersistentData().m_128459_("Arena")
										+ " §6is now free to use!"), false);
					if ((Challenger.getPersistentData().m_128459_("Arena") == 1)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 2)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 3)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 4)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 5)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					if (!Challenger.m_9236_().m_5776_())
						Challenger.m_146870_();
				} else if (Gateway.equals("Gold")) {
					// The gold branch matches the copper one step for step, using the gold win
					// procedure and the gold arena flags.
					GoldWinProcedure.execute(world, Challenger);
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_()
								.m_240416_(Component.m_237113_("§6The Pumpkin challenge's §egold arena " + Challenger.getPersistentData().m_128459_("Arena")
										+ " §6is now free to use!"), false);
					if ((Challenger.getPersistentData().m_128459_("Arena") == 1)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 2)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 3)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 4)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					} else if ((Challenger.getPersistentData().m_128459_("Arena") == 5)) {
						{
							boolean _setval = false;
							ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4 = _setval;
							ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					if (!Challenger.m_9236_().m_5776_())
						Challenger.m_146870_();
				}
			}
		}
	}
}
