/*
 * Runs one tick of a pumpkin-challenge controller entity as a state machine whose whole state
 * lives in the entity's persistent data. "Phase" moves Start → Building → Combat, and then to
 * Resting after a normal wave or back to Building after a boss wave. "IA" counts calls within the
 * phase, "Wave" and "Loot" grow when a wave is cleared, and "PumpkinTier" picks the Copper, Iron
 * or Gold entities and config values. Each phase announces itself at IA 10, spawns what players
 * must deal with, then polls every tenth call until none of it is left nearby, writes the next
 * Phase and resets IA. One-shot tutorial flags send each phase's chat lesson once, and a final
 * step outside the phases gives players an effect while no builder pumpkin is near.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.BuilderPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.RestingPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.world.inventory.WildMerchMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields of its own; all state sits in the challenger's persistent data, so several
 * challengers can run side by side without sharing anything here.
 */
public class TierChallengerOnEntityTickUpdateProcedure {

	/**
	 * Expects one call per tick per challenger, since every delay is counted in calls; x, y and z
	 * are the center of every search, sound and spawn, so they should be the entity's position. A
	 * null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Wave = 0;
		boolean Alive = false;
		// Cleared is reused: in Combat it means the wave's pumpkins are gone, and in the final
		// step it means no builder pumpkin is near.
		boolean Cleared = false;
		// Found marks that a Combat wave ended this call, so IA, Wave and Loot are updated exactly
		// once.
		boolean Found = false;
		boolean BossWave = false;
		boolean Other = false;
		String Phase = "";
		String Tier = "";
		String InitialMessage = "";
		String Colour = "";
		// The challenger stays in place; "IA" counts its ticks within the current phase
		entity.m_20256_(new Vec3(0, 0, 0));
		// IA is raised before any check, so a phase entered with IA 0 sees 1 on its first call and
		// reaches the IA == 10 announcement on its tenth.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		Tier = entity.getPersistentData().m_128461_("PumpkinTier");
		// Phase and Tier are read once; a Phase written further down only takes effect on the next
		// call, while the rest of this call still runs the old branch.
		Phase = entity.getPersistentData().m_128461_("Phase");
		if (Phase.equals("Start")) {
			// Only even IA values act, so IA / 2 is a whole number of letters to reveal.
			if (entity.getPersistentData().m_128459_("IA") % 2 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")),
								SoundSource.NEUTRAL, 5, 20);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")),
								SoundSource.NEUTRAL, 5, 20, false);
					}
				}
				if (Tier.equals("Copper")) {
					Colour = "\u00A76";
				} else if (Tier.equals("Iron")) {
					Colour = "\u00A7f\u00A7l";
				} else if (Tier.equals("Gold")) {
					Colour = "\u00A7e";
				}
				// Gives "Copper Tier" (11 characters) or "Iron Tier" / "Gold Tier" (9 characters),
				// which sets when the subtitle is fully typed.
				InitialMessage = Tier + " Tier";
				// Types out the title, then the tier subtitle, one letter every other tick
				{
					Vec3 _center = new Vec3(x, y, z);
					// Every entity within 64 of the center is collected, nearest first; the filter
					// accepts all, so non-players are visited too and the title commands go out
					// for each of them.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
							// Each command runs as the found entity at permission level 4, so @s
							// selects that entity; the fade times are sent before the title text.
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									("/title @s times 0 80 10"));
						}
						// Letters shown are min(round(IA / 2), 21): IA 2 shows "T", IA 10 shows
						// "The P", and IA 42 or later shows all 21 characters, the min keeping
						// substring inside the string.
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
													entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("title @s title {\"text\":\"\u00A76"
													+ "The Pumpkin Challenge".substring(0,
															(int) Math.min(Math.round(entity.getPersistentData().m_128459_("IA") / 2), "The Pumpkin Challenge".length()))
													+ "\"}"));
						// The subtitle is sent once IA passes 21, but its length is round(IA / 2 -
						// 21), clamped to 0 by max, so it stays empty until IA 44 shows "C" of
						// "Copper Tier"; copper is complete at IA 64 and iron or gold at IA 60,
						// all before the switch at 80.
						if ((Math.round(entity.getPersistentData().m_128459_("IA"))) > "The Pumpkin Challenge".length()) {
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										("title @s subtitle {\"text\":\"" + Colour
												+ InitialMessage.substring(0,
														(int) Math.max(
																Math.min(Math.round(entity.getPersistentData().m_128459_("IA") / 2 - "The Pumpkin Challenge".length()),
																		InitialMessage.length()),
																0))
												+ "\"}"));
						}
					}
				}
			}
			// Checked on every call, odd ones too; resetting IA to 0 makes the Building
			// announcement fire ten calls later.
			if (entity.getPersistentData().m_128459_("IA") == 80) {
				entity.getPersistentData().m_128359_("Phase", ("Building"));
				entity.getPersistentData().m_128347_("IA", 0);
			}
		} else if (Phase.equals("Building")) {
			// At IA 10 Building plays a sound, shows its title to everything within 64 and spawns
			// one builder pumpkin on the challenger.
			if (entity.getPersistentData().m_128459_("IA") == 10) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL,
								20, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")),
								SoundSource.NEUTRAL, 20, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									("/title @s times 10 80 10"));
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
													entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("title @s title {\"text\":\"\u00A7a\u00A7lBuilding Phase!\"}"));
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The spawn may return null, so the random facing (a random float times 360)
					// is only set on a real entity.
					Entity entityToSpawn = ThePumpkinChallengeModEntities.BUILDER_PUMPKIN.get().m_262496_(_serverLevel,
							BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (entity.getPersistentData().m_128459_("IA") > 20) {
				// Putting IA back to 11 makes this poll run every tenth call (21 → 11, then 12 up
				// to 21 again), and IA never returns to 10, so no second builder is spawned.
				entity.getPersistentData().m_128347_("IA", 11);
				// The phase ends only when no BuilderPumpkinEntity is in the box of 120 around the
				// challenger; IA 0 then lets Combat announce ten calls later.
				if (world.m_6443_(BuilderPumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty()) {
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128359_("Phase", ("Combat"));
				}
			}
			// This block runs on every Building call, so only the one-shot flags keep the lessons
			// from repeating.
			if (entity.getPersistentData().m_128471_("Tutorial")) {
				// Gold sends its own lesson and then clears Tutorial itself, so a gold challenger
				// never reaches the building, resting or combat lessons in this or later phases.
				if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						// Every entity within 100 is visited, but only players on the server side
						// get chat lines.
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.header").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.0").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.1").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.2").getString())), false);
							{
								boolean _setval = (false);
								// The capability write is tried on every visited entity; ifPresent
								// skips those that lack it and syncs the ones that have it.
								entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.FirstGoldWave = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// The remaining lines are queued with a delay of 200; the captured
							// entity is checked again for being a player when the work runs.
							ThePumpkinChallengeMod.queueServerWork(200, () -> {
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.3").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.4").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.5").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.gold.6").getString())), false);
							});
						}
					}
					// Cleared after the loop, so every player in range gets the lesson in the same
					// call.
					entity.getPersistentData().m_128379_("Tutorial", false);
				} else if (!entity.getPersistentData().m_128471_("BuildingTutorial")) {
					{
						// Sent on the first Building call with Tutorial on; BuildingTutorial then
						// stays true, so later Building phases skip straight to the final lesson
						// check.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.header").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.0").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.1").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.2").getString())), false);
							ThePumpkinChallengeMod.queueServerWork(200, () -> {
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.3").getString())), false);
							});
						}
					}
					entity.getPersistentData().m_128379_("BuildingTutorial", true);
				} else if (!entity.getPersistentData().m_128471_("FinalTutorial")) {
					// The final lesson waits for a WildMerchantEntity in the box of 192; merchants
					// only appear when a wave is cleared, so this fires in a Building phase
					// entered after a boss wave while its merchant is near.
					if (!world.m_6443_(WildMerchantEntity.class, AABB.m_165882_(new Vec3(x, y, z), 192, 192, 192), e -> true).isEmpty()) {
						// Set before the messages go out, so the lesson is sent only once even
						// though the merchant stays for many calls.
						entity.getPersistentData().m_128379_("FinalTutorial", true);
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.header").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.4").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.5").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.6").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.7").getString())), false);
								ThePumpkinChallengeMod.queueServerWork(200, () -> {
									if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
										((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.8").getString())), false);
									if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
										((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.9").getString())), false);
									if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
										((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.building.10").getString())), false);
								});
								{
									boolean _setval = (false);
									// FirstWave is cleared on every visited entity that has the
									// player-variables capability, not only on players that got
									// messages.
									entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.FirstWave = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			}
		} else if (Phase.equals("Resting")) {
			// At IA 10 Resting plays a sound, shows its title, applies the rest-time effects and
			// rewards to everything within 64, then spawns one resting pumpkin.
			if (entity.getPersistentData().m_128459_("IA") == 10) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL,
								20, (float) 1.5);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
								SoundSource.NEUTRAL, 20, (float) 1.5, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									("/title @s times 10 80 10"));
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
													entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("title @s title {\"text\":\"\u00A7b\u00A7lResting Phase\"}"));
						// Entities tagged PumpkinCounting are hurt by half of a value read from
						// the living entity, using a damage type looked up in the world's
						// registry.
						if (entityiterator.getPersistentData().m_128471_("PumpkinCounting")) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)),
									(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2));
						}
						if (entityiterator instanceof Player) {
							// Players get two effects, one lasting 100 at amplifier 3 and one
							// lasting 300 at amplifier 1.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 3));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 300, 1));
							// This reads the player's own PumpkinTier tag, not the challenger's
							// Tier, so kernels depend on how the player is tagged.
							if (entityiterator.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ThePumpkinChallengeModItems.CORN_KERNEL.get()).m_41777_();
									// The kernel count is random between floor(Wave * 0.02) and
									// ceil(0.5 + Wave * 0.1): Wave 10 gives 0 to 2, and Wave 50
									// gives 1 to 6.
									_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), (int) (((0 + Math.floor(entity.getPersistentData().m_128459_("Wave") * 0.02)))),
											(int) (((Math.ceil(0.5 + entity.getPersistentData().m_128459_("Wave") * 0.1))))));
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ThePumpkinChallengeModEntities.RESTING_PUMPKIN.get().m_262496_(_serverLevel,
							BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (entity.getPersistentData().m_128459_("IA") > 20) {
				// Same every-tenth-call poll as Building, but it looks for RestingPumpkinEntity in
				// a box of 60, and the next phase is always Combat.
				entity.getPersistentData().m_128347_("IA", 11);
				if (world.m_6443_(RestingPumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 60, 60, 60), e -> true).isEmpty()) {
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128359_("Phase", ("Combat"));
				}
			}
			// The resting lesson is sent once per challenger, guarded by RestingTutorial, with its
			// last three lines queued after a delay of 200.
			if (entity.getPersistentData().m_128471_("Tutorial")) {
				if (!entity.getPersistentData().m_128471_("RestingTutorial")) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.header").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.0").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.1").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.2").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.3").getString())), false);
							ThePumpkinChallengeMod.queueServerWork(200, () -> {
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.4").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.5").getString())), false);
								if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
									((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.resting.6").getString())), false);
							});
						}
					}
					entity.getPersistentData().m_128379_("RestingTutorial", true);
				}
			}
		} else if (Phase.equals("Combat")) {
			// BossWave is worked out again on every Combat call, but Wave only changes when the
			// wave ends, so the spawn at IA 10 and the clear check always agree. With a configured
			// value of 5, Waves 0, 5 and 10 are boss waves; a value of 0 makes the double
			// remainder NaN, so no wave is one.
			Wave = entity.getPersistentData().m_128459_("Wave");
			if (Tier.equals("Copper")) {
				BossWave = (Wave % PumpkinChallengeCopperConfigConfiguration.TIERWAVEUNTILBOSS.get() == 0);
			} else if (Tier.equals("Iron")) {
				BossWave = (Wave % PumpkinChallengeIronConfigConfiguration.TIERWAVEUNTILBOSS.get() == 0);
			} else if (Tier.equals("Gold")) {
				BossWave = (Wave % PumpkinChallengeGoldConfigConfiguration.TIERWAVEUNTILBOSS.get() == 0);
			}
			// The announcement and spawn happen only at IA 10; from then on only the poll below
			// runs.
			if (entity.getPersistentData().m_128459_("IA") == 10) {
				if (BossWave) {
					if (Tier.equals("Copper")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_BOSS_WAVE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					} else if (Tier.equals("Iron")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_BOSS_WAVE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					} else if (Tier.equals("Gold")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.GOLD_BOSS_WAVE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")),
									SoundSource.NEUTRAL, 20, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")),
									SoundSource.NEUTRAL, 20, 1, false);
						}
					}
					// Boss music is started here, and NormalMusicSetProcedure is called when the
					// boss wave is cleared.
					BossMusicSetProcedure.execute(world, x, y, z);
					{
						Vec3 _center = new Vec3(x, y, z);
						// The boss announcement reaches 96 instead of 64 and clears
						// PumpkinCounting on every entity found, so the next Resting damage pass
						// skips them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(96.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							entityiterator.getPersistentData().m_128379_("PumpkinCounting", false);
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										("/title @s times 20 80 10"));
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
														entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
														entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												("title @s title {\"text\":\"\u00A74\u00A7lBoss Phase\"}"));
							// Merchants found in range are removed when any wave starts, so a
							// merchant spawned at a wave's end lasts only until the next Combat
							// announcement.
							if (entityiterator instanceof WildMerchantEntity && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL,
									20, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")),
									SoundSource.NEUTRAL, 20, 1, false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										("/title @s times 10 80 10"));
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
														entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
														entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												("title @s title {\"text\":\"\u00A7a\u00A7lCombat Phase!\"}"));
							if (entityiterator instanceof WildMerchantEntity && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							// Only the normal-wave branch closes an open WildMerchMenu; the boss
							// branch removes merchants without closing menus.
							if (entityiterator instanceof Player && ((entityiterator instanceof Player _plr ? _plr.f_36096_ : null) instanceof WildMerchMenu)) {
								if (entityiterator instanceof Player)
									((Player) entityiterator).m_6915_();
							}
						}
					}
					// One wave pumpkin per tier is spawned; for a tier string other than the
					// three, nothing spawns and Cleared stays false, so the phase never ends.
					if (Tier.equals("Copper")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_WAVE_PUMPKIN.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					} else if (Tier.equals("Iron")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_WAVE_PUMPKIN.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					} else if (Tier.equals("Gold")) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.GOLD_WAVE_PUMPKIN.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("IA") > 20) {
				// Same every-tenth-call poll: IA goes back to 11, and Found and Cleared start
				// false each time.
				entity.getPersistentData().m_128347_("IA", 11);
				Found = false;
				Cleared = false;
				// The wave is cleared once no wave (or boss) pumpkin of this tier is left nearby
				if (Tier.equals("Copper")) {
					// A boss wave is cleared when no CopperBossWaveEntity is in the box of 120; a
					// normal wave, when no CopperWavePumpkinEntity is; Iron and Gold below follow
					// the same pattern.
					Cleared = BossWave
							? (world.m_6443_(CopperBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty())
							: (world.m_6443_(CopperWavePumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty());
				} else if (Tier.equals("Iron")) {
					Cleared = BossWave
							? (world.m_6443_(IronBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty())
							: (world.m_6443_(IronWavePumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty());
				} else if (Tier.equals("Gold")) {
					Cleared = BossWave
							? (world.m_6443_(GoldBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty())
							: (world.m_6443_(GoldWavePumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty());
				}
				if (Cleared) {
					if (BossWave) {
						// After a boss wave the cycle goes back to Building, and an exit gateway
						// is spawned below the challenger, at y - 36 for copper and y - 32 for
						// iron and gold.
						entity.getPersistentData().m_128359_("Phase", ("Building"));
						if (Tier.equals("Copper")) {
							if (world instanceof ServerLevel _serverLevel) {
								ThePumpkinChallengeModEntities.COPPER_PUMPKIN_EXIT_GATEWAY.get().m_262496_(_serverLevel,
										BlockPos.m_274561_((x - 2), (y - 36), (z - 1)), MobSpawnType.MOB_SUMMONED);
							}
						} else if (Tier.equals("Iron")) {
							if (world instanceof ServerLevel _serverLevel) {
								ThePumpkinChallengeModEntities.IRON_PUMPKIN_EXIT_GATEWAY.get().m_262496_(_serverLevel,
										BlockPos.m_274561_((x - 1), (y - 32), (z - 1)), MobSpawnType.MOB_SUMMONED);
							}
						} else if (Tier.equals("Gold")) {
							if (world instanceof ServerLevel _serverLevel) {
								ThePumpkinChallengeModEntities.GOLD_PUMPKIN_EXIT_GATEWAY.get().m_262496_(_serverLevel,
										BlockPos.m_274561_((x - 1), (y - 32), (z - 1)), MobSpawnType.MOB_SUMMONED);
							}
						}
						Found = true;
						NormalMusicSetProcedure.execute(world, x, y, z);
					} else {
						// After a normal wave, Resting comes next.
						entity.getPersistentData().m_128359_("Phase", ("Resting"));
						Found = true;
					}
					// A merchant is spawned on every clear, boss or not, at x - 1 and z - 1,
					// lowered by 36 for copper and by 32 for the other tiers.
					if (Tier.equals("Copper")) {
						if (world instanceof ServerLevel _serverLevel) {
							ThePumpkinChallengeModEntities.WILD_MERCHANT.get().m_262496_(_serverLevel,
									BlockPos.m_274561_((x - 1), (y - 36), (z - 1)), MobSpawnType.MOB_SUMMONED);
						}
					} else if (Tier.equals("Iron")) {
						if (world instanceof ServerLevel _serverLevel) {
							ThePumpkinChallengeModEntities.WILD_MERCHANT.get().m_262496_(_serverLevel,
									BlockPos.m_274561_((x - 1), (y - 32), (z - 1)), MobSpawnType.MOB_SUMMONED);
						}
					} else if (Tier.equals("Gold")) {
						if (world instanceof ServerLevel _serverLevel) {
							ThePumpkinChallengeModEntities.WILD_MERCHANT.get().m_262496_(_serverLevel,
									BlockPos.m_274561_((x - 1), (y - 32), (z - 1)), MobSpawnType.MOB_SUMMONED);
						}
					}
				}
				// Found is only true on a clear with a known tier; IA 0 lets the next phase
				// announce at 10, and Wave + 1 moves the boss count forward.
				if (Found) {
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128347_("Wave", (entity.getPersistentData().m_128459_("Wave") + 1));
					if (Tier.equals("Copper")) {
						// Loot becomes Loot + gain + Loot * scale: with gain 2 and scale 0.1, Loot
						// runs 0 → 2 → 4.2 → 6.62, and from 10 it goes to 13.
						entity.getPersistentData().m_128347_("Loot", (entity.getPersistentData().m_128459_("Loot")
								+ (PumpkinChallengeCopperConfigConfiguration.TIERBASEDIFFICULTYGAIN.get()
										+ (entity.getPersistentData().m_128459_("Loot") * PumpkinChallengeCopperConfigConfiguration.TIERBASEDIFFICULTYSCALE.get()))));
					} else if (Tier.equals("Iron")) {
						entity.getPersistentData().m_128347_("Loot", (entity.getPersistentData().m_128459_("Loot")
								+ (PumpkinChallengeIronConfigConfiguration.TIERBASEDIFFICULTYGAIN.get()
										+ (entity.getPersistentData().m_128459_("Loot") * PumpkinChallengeIronConfigConfiguration.TIERBASEDIFFICULTYSCALE.get()))));
					} else if (Tier.equals("Gold")) {
						entity.getPersistentData().m_128347_("Loot", (entity.getPersistentData().m_128459_("Loot")
								+ (PumpkinChallengeGoldConfigConfiguration.TIERBASEDIFFICULTYGAIN.get()
										+ (entity.getPersistentData().m_128459_("Loot") * PumpkinChallengeGoldConfigConfiguration.TIERBASEDIFFICULTYSCALE.get()))));
					}
				}
			}
			// The combat lesson has no delayed part and is sent once, guarded by CombatTutorial.
			if (entity.getPersistentData().m_128471_("Tutorial")) {
				if (!entity.getPersistentData().m_128471_("CombatTutorial")) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.header").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.combat.0").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.combat.1").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.combat.2").getString())), false);
							if (entityiterator instanceof Player && !entityiterator.m_9236_().m_5776_())
								((Player) entityiterator).m_5661_(Component.m_237113_((Component.m_237115_("tutorial.combat.3").getString())), false);
						}
					}
					entity.getPersistentData().m_128379_("CombatTutorial", true);
				}
			}
		}
		// Every 5 ticks, living players nearby get Creation Outburst while no builder pumpkin is around
		if (entity.getPersistentData().m_128459_("IA") % 5 == 0) {
			// Whether any BuilderPumpkinEntity is left is checked once per run in a box of 200,
			// wider than the Building poll's 120.
			Cleared = world.m_6443_(BuilderPumpkinEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty();
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only players within 100 whose health value is above 0 qualify, and only
					// while no builder pumpkin was found.
					if (entityiterator instanceof Player && ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)
							&& Cleared) {
						// A 40-long effect is reapplied every fifth call, so it stays on without a
						// gap while the condition holds and runs out at most 40 after a builder
						// pumpkin appears.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.CREATION_OUTBURST.get(), 40, 0));
					}
				}
			}
		}
	}
}
