/*
 * Medallion item that shows a fixed multi-line tooltip and, on use, hands the player and the held
 * stack to CopperPumpkinMedallionRightclickedProcedure. The superclass use result is returned
 * untouched, so whatever the click achieves comes from that procedure's side effects.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.CopperPumpkinMedallionRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DiamondPumpkinMedallionItem extends Item {
	public DiamondPumpkinMedallionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * Appends eight lines after the superclass's own; § codes colour each line, and only the
	 * category line, the rarity and the colour code on the last line differ from the gold
	 * medallion.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§8This medallion summons the access to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§8Only §4those who are in the corresponding category or higher"));
		list.add(Component.m_237113_("§4will be allowed to enter"));
		list.add(Component.m_237113_("§2Right click:"));
		list.add(Component.m_237113_("§fopen gateway to the §6Pumpkin challenge"));
		list.add(Component.m_237113_("§fCategory: §bDiamond"));
		list.add(Component.m_237113_("§2Sneaking Right Click:"));
		list.add(Component.m_237113_("§fGrants the medallion of the §eprevious §fcategory"));
	}

	/**
	 * Calls the superclass first and takes the stack out of its result holder, so the procedure
	 * works on the same stack that is returned.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs on every use, sneaking or not; the split between the two right-click actions listed
		// in the tooltip can only come from inside the procedure.
		CopperPumpkinMedallionRightclickedProcedure.execute(entity, itemstack);
		return ar;
	}
}
