package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.PumpkinMedallionRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The blank medallion: a right click trades it for the medallion of the player's current tier.
 */
public class PumpkinMedallionItem extends Item {
	public PumpkinMedallionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The § codes colour the text that follows them.
		list.add(Component.m_237113_("§2Right click:"));
		list.add(Component.m_237113_("§fGrants the medallion of your §6Pumpkin challenge §fcategory"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The super result is returned unchanged whatever the procedure does, so the click reports
		// the default outcome.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure takes one blank medallion and gives the tier medallion a tick later.
		PumpkinMedallionRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
