/*
 * Sets up a wave pumpkin just after it spawns by giving it a quota, then announces the wave in
 * chat to nearby players. It first looks for the nearest TierChallengerEntity near the given
 * point. If none is found, the pumpkin is discarded and nothing else happens. It then counts
 * nearby players and combines that count with the challenger's "Wave" and "Loot" values and the
 * tier's config to write "MaxQuantity" and "Quantity" into the pumpkin's persistent data. The chat
 * announcement is queued one server tick later, so it reads the challenger and the config again at
 * that point, not at spawn time.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CombatWaveEntitySpawnProcedure {
	/**
	 * The x, y and z arguments are the centre for every search, and entity is the wave pumpkin
	 * being set up. Quota fields are written only on the pumpkin, while the challenger's data is
	 * only read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Challenger = null;
		double Extra = 0;
		double Rng = 0;
		// Builds a box 72 blocks wide on each axis around the point, reaching 36 blocks each way,
		// and sorts the challengers in it by squared distance. The nearest one is kept, or null if
		// the box holds none.
		Challenger = world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 72, 72, 72), e -> true)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null);
		// Without a challenger the pumpkin is removed on the server side only, and the method
		// returns before any quota field is written.
		if (Challenger == null) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			return;
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Expands a point box by 100 in every direction and counts the players inside. Sorting
			// the list has no effect on the count. Extra ends as the player count, so with no
			// players the HP-quota base term is zero.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player)
					Extra = Extra + 1;
			}
		}
		// The tier comes only from the pumpkin's class. A pumpkin that is none of the three tiers
		// gets no quota fields, but the chat announcement below is still queued for it.
		if (entity instanceof CopperWavePumpkinEntity) {
			// In HP-quota mode, MaxQuantity is damage needed, and Quantity is a smaller kill quota
			// capped at that value. Each of the two draws its own 0.8 to 1.2 random factor. For
			// example, base 40 with 2 players at wave 3 and Loot 1.5, increase 5 and scale 2
			// gives (20+15+3)=38, which becomes 30 to 46 after the factor.
			if (PumpkinChallengeCopperConfigConfiguration.TIERHPQUOTA.get()) {
				// As in the Iron and Gold tiers, the last term multiplies the challenger's "Loot"
				// by TIERHPQUOTASCALE.
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round(((PumpkinChallengeCopperConfigConfiguration.TIERBASEHPQUOTA.get() * Extra) * 0.25
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeCopperConfigConfiguration.TIERHPQUOTAINCREASE.get()
								+ Challenger.getPersistentData().m_128459_("Loot") * PumpkinChallengeCopperConfigConfiguration.TIERHPQUOTASCALE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				// The kill quota adds only an eighth per player to its base, while the damage
				// quota multiplies its base by the player count, and Math.min keeps Quantity at or
				// below MaxQuantity. For example, base 10, 2 players, wave 3 and increase 2 give
				// 10 + 0.25 + 6 = 16.25, and after the factor this rounds to between 13 and 20.
				entity.getPersistentData().m_128347_("Quantity",
					Math.min(
								entity.getPersistentData().m_128459_("MaxQuantity"),
							Math.round((PumpkinChallengeCopperConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
							+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeCopperConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
							* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2))));
			} else {
				// In kill mode only the kill-quota formula is used, so damage is never part of the
				// target.
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round((PumpkinChallengeCopperConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeCopperConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				// Quantity starts equal to MaxQuantity here. The tick procedure lowers Quantity by
				// one for each summoner it places.
				entity.getPersistentData().m_128347_("Quantity", entity.getPersistentData().m_128459_("MaxQuantity"));
			}
		} else if (entity instanceof IronWavePumpkinEntity) {
			// Uses the same two formulas as the Copper tier, but reads the Iron config values.
			if (PumpkinChallengeIronConfigConfiguration.TIERHPQUOTA.get()) {
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round(((PumpkinChallengeIronConfigConfiguration.TIERBASEHPQUOTA.get() * Extra) * 0.25
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeIronConfigConfiguration.TIERHPQUOTAINCREASE.get()
								+ Challenger.getPersistentData().m_128459_("Loot") * PumpkinChallengeIronConfigConfiguration.TIERHPQUOTASCALE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				entity.getPersistentData().m_128347_("Quantity",
						Math.min(entity.getPersistentData().m_128459_("MaxQuantity"),
								Math.round((PumpkinChallengeIronConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeIronConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2))));
			} else {
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round((PumpkinChallengeIronConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeIronConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				entity.getPersistentData().m_128347_("Quantity", entity.getPersistentData().m_128459_("MaxQuantity"));
			}
		} else if (entity instanceof GoldWavePumpkinEntity) {
			// Uses the same two formulas as the Copper tier, but reads the Gold config values.
			if (PumpkinChallengeGoldConfigConfiguration.TIERHPQUOTA.get()) {
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round(((PumpkinChallengeGoldConfigConfiguration.TIERBASEHPQUOTA.get() * Extra) * 0.25
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeGoldConfigConfiguration.TIERHPQUOTAINCREASE.get()
								+ Challenger.getPersistentData().m_128459_("Loot") * PumpkinChallengeGoldConfigConfiguration.TIERHPQUOTASCALE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				entity.getPersistentData().m_128347_("Quantity",
						Math.min(entity.getPersistentData().m_128459_("MaxQuantity"),
								Math.round((PumpkinChallengeGoldConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeGoldConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2))));
			} else {
				entity.getPersistentData().m_128347_("MaxQuantity",
						Math.round((PumpkinChallengeGoldConfigConfiguration.TIERBASEWAVEQUOTA.get() + Extra * 0.125
								+ Challenger.getPersistentData().m_128459_("Wave") * PumpkinChallengeGoldConfigConfiguration.TIERWAVEQUOTAINCREASE.get())
								* Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
				entity.getPersistentData().m_128347_("Quantity", entity.getPersistentData().m_128459_("MaxQuantity"));
			}
		}
		{
			// Queues one task per entity within 100 blocks of the point. Only players get
			// messages, and only when their level is server side. The second argument of false
			// sends each line to chat rather than to the action bar.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// With a delay of 1, every value shown below is read when the task runs, one tick
				// after the pumpkin spawned.
				ThePumpkinChallengeMod.queueServerWork(1, () -> {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76-------- Wave Phase --------"), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(""), false);
					// Finds the nearest challenger again at send time and shows its "Wave" value,
					// formatted by NumberReduxProcedure.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Wave: \u00A75"
								+ NumberReduxProcedure.execute((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 72, 72, 72), e -> true)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave"))),
								false);
					// The "Difficulty" line shows the challenger's "Loot" value.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Difficulty: \u00A75"
								+ NumberReduxProcedure.execute((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 72, 72, 72), e -> true)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Loot"))),
								false);
					// The label follows the tier's TIERHPQUOTA flag as read at send time. The
					// number shown is always MaxQuantity, not the possibly smaller Quantity.
					if (entity instanceof CopperWavePumpkinEntity) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_((PumpkinChallengeCopperConfigConfiguration.TIERHPQUOTA.get() ? "\u00A74Damage Needed: \u00A75" : "\u00A74Kills Needed: \u00A75")
											+ NumberReduxProcedure.execute(entity.getPersistentData().m_128459_("MaxQuantity"))),
									false);
					} else if (entity instanceof IronWavePumpkinEntity) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_((PumpkinChallengeIronConfigConfiguration.TIERHPQUOTA.get() ? "\u00A74Damage Needed: \u00A75" : "\u00A74Kills Needed: \u00A75")
											+ NumberReduxProcedure.execute(entity.getPersistentData().m_128459_("MaxQuantity"))),
									false);
					} else if (entity instanceof GoldWavePumpkinEntity) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_((PumpkinChallengeGoldConfigConfiguration.TIERHPQUOTA.get() ? "\u00A74Damage Needed: \u00A75" : "\u00A74Kills Needed: \u00A75")
											+ NumberReduxProcedure.execute(entity.getPersistentData().m_128459_("MaxQuantity"))),
									false);
					}
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(""), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76---------------------------"), false);
				});
			}
		}
	}
}
