/*
 * A light, quick sword: its tier fixes the knife's stats and gives it no repair item, each hit
 * hands the target to MasklingKnifeLivingEntityIsHitWithToolProcedure, and the tooltip adds one
 * grey line.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.MasklingKnifeLivingEntityIsHitWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * A fast, light knife; each hit stacks poison on the target through its hit procedure.
 */
public class MasklingKnifeItem extends SwordItem {
	/**
	 * SwordItem adds the tier's +1 bonus to the 3 given here, so a hit deals 4 on top of the
	 * player's base 1. The speed offset -1.6 on the base 4 gives 2.4 swings a second, against 1.6
	 * for the -2.4 of a usual sword.
	 */
	public MasklingKnifeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 1f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 15;
			}

			// An ingredient with no stacks matches nothing, so no item repairs the knife in an
			// anvil.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -1.6f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the target is passed; the procedure adds 60 ticks of poison to what is left.
		MasklingKnifeLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§7Each hit adds 3 seconds of poison"));
	}
}
