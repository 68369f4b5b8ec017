/*
 * Defines the diamond-tier pumpkin medallion, an epic-rarity item. Its tooltip lists the challenge
 * category and the controls. Right-clicking it in the air runs the default use first, then hands
 * the player and the stack in use to CopperPumpkinMedallionRightclickedProcedure.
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
	 * Appends fixed lines after whatever the superclass adds. Each § prefix is a Minecraft
	 * formatting code that colours or styles the text after it, so edit the wording and the codes
	 * together.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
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
	 * Runs the default use first and passes the stack it holds to the procedure. The default
	 * result is then returned unchanged, so the procedure can act only through side effects on the
	 * player or the stack. This class has no block-use override, so clicking a block follows the
	 * inherited path.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		CopperPumpkinMedallionRightclickedProcedure.execute(entity, (ar.m_19095_()));
		return ar;
	}
}
