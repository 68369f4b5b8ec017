package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Used by every tier's medallion: a sneaking right click trades the held medallion for one of the
 * previous category (diamond to gold, gold to iron, iron to copper, copper to the plain pumpkin
 * medallion). A plain right click does nothing here.
 */
public class CopperPumpkinMedallionRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack Previous = ItemStack.EMPTY;
		// Only a sneaking use on the server side trades. Other uses return before the stack is
		// touched.
		if (!entity.m_6144_() || entity.m_9236_().m_5776_())
			return;
		if (itemstack.m_41720_() == ThePumpkinChallengeModItems.DIAMOND_PUMPKIN_MEDALLION.get()) {
			Previous = new ItemStack(ThePumpkinChallengeModItems.GOLD_PUMPKIN_MEDALLION.get());
		} else if (itemstack.m_41720_() == ThePumpkinChallengeModItems.GOLD_PUMPKIN_MEDALLION.get()) {
			Previous = new ItemStack(ThePumpkinChallengeModItems.IRON_PUMPKIN_MEDALLION.get());
		} else if (itemstack.m_41720_() == ThePumpkinChallengeModItems.IRON_PUMPKIN_MEDALLION.get()) {
			Previous = new ItemStack(ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get());
		} else if (itemstack.m_41720_() == ThePumpkinChallengeModItems.COPPER_PUMPKIN_MEDALLION.get()) {
			Previous = new ItemStack(ThePumpkinChallengeModItems.PUMPKIN_MEDALLION.get());
		}
		// A stack that is none of the four tiers leaves Previous empty, so it is kept unchanged.
		if (Previous.m_41619_())
			return;
		// The used medallion goes first, then the previous one is handed over a tick later, as the
		// blank medallion does: given at once, it would land in the emptied hand slot that the use
		// then clears (dropped when the inventory is full).
		itemstack.m_41774_(1);
		// The lambda needs an effectively final copy.
		final ItemStack _previous = Previous;
		ThePumpkinChallengeMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				// A fresh copy with its count forced to 1 is handed over, so exactly one previous
				// medallion is given per trade.
				ItemStack _setstack = _previous.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		});
	}
}
