package net.mcreator.the_pumpkin_challenge.entity;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.procedures.DarkMageProjectileFlyProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpbatProjectileProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

/**
 * One burst of the pumpbat's flamethrower: a short-lived projectile that flies straight and sets
 * living entities it hits on fire.
 */
public class PumpbatProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Air: the projectile has no item of its own, so only its particles show.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	/**
	 * Nothing from the spawn packet is used; the type comes from the registry entry.
	 */
	public PumpbatProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThePumpkinChallengeModEntities.PUMPBAT_PROJECTILE.get(), world);
	}

	public PumpbatProjectileEntity(EntityType<? extends PumpbatProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		// Pickup hands back the same air stack, so there is no item to collect.
		return PROJECTILE_ITEM;
	}

	/**
	 * The hit's damage comes first; the procedure then sets a living target on fire and clears its
	 * hurt cooldown, so the next burst lands too.
	 */
	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Entities that are not living take only the vanilla arrow hit from super.
		if (entityHitResult.getEntity() instanceof LivingEntity)
			PumpbatProjectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity());
	}

	@Override
	public void tick() {
		super.tick();
		// Runs after the vanilla arrow update, so the procedure sees this tick's new position.
		DarkMageProjectileFlyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
