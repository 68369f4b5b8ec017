package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinReaperScytheLivingEntityIsHitWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The reaper's scythe: a hit also sweeps an arc in front of the holder through its hit procedure,
 * which hits harder while the holder wears the Shadow or Executioner set.
 */
public class PumpkinReaperScytheItem extends SwordItem {
	public PumpkinReaperScytheItem() {
		// Speed -3.0 on the base 4 gives one swing a second, slower than the blade's 1.6.
		super(new Tier() {
			public int m_6609_() {
				return 1000;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// Repaired with ectoplasm, read from the mod's item registry on each call.
				return Ingredient.m_43927_(new ItemStack(ThePumpkinChallengeModItems.ECTOPLASM.get()));
			}
		}, 3, -3.0f, new Item.Properties().m_41497_(Rarity.RARE));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The sweep is centred on the holder, so the holder's level and the held stack (for its
		// sweeping enchantment) are passed, not the target.
		PumpkinReaperScytheLivingEntityIsHitWithToolProcedure.execute(sourceentity.m_9236_(), sourceentity, itemstack);
		// The hit's own result is returned, unaffected by the sweep.
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§7Sweeps an arc in front of you on hit"));
		list.add(Component.m_237113_("§7Gains damage from Executioner and Shadow Set"));
	}
}
