/*
 * Handles a newly spawned boss wave entity. It finds the nearest tier challenger entity around the
 * spawn point and, if there is none, removes the wave entity. Otherwise it stores a quantity of 1
 * on the wave and rolls which boss the wave brings, using its tier. It then sends a framed chat
 * announcement to each player within 100 blocks, showing the challenger's wave, the boss wave
 * count, the boss name and a difficulty value. The "Boss" value written here is the one the
 * summoner later copies from the nearest wave of its tier.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BossWaveOnEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Challenger = null;
		double Extra = 0;
		double a = 0;
		String text1 = "";
		// The box is 128 wide, so it reaches 64 blocks each way. Candidates are sorted by squared
		// distance and the closest is kept, or null if the box holds none.
		Challenger = world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null);
		if (Challenger == null) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// Quantity and MaxQuantity are both set to 1 on the wave's persistent data; this
			// method reads neither of them back.
			entity.getPersistentData().m_128347_("Quantity", 1);
			entity.getPersistentData().m_128347_("MaxQuantity", 1);
			if (entity instanceof CopperBossWaveEntity) {
				// The inclusive ranges match the summoner's fallback: copper 0 to 1, iron 0 to 2,
				// gold 2 to 4, so a gold wave never rolls index 0 or 1.
				entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
				// The boss wave count is the challenger's "Wave" divided by the tier's
				// TIERWAVEUNTILBOSS setting and shown as a double; for example, Wave 10 with a
				// setting of 5 shows 2.0.
				text1 = ("\u00A74Boss Wave: \u00A75"
						+ Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeCopperConfigConfiguration.TIERWAVEUNTILBOSS.get());
			} else if (entity instanceof IronBossWaveEntity) {
				entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				text1 = ("\u00A74Boss Wave: \u00A75"
						+ Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeIronConfigConfiguration.TIERWAVEUNTILBOSS.get());
			} else if (entity instanceof GoldBossWaveEntity) {
				entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
				text1 = ("\u00A74Boss Wave: \u00A75"
						+ Challenger.getPersistentData().m_128459_("Wave") / PumpkinChallengeGoldConfigConfiguration.TIERWAVEUNTILBOSS.get());
			}
			{
				// The search box is centered on the wave and extends 100 blocks each way.
				Vec3 _center = new Vec3(x, y, z);
				// Every entity in the box is collected and sorted nearest first, so players get
				// the announcement in order of distance; the instanceof checks skip anything that
				// is not a player.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each line is sent only when the player's level is not client side, and the
					// false argument places it in chat rather than the action bar.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A76-------- \u00A74Boss \u00A76Wave Phase --------"))), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((""))), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A74Wave: \u00A75" + Challenger.getPersistentData().m_128459_("Wave")))), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("" + text1))), false);
					// The stored index selects a single boss name line; an index outside 0 to 4
					// prints no boss line, and the rest of the announcement is still sent.
					if (entity.getPersistentData().m_128459_("Boss") == 0) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A74Boss: \u00A75Soul Charger"))), false);
					} else if (entity.getPersistentData().m_128459_("Boss") == 1) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A74Boss: \u00A75Pumpkin Harvester"))), false);
					} else if (entity.getPersistentData().m_128459_("Boss") == 2) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A74Boss: \u00A75Pumpkin Rider"))), false);
					} else if (entity.getPersistentData().m_128459_("Boss") == 3) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A74Boss: \u00A75PThe Shreaker"))), false);
					} else if (entity.getPersistentData().m_128459_("Boss") == 4) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("\u00A74Boss: \u00A75Pumpkin Hunter"))), false);
					}
					// The "##.##" pattern prints at most two decimals and drops trailing zeros, so
					// a Loot of 1.256 shows as 1.26 and 3.0 shows as 3.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A74Difficulty: \u00A75"
								+ new DecimalFormat("##.##").format(Challenger.getPersistentData().m_128459_("Loot"))))), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((""))), false);
					// The closing rule ends the frame; the whole block is sent once to each player
					// in the box.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A76------------------------------------"))), false);
				}
			}
		}
	}
}
