// Stand-in of Minecraft's DamageSources: ready-made damage sources of the common damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		DamageTypes.bootstrap();
		// A null registryAccess falls back to the built-in registry here, whereas the game's
		// constructor would fail on null.
		this.damageTypes = (registryAccess == null ? RegistryAccess.BUILTIN : registryAccess).m_175515_(Registries.f_268580_);
	}

	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(this.damageTypes.m_246971_(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(this.damageTypes.m_246971_(key), direct, causing);
	}

	/**
	 * Each call builds a new source, while the game returns one instance made in its constructor.
	 */
	public DamageSource onFire() {
		return this.source(DamageTypes.ON_FIRE);
	}

	public DamageSource magic() {
		return this.source(DamageTypes.MAGIC);
	}

	public DamageSource wither() {
		return this.source(DamageTypes.WITHER);
	}

	public DamageSource genericKill() {
		return this.source(DamageTypes.f_286979_);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return this.source(DamageTypes.MOB_ATTACK, mob, mob);
	}

	public DamageSource playerAttack(Player player) {
		return this.source(DamageTypes.PLAYER_ATTACK, player, player);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return this.source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource fall() {
		return this.source(DamageTypes.FALL);
	}
}
