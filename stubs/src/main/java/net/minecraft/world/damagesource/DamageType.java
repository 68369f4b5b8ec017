// Stand-in of Minecraft's DamageType: a kind of damage (its message id), plus the stand-in's flags for what it bypasses.
package net.minecraft.world.damagesource;

public class DamageType {
	private final String msgId;
	final boolean bypassesArmor;
	final boolean bypassesEffects;
	final boolean bypassesInvulnerability;
	final boolean bypassesCooldown;
	final boolean fire;
	final boolean explosion;

	public DamageType(String msgId, float exhaustion) {
		this(msgId, exhaustion, false, false, false, false, false, false);
	}

	DamageType(String msgId, float exhaustion, boolean bypassesArmor, boolean bypassesEffects, boolean bypassesInvulnerability, boolean bypassesCooldown, boolean fire, boolean explosion) {
		// Unlike Minecraft, exhaustion is not kept.
		this.msgId = msgId;
		this.bypassesArmor = bypassesArmor;
		this.bypassesEffects = bypassesEffects;
		this.bypassesInvulnerability = bypassesInvulnerability;
		this.bypassesCooldown = bypassesCooldown;
		this.fire = fire;
		this.explosion = explosion;
	}

	public String msgId() {
		return this.msgId;
	}
}
