/*
 * Defines a sword-type weapon built on its own anonymous Tier. On every hit it hands extra
 * behaviour to ExecutionerAxeLivingEntityIsHitWithToolProcedure, and its tooltip shows a short
 * description.
 */
package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.ExecutionerAxeLivingEntityIsHitWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class ExecutionerAxeItem extends SwordItem {
	/**
	 * The 3 and -3.4f passed after the Tier are the SwordItem damage and attack-speed modifiers,
	 * applied on top of the Tier's own values.
	 */
	public ExecutionerAxeItem() {
		// The anonymous Tier supplies the material numbers and, through m_6282_, the single
		// ingredient used for repair. A new Tier is built for each constructor call and is not
		// shared with any other item.
		super(new Tier() {
			public int m_6609_() {
				return 750;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 5;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42416_));
			}
		}, 3, -3.4f, new Item.Properties());
	}

	/**
	 * Keeps the superclass result, then runs the procedure with the struck entity and the
	 * attacker. The superclass value is what gets returned, so the procedure cannot change the
	 * outcome reported to the caller.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ExecutionerAxeLivingEntityIsHitWithToolProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§7Breaks armor, increased breaking when wearing a carved pumpkin"));
		list.add(Component.m_237113_("§7Heavily gains damage from Executioner and Shadow Set"));
		// The empty string leaves a blank row at the end of the tooltip.
		list.add(Component.m_237113_(""));
	}
}
