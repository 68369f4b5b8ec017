package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.DarkMageProjectileFlyProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.PlayMessages;

/**
 * The dark witch's spell: an arrow-like projectile drawn as its item, flying straight with a trail
 * of particles until its flight procedure removes it.
 */
public class DarkMageProjectileProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Air: the projectile has no item of its own, so only its particles show.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	public DarkMageProjectileProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.DARK_MAGE_PROJECTILE_PROJECTILE.get(), world);
	}

	public DarkMageProjectileProjectileEntity(EntityType<? extends DarkMageProjectileProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// getItem and getPickupItem both hand out the one shared static stack, so changing its
		// count or tag would change it for every projectile.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		// The empty air stack means a pickup adds nothing to an inventory.
		return PROJECTILE_ITEM;
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick moves the projectile first, so the procedure gets this tick's new position.
		DarkMageProjectileFlyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
