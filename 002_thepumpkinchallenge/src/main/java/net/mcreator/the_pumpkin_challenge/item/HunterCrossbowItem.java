package net.mcreator.the_pumpkin_challenge.item;

import java.util.List;

import net.mcreator.the_pumpkin_challenge.procedures.HunterCrossbowItemInInventoryTickProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.HunterCrossbowOnPlayerStoppedUsingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The pumpkin hunter's crossbow. Held use charges it (the inventory tick procedure adds charge
 * while this stack is the one in use, up to "MaxCharge"); releasing at full charge loads up to five
 * arrows ("Loaded", by the stopped-using procedure). While loaded, each use fires one arrow the way
 * the pumpkin hunter fires its own: the first of a full load hits hard with knockback, the rest
 * are lighter.
 */
public class HunterCrossbowItem extends Item {
	/**
	 * Ticks of held use for a full charge without Quick Charge.
	 */
	public static final double MAX_CHARGE = 40;

	public HunterCrossbowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§7Hold to charge, release when fully charged to load up to 5 arrows"));
		list.add(Component.m_237113_("§7Loaded: §f" + (int) itemstack.m_41784_().m_128459_("Loaded")));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Runs here as well, so a stack used before any inventory tick already has NID and
		// MaxCharge.
		setup(itemstack);
		double loaded = itemstack.m_41784_().m_128459_("Loaded");
		// Only a full load of 5 makes the strong first shot; a partial load such as 3 fires only
		// light shots. Pitch is 1 - loaded * 0.1: 5 gives 0.5, and 1 gives 0.9.
		if (loaded > 0) {
			// Decremented before the side check, so the client's count drops too, but only the
			// server spawns the arrow.
			itemstack.m_41784_().m_128347_("Loaded", loaded - 1);
			if (world instanceof ServerLevel _level) {
				// Pitch drops with the arrows left, as for the hunter's own shots.
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundSource.PLAYERS, 1, (float) (1 - (loaded * 0.1)));
				AbstractArrow _arrow = new Arrow(EntityType.f_20548_, _level);
				_arrow.m_5602_(entity);
				_arrow.m_36781_(loaded == 5 ? 2 : 0.7);
				_arrow.m_36735_(loaded == 5 ? 2 : 0);
				// Spawned 1.5 blocks above the player's feet.
				_arrow.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_());
				_arrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3, 0);
				_level.m_7967_(_arrow);
			}
			// A loaded use returns without starting use, so no charge builds while shots remain.
			return InteractionResultHolder.m_19090_(itemstack);
		}
		// Not loaded: start charging; the tick procedure counts the charge while it is held.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19090_(itemstack);
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.CROSSBOW;
	}

	@Override
	public int getUseDuration(ItemStack itemstack) {
		// 72000 ticks keeps use going until the player releases it.
		return 72000;
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Called on every release; the procedure decides whether the charge was full enough to
		// load.
		HunterCrossbowOnPlayerStoppedUsingProcedure.execute(entity, itemstack);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		setup(itemstack);
		HunterCrossbowItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	/**
	 * Gives a stack its own "NID" (so the procedures can tell which crossbow is in use) and its
	 * "MaxCharge", once.
	 */
	private static void setup(ItemStack itemstack) {
		// A zero read means unset. NID becomes 1 plus a random fraction, in [1, 2), so it never
		// reads 0 again.
		if (itemstack.m_41784_().m_128459_("NID") == 0)
			itemstack.m_41784_().m_128347_("NID", 1 + Math.random());
		if (itemstack.m_41784_().m_128459_("MaxCharge") == 0)
			itemstack.m_41784_().m_128347_("MaxCharge", MAX_CHARGE);
	}
}
