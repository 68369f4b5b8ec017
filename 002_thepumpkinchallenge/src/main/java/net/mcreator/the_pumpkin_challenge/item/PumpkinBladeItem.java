package net.mcreator.the_pumpkin_challenge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

/**
 * A plain sword with a custom anonymous tier; it has no procedure of its own.
 */
public class PumpkinBladeItem extends SwordItem {
	public PumpkinBladeItem() {
		// Modifier 3 and speed -2.4 are the plain sword values: on the base speed of 4 the blade
		// swings 1.6 times a second.
		super(new Tier() {
			public int m_6609_() {
				return 420;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				// Repaired with pumpkins.
				return Ingredient.m_43927_(new ItemStack(Blocks.f_50133_));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
