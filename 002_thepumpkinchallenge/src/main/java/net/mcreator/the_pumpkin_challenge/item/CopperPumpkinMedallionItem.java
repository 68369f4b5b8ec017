/*
 * Defines a stackable medallion item that shows a fixed, colour-coded tooltip and hands both kinds
 * of use to procedures. A use in the air passes the player and the stack from the vanilla result
 * to one procedure, then returns that vanilla result unchanged. A use on a block passes the level,
 * the clicked block's coordinates, the player and the stack to another procedure and always
 * reports success.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.CopperPumpkinMedallionRightClickedOnBlockProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.CopperPumpkinMedallionRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Copper tier, the first one. Its structure matches the Iron and Gold medallions.
 */
public class CopperPumpkinMedallionItem extends Item {
	public CopperPumpkinMedallionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Added after any vanilla tooltip lines, in this order; the § codes set each line's
		// colours.
		list.add(Component.m_237113_("§7This medallion summons the access to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§7Only §4those who are in the corresponding category or higher can enter"));
		list.add(Component.m_237113_("§2Right click:"));
		list.add(Component.m_237113_("§fOpen gateway to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§7Category: §6Copper"));
		list.add(Component.m_237113_("§fTax:"));
		list.add(Component.m_237113_("§6Copper block, §7Pumpkin"));
		list.add(Component.m_237113_("§2Sneaking Right Click:"));
		list.add(Component.m_237113_("§fGrants the medallion of the §6previous §fcategory"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The vanilla result is computed first, and the procedure gets the stack that result
		// holds.
		CopperPumpkinMedallionRightclickedProcedure.execute(entity, (ar.m_19095_()));
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Vanilla's result is ignored; SUCCESS is returned whatever the procedure below does.
		super.m_6225_(context);
		// Opens the copper gateway on the clicked block, as the Iron and Gold medallions do for
		// their tiers.
		CopperPumpkinMedallionRightClickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
