// Stand-in of Minecraft's DamageTypes: the keys of the vanilla damage types the code names, registered in the built-in damage-type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The game only declares these keys and fills the registry from data. Here each constant registers
 * its type into RegistryAccess.BUILTIN when the interface loads, and the boolean flags stand in
 * for vanilla's damage-type tags.
 */
public interface DamageTypes {
	// flags: bypassesArmor, bypassesEffects, bypassesInvulnerability, bypassesCooldown, fire, explosion
	ResourceKey<DamageType> f_268631_ = Bootstrap.register("in_fire", new DamageType("inFire", 0.1F, false, false, false, false, true, false));
	ResourceKey<DamageType> ON_FIRE = Bootstrap.register("on_fire", new DamageType("onFire", 0.0F, true, false, false, false, true, false));
	ResourceKey<DamageType> f_268585_ = Bootstrap.register("cactus", new DamageType("cactus", 0.1F));
	ResourceKey<DamageType> f_268511_ = Bootstrap.register("mob_attack_no_aggro", new DamageType("mob", 0.1F));
	ResourceKey<DamageType> MOB_ATTACK = Bootstrap.register("mob_attack", new DamageType("mob", 0.1F));
	ResourceKey<DamageType> PLAYER_ATTACK = Bootstrap.register("player_attack", new DamageType("player", 0.1F));
	ResourceKey<DamageType> ARROW = Bootstrap.register("arrow", new DamageType("arrow", 0.1F));
	ResourceKey<DamageType> MAGIC = Bootstrap.register("magic", new DamageType("magic", 0.0F, true, false, false, false, false, false));
	ResourceKey<DamageType> EXPLOSION = Bootstrap.register("explosion", new DamageType("explosion", 0.1F, false, false, false, false, false, true));
	ResourceKey<DamageType> FALL = Bootstrap.register("fall", new DamageType("fall", 0.0F, true, false, false, false, false, false));
	ResourceKey<DamageType> WITHER = Bootstrap.register("wither", new DamageType("wither", 0.0F, true, false, false, false, false, false));
	ResourceKey<DamageType> f_286979_ = Bootstrap.register("generic_kill", new DamageType("genericKill", 0.0F, true, true, true, true, false, false));

	/** Stand-in: loads this class, so the damage types are in the registry. */
	static void bootstrap() {
	}

	final class Bootstrap {
		private Bootstrap() {
		}

		static ResourceKey<DamageType> register(String id, DamageType type) {
			ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id));
			Registry<DamageType> registry = RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_);
			registry.register(key, type);
			return key;
		}
	}
}
