/*
 * Defines the gold-tier pumpkin medallion, a rare item whose tooltip names its category and the
 * blocks it requires. A right-click in the air goes to
 * CopperPumpkinMedallionRightclickedProcedure. A right-click on a block passes the clicked
 * position to GoldPumpkinMedallionRightClickedOnBlockProcedure instead. The air and block paths
 * are separate overrides and share no state in this class.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.CopperPumpkinMedallionRightclickedProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.GoldPumpkinMedallionRightClickedOnBlockProcedure;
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

public class GoldPumpkinMedallionItem extends Item {
	public GoldPumpkinMedallionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	/**
	 * Apart from the category line and the extra requirement line, these are the same lines the
	 * other medallions show. The § codes only style the text.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§8This medallion summons the access to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§8Only §4those who are in the corresponding category or higher"));
		list.add(Component.m_237113_("§4will be allowed to enter"));
		list.add(Component.m_237113_("§2Right click:"));
		list.add(Component.m_237113_("§fopen gateway to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§fCategory: §eGold"));
		list.add(Component.m_237113_("§7Requires a Pumpkin;gold,iron, and copper block"));
		list.add(Component.m_237113_("§2Sneaking Right Click:"));
		list.add(Component.m_237113_("§fGrants the medallion of the §lprevious §fcategory"));
	}

	/**
	 * Shares the air-click procedure with the other medallions. The default use runs first and its
	 * result is returned as is, after the procedure has seen the stack.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		CopperPumpkinMedallionRightclickedProcedure.execute(entity, (ar.m_19095_()));
		return ar;
	}

	/**
	 * Calls the default block use but discards its result. It then passes the level, the clicked
	 * block's x, y and z, the player and the stack to the procedure. SUCCESS is returned whatever
	 * the procedure did, so the game treats every block click with this medallion as handled, even
	 * one that changed nothing.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		GoldPumpkinMedallionRightClickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
