/*
 * Announces a boss wave when a challenger entity is nearby, and otherwise removes the calling
 * entity. On the announcing path it stores a spawn quantity of one and a random boss index on the
 * entity, then sends every player in range a chat summary. The summary shows the nearest
 * challenger's wave, its boss wave and its difficulty, and names the boss from the stored index.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IronWavePumpkinBossSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Extra = 0;
		// The challenger search uses a box 128 blocks wide on each axis, centred on the given
		// position, and any match counts.
		if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) {
			entity.getPersistentData().m_128347_("Quantity", 1);
			entity.getPersistentData().m_128347_("MaxQuantity", 1);
			// The bound is inclusive, so the index is 0, 1 or 2, and each value maps to one boss
			// name below.
			entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
			if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) {
				{
					// The search centre is fixed at height 128 rather than the caller's y.
					// Inflating it by 100 gives a 200-block cube, so players far above or below
					// the caller can still be reached.
					final Vec3 center = new Vec3(x, 128, z);
					// The players are sorted by squared distance from that centre, so the nearest
					// player gets the messages first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(200 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6-------- §4Boss §6Wave Phase --------"), false);
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(""), false);
						// Each line looks up the nearest challenger again and reads its stored
						// Wave value. The earlier non-empty check is what lets the findFirst
						// result be used without a null test.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74Wave: " + "\u00A75" + (world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave"))), false);
						// Boss wave is the wave divided by the configured waves-per-boss: wave 10
						// with a setting of 5 prints 2.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74Boss Wave: " + "\u00A75" + ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave")
									/ (PumpkinChallengeIronConfigConfiguration.TIERWAVEUNTILBOSS.get())))), false);
						// The stored index picks the boss name; any other value prints no boss
						// line.
						if (entity.getPersistentData().m_128459_("Boss") == 0) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Boss: \u00A75Soul Charger"), false);
						} else if (entity.getPersistentData().m_128459_("Boss") == 1) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Boss: \u00A75Pumpkin Reaper"), false);
						} else if (entity.getPersistentData().m_128459_("Boss") == 2) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Boss: \u00A75Pumpkin Rider"), false);
						}
						// Loot is printed with at most two decimals, so 1.5 prints as "1.5" and
						// 3.0 prints as "3".
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74Difficulty: " + "\u00A75"
									+ new java.text.DecimalFormat("##.##").format((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Loot")))),
									false);
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(""), false);
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6------------------------------------"), false);
					}
				}
			}
		} else {
			// With no challenger in range the entity discards itself, but only on the server side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
