/*
 * The medallion opens the gateway when the player is in creative mode or holds both tribute items.
 * In that case the medallion goes on cooldown, one of each tribute is removed, and a gateway
 * entity appears with a random facing one block above the clicked block. Players in a box reaching
 * 20 blocks each way then get four chat lines naming the copper tier's recorded champions and best
 * wave. Otherwise only the user is told the tributes are missing. Champions and wave are read from
 * the world's map variables, which CopperWinProcedure updates.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Handles the copper medallion used on a block (CopperPumpkinMedallionItem). It either opens the
 * copper gateway, taking one of each of the two tributes (copper block, pumpkin), or tells the
 * player that tributes are missing.
 */
public class CopperPumpkinMedallionRightClickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// creative players skip the tribute check
		if (new Object() {
			// On the server, the game mode comes from the player's own mode manager. On the
			// client, it is looked up in the connection's player list, where a missing entry
			// counts as not creative. Any other entity is never creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity) || (new Object() {
			// True only for a player whose inventory holds the given item; other entities always
			// fail.
			public boolean checkcount(Entity _ent, ItemStack stk) {
				if (_ent instanceof Player _player) {
					return _player.m_150109_().m_36063_(stk);
				}
				return false;
			}
		}.checkcount(entity, new ItemStack(Blocks.f_152504_))
				&& new Object() {
					public boolean checkcount(Entity _ent, ItemStack stk) {
						if (_ent instanceof Player _player) {
							return _player.m_150109_().m_36063_(stk);
						}
						return false;
					}
				}.checkcount(entity, new ItemStack(Blocks.f_50133_)))) {
			// 1200 ticks, 60 seconds at the normal 20 ticks per second, before the medallion works
			// again.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), 1200);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Blocks.f_152504_);
				// Removes at most one item of the matching type. A creative player without the
				// tribute loses nothing, and the gateway still opens.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Blocks.f_50133_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (world instanceof ServerLevel _level) {
				// Spawns only on the server, one block above the clicked block: a click on a block
				// at y 64 puts the gateway at y 65.
				Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_PUMPKIN_GATEWAY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// A random float in [0, 1) times 360 gives a facing in degrees, e.g. 0.25
					// gives 90.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Growing the point box by 20 each way gives a 40-block cube centred on the click.
				// Sorting by squared distance sends the nearest players their lines first.
				List<Entity> _entfound3 = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound3) {
					// Each line is sent only where the player's level is server-side, so a
					// client-side call shows nothing.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A77You've opened a \u00A76Pumpkin Challenge \u00A77gateway")), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A77Champions of the \u00A76Copper Tier:")), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampions)), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A77At best \u00A74wave reached: \u00A75" + ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampionsWaves)),
								false);
				}
			}
		} else {
			// Only the medallion's user is told, not the nearby players.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76You don's have the tributes needed")), false);
		}
	}
}
