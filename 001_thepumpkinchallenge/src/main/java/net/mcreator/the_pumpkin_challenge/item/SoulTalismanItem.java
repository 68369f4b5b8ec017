/*
 * Curios-slot talisman: while it is worn, the Curios API calls curioTick every tick, and each call
 * forwards the wearing entity and this stack to SoulTalismanWhileBaubleIsEquippedTickProcedure,
 * whose effect the tooltip describes.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.SoulTalismanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SoulTalismanItem extends Item implements ICurioItem {
	public SoulTalismanItem() {
		super(new Item.Properties().m_41503_(500).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§8Gives slow falling when wearer is not on ground for 0.75 seconds"));
	}

	/**
	 * Runs once per tick while equipped, so any work in the procedure repeats at tick rate;
	 * slotContext.entity() is the wearer, not just whoever holds the stack.
	 */
	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		SoulTalismanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity(), stack);
	}
}
