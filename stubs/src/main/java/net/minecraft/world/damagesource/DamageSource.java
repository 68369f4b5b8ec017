// Stand-in of Minecraft's DamageSource: a damage type with the entity that dealt it directly and the one that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
		this.type = type;
		this.causingEntity = causingEntity;
		this.directEntity = directEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	/** getDirectEntity: the arrow, or the attacker itself for melee. */
	public Entity m_7640_() {
		return this.directEntity;
	}

	/** getEntity: who caused the damage (the shooter of an arrow). */
	public Entity m_7639_() {
		return this.causingEntity;
	}

	public DamageType type() {
		return this.type.value();
	}

	public String m_19385_() {
		return this.type.value().msgId();
	}

	/** getLocalizedDeathMessage: "death.attack.<msgId>" with the victim's (and killer's) name. */
	public Component m_6157_(LivingEntity victim) {
		String s = "death.attack." + this.m_19385_();
		if (this.causingEntity == null && this.directEntity == null)
			return Component.m_237110_(s, victim.m_5446_());
		Component killer = this.causingEntity == null ? this.directEntity.m_5446_() : this.causingEntity.m_5446_();
		// Minecraft uses the plain key here, or .item for a named weapon.
		return Component.m_237110_(s + ".player", victim.m_5446_(), killer);
	}

	// ---- stand-in: what the type bypasses (vanilla keeps these in damage-type tags) ----
	public boolean bypassesArmor() {
		return this.type().bypassesArmor;
	}

	public boolean bypassesEffects() {
		return this.type().bypassesEffects;
	}

	public boolean bypassesInvulnerability() {
		return this.type().bypassesInvulnerability;
	}

	public boolean bypassesCooldown() {
		return this.type().bypassesCooldown;
	}

	public boolean isFire() {
		return this.type().fire;
	}

	public boolean isExplosion() {
		return this.type().explosion;
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.m_19385_() + ")";
	}
}
