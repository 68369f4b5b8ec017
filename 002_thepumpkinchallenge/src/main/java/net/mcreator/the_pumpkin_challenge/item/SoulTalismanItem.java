/*
 * Defines a talisman that can be worn in a Curios slot. While it is equipped, each curio tick
 * passes the wearer and the stack to SoulTalismanWhileBaubleIsEquippedTickProcedure, which holds
 * all of its runtime behaviour.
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
		super(new Item.Properties().m_41503_(30).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§7Grants slow falling after falling for over 1.5 seconds"));
		list.add(Component.m_237113_("§7Loses durability and stops working when low durability."));
		list.add(Component.m_237113_("§7Passively repairs"));
	}

	/**
	 * Curios calls this on every tick while the talisman sits in a curio slot, so the procedure
	 * runs at tick rate. slotContext.entity() supplies the wearing entity.
	 */
	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		SoulTalismanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity(), stack);
	}
}
