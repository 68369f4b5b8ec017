/*
 * Takes one pumpkin medallion from the player, then one tick later gives a tiered medallion chosen
 * by the player's PumpkinTier capability value. Tier 1 or below is first stored as 1 and synced.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class PumpkinMedallionRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{if(entity instanceof Player _player){ItemStack _stktoremove=new ItemStack(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get());_player.m_150109_().m_36022_(p->_stktoremove.m_41720_()==p.m_41720_(),1,_player.f_36095_.m_39730_());}}
		// The tier check and the reward run one tick later through queueServerWork, not in this
		// call.
		ThePumpkinChallengeMod.queueServerWork(1, () -> {
			// An entity without the capability falls back to a freshly built PlayerVariables for
			// this comparison. Any value of 1 or below, including 0 or a negative value, is raised
			// to 1 and earns the copper medallion.
			if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier <= 1) {
				{
					double _setval = 1;
					entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PumpkinTier = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ThePumpkinChallengeModItems.IRON_PUMPKIN_MEDALLION.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer receives a single-item copy of the stack; the tier is
					// written only in the copper branch.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ThePumpkinChallengeModItems.GOLD_PUMPKIN_MEDALLION.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).PumpkinTier == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ThePumpkinChallengeModItems.DIAMOND_PUMPKIN_MEDALLION.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		});
	}
}
