// Stand-in of Minecraft's LivingEntity: health and attributes, effects, equipment and hands, item use, damage, knockback, death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private final ItemStack[] armorItems = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private float health;
	private float absorptionAmount;
	private float lastHurt;
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	public float f_20883_; // yBodyRot
	public float f_20884_; // yBodyRotO
	public float f_20885_; // yHeadRot
	public float f_20886_; // yHeadRotO
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected ItemStack useItem = ItemStack.f_41583_;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private Double airborneFromY;
	protected float fallDistance;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
		this.f_20885_ = this.f_20883_ = this.m_146908_();
	}

	/**
	 * This stub adds only these five; Forge also adds its swim speed, entity gravity, nametag
	 * distance and step height attributes.
	 */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}

	/**
	 * This stub posts no LivingFallEvent, plays no fall sound and takes no jump boost off the
	 * distance, unlike Forge and Minecraft.
	 */
	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		int d = (int) Math.ceil((distance - 3.0F) * multiplier);
		if (d > 0) {
			this.m_6469_(source, (float) d);
			return true;
		}
		return false;
	}

	/** Adds up the fall while going down; on landing, causeFallDamage with the distance fallen. */
	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (this.fallDistance > 0.0F)
				this.causeFallDamage(this.fallDistance, 1.0F, this.m_269291_().fall());
			this.fallDistance = 0.0F;
		} else if (this.m_20068_()) {
			this.fallDistance = 0.0F;
		} else if (y < 0.0) {
			this.fallDistance -= (float) y;
		}
	}

	@Override
	public boolean isPushable() {
		return this.m_6084_();
	}

	protected void doPush(Entity other) {
		other.push(this);
	}

	/** Pushes apart from the pushable entities this one overlaps. */
	protected void pushEntities() {
		if (this.m_9236_() == null)
			return;
		List<Entity> list = this.m_9236_().m_6443_(Entity.class, this.m_20191_(), e -> e != this && e.isPushable());
		for (Entity e : list)
			this.doPush(e);
	}

	// ---- ticking ----
	@Override
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.tick();
		if (this.m_213877_())
			return;
		this.aiStep();
		this.f_20884_ = this.f_20883_;
		this.f_20886_ = this.f_20885_;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (this.hurtTime > 0)
			this.hurtTime--;
		if (this.lastHurtByMob != null && this.tickCount - this.lastHurtByMobTimestamp > 100)
			this.lastHurtByMob = null;
		if (this.m_21224_() && this.m_9236_() != null && !this.m_213877_())
			this.tickDeath();
		this.tickEffects();
	}

	/** Counts the death animation; after 20 ticks the entity is removed. */
	protected void tickDeath() {
		this.deathTime++;
		if (this.deathTime >= 20 && !this.m_213877_())
			this.remove(RemovalReason.KILLED);
	}

	/**
	 * Movement: the entity moves by its motion. The stand-in has no terrain collision: a walking entity thrown up
	 * falls back with gravity to the height it left (flat ground); a no-gravity entity just slows down. Then item
	 * use and pushing.
	 */
	public void aiStep() {
		if (this.m_6117_())
			this.updateUsingItem();
		Vec3 v = this.m_20184_();
		double dy = v.f_82480_;
		if (!this.m_20068_()) {
			if (this.airborneFromY == null && dy != 0.0)
				this.airborneFromY = this.m_20186_();
			if (this.airborneFromY != null)
				dy -= 0.08;
		} else {
			this.airborneFromY = null;
		}
		this.m_20334_(v.f_82479_, dy, v.f_82481_);
		double movedY = dy;
		this.moveByDeltaMovement();
		if (this.airborneFromY != null && dy < 0.0 && this.m_20186_() <= this.airborneFromY) {
			this.m_6034_(this.m_20185_(), this.airborneFromY, this.m_20189_());
			this.airborneFromY = null;
			dy = 0.0;
		}
		boolean grounded = !this.m_20068_() && this.airborneFromY == null;
		double drag = grounded ? 0.546 : 0.91;
		double dx = v.f_82479_ * drag, dz = v.f_82481_ * drag;
		if (this.m_20068_())
			dy *= 0.91;
		else if (grounded)
			dy = 0.0;
		else
			dy *= 0.98;
		this.m_20334_(Math.abs(dx) < 0.003 ? 0 : dx, Math.abs(dy) < 0.003 && (grounded || this.m_20068_()) ? 0 : dy, Math.abs(dz) < 0.003 ? 0 : dz);
		this.m_6853_(grounded);
		if (this.m_9236_() != null) {
			BlockPos below = BlockPos.m_274561_(this.m_20185_(), this.m_20186_() - 0.2, this.m_20189_());
			this.checkFallDamage(movedY, grounded, this.m_9236_().m_8055_(below), below);
		}
		this.pushEntities();
	}

	private void tickEffects() {
		List<MobEffectInstance> ended = new ArrayList<>();
		for (MobEffectInstance inst : new ArrayList<>(this.activeEffects.values())) {
			if (!inst.m_19552_(this, () -> {
			}))
				ended.add(inst);
		}
		for (MobEffectInstance inst : ended) {
			if (this.activeEffects.get(inst.m_19544_()) == inst) {
				this.activeEffects.remove(inst.m_19544_());
				this.onEffectRemoved(inst);
			}
		}
	}

	/** isBaby: no entity of the stand-in grows up. */
	public boolean m_6162_() {
		return false;
	}

	// ---- health ----
	public float m_21223_() {
		return this.health;
	}

	public float getHealth() {
		return this.health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	public void setHealth(float health) {
		this.m_21153_(health);
	}

	public float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return this.m_21233_();
	}

	/**
	 * No LivingHealEvent is posted here; Forge posts one that can cancel or change the amount.
	 */
	public void m_5634_(float amount) {
		if (this.health > 0.0F)
			this.m_21153_(this.health + amount);
	}

	public boolean m_21224_() {
		return this.health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.health > 0.0F;
	}

	public float m_6103_() {
		return this.absorptionAmount;
	}

	public void m_7911_(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	// ---- attributes ----
	public AttributeMap m_21204_() {
		return this.attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return this.attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return this.attributes.m_22181_(attribute);
	}

	private static final java.util.UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = { java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
			java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
			java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	/** The worn armor items add their defense and toughness to the armor attributes (so effects scale them too). */
	private void updateArmorModifiers() {
		AttributeInstance armor = this.attributes.m_22146_(Attributes.f_22284_);
		AttributeInstance toughness = this.attributes.m_22146_(Attributes.f_22285_);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (slot.m_20743_() != EquipmentSlot.Type.ARMOR)
				continue;
			java.util.UUID id = ARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
			ArmorItem item = this.m_6844_(slot).m_41720_() instanceof ArmorItem a && a.m_40402_() == slot ? a : null;
			if (armor != null) {
				armor.m_22120_(id);
				if (item != null)
					armor.m_22118_(new AttributeModifier(id, "Armor modifier", item.m_40404_(), AttributeModifier.Operation.ADDITION));
			}
			if (toughness != null) {
				toughness.m_22120_(id);
				if (item != null)
					toughness.m_22118_(new AttributeModifier(id, "Armor toughness", item.m_40405_(), AttributeModifier.Operation.ADDITION));
			}
		}
	}

	/** getArmorValue: the armor attribute with the worn armor in it. */
	public int m_21230_() {
		this.updateArmorModifiers();
		return this.attributes.m_22171_(Attributes.f_22284_) ? (int) Math.floor(this.m_21133_(Attributes.f_22284_)) : 0;
	}

	// ---- effects ----
	public boolean m_7292_(MobEffectInstance inst) {
		return this.m_147207_(inst, null);
	}

	public boolean addEffect(MobEffectInstance inst) {
		return this.m_7292_(inst);
	}

	public boolean m_147207_(MobEffectInstance inst, Entity source) {
		if (!this.m_7301_(inst))
			return false;
		MobEffectInstance old = this.activeEffects.get(inst.m_19544_());
		if (old == null) {
			// Minecraft stores the given instance itself, while this stub stores a copy, so later
			// changes to the caller's instance do not reach the entity; Forge's
			// MobEffectEvent.Added is not posted either.
			MobEffectInstance copy = new MobEffectInstance(inst);
			this.activeEffects.put(inst.m_19544_(), copy);
			this.onEffectAdded(copy);
			return true;
		}
		if (old.m_19558_(inst)) {
			inst.m_19544_().m_6386_(this, this.attributes, old.m_19564_());
			inst.m_19544_().m_6385_(this, this.attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	/** canBeAffected */
	public boolean m_7301_(MobEffectInstance inst) {
		// This is always true in the stub; in Minecraft undead mobs refuse regeneration and
		// poison, and Forge lets MobEffectEvent.Applicable decide.
		return true;
	}

	protected void onEffectAdded(MobEffectInstance inst) {
		MobEffect effect = inst.m_19544_();
		effect.m_6385_(this, this.attributes, inst.m_19564_());
		if (effect == MobEffects.f_19617_)
			this.m_7911_(this.m_6103_() + 4 * (inst.m_19564_() + 1));
		if (effect.m_8093_()) {
			effect.m_6742_(this, inst.m_19564_());
		}
	}

	protected void onEffectRemoved(MobEffectInstance inst) {
		MobEffect effect = inst.m_19544_();
		effect.m_6386_(this, this.attributes, inst.m_19564_());
		if (effect == MobEffects.f_19617_)
			this.m_7911_(this.m_6103_() - 4 * (inst.m_19564_() + 1));
		if (this.health > this.m_21233_())
			this.m_21153_(this.m_21233_());
	}

	public boolean m_21023_(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance inst = this.activeEffects.remove(effect);
		if (inst == null)
			return false;
		this.onEffectRemoved(inst);
		return true;
	}

	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(this.activeEffects.keySet()))
			any |= this.m_21195_(effect);
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return this.activeEffects.values();
	}

	// ---- equipment ----
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems[slot.m_20749_()] : this.armorItems[slot.m_20749_()];
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return this.m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.f_41583_;
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			this.handItems[slot.m_20749_()] = stack;
		else
			this.armorItems[slot.m_20749_()] = stack;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	/** broadcastBreakEvent: the item in the slot broke (the stand-in has no one to show it to). */
	public void m_21166_(EquipmentSlot slot) {
	}

	// ---- item use ----
	/** startUsingItem: holds the hand's item in use for its use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		// No LivingEntityUseItemEvent.Start is posted, unlike Forge, so the duration cannot be
		// changed and the use cannot be cancelled.
		if (!stack.m_41619_() && !this.m_6117_()) {
			this.useItem = stack;
			this.useItemRemaining = stack.m_41720_().m_8105_(stack);
			this.usedItemHand = hand;
		}
	}

	private void updateUsingItem() {
		// Use stops when the hand holds any other stack object, even an equal one; Minecraft
		// compares by item, calls the item's onUseTick each tick and leaves use-on-release items
		// such as crossbows running.
		if (this.useItem != this.m_21120_(this.usedItemHand)) {
			this.m_5810_();
			return;
		}
		if (--this.useItemRemaining <= 0) {
			ItemStack stack = this.useItem;
			ItemStack result = stack.m_41720_().m_5922_(stack, this.m_9236_(), this);
			if (result != stack)
				this.m_21008_(this.usedItemHand, result);
			this.m_5810_();
		}
	}

	public boolean m_6117_() {
		return !this.useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return this.useItem;
	}

	public int m_21252_() {
		return this.m_6117_() ? this.useItem.m_41720_().m_8105_(this.useItem) - this.useItemRemaining : 0;
	}

	/** releaseUsingItem: the item's releaseUsing with the ticks left, then stop. */
	public void m_21253_() {
		if (!this.useItem.m_41619_())
			this.useItem.m_41720_().m_5551_(this.useItem, this.m_9236_(), this, this.useItemRemaining);
		this.m_5810_();
	}

	public void m_5810_() {
		this.useItem = ItemStack.f_41583_;
		this.useItemRemaining = 0;
	}

	/** isBlocking: raising a shield-like item. */
	public boolean m_21254_() {
		// Blocking counts from the first tick here; Minecraft counts a raised shield only after
		// five ticks of use.
		return this.m_6117_() && this.useItem.m_41720_().m_6164_(this.useItem) == UseAnim.BLOCK;
	}

	// ---- rotation ----
	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	// ---- combat ----
	public LivingEntity m_21188_() {
		return this.lastHurtByMob;
	}

	public int m_21213_() {
		return this.lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = this.tickCount;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		if (super.m_6673_(source))
			return true;
		return source.isFire() && this.m_21023_(MobEffects.f_19607_);
	}

	/** hurt: ignored while invulnerable or dead; within the cooldown only a stronger hit counts (by the difference). */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A raised shield never stops the hit here, unlike in Minecraft, and Forge's
		// LivingAttackEvent is not posted.
		if (this.m_6673_(source) || this.m_21224_() || this.m_9236_() == null || this.m_9236_().m_5776_())
			return false;
		boolean full = true;
		if (this.f_19802_ > 10 && !source.bypassesCooldown()) {
			if (amount <= this.lastHurt)
				return false;
			this.actuallyHurt(source, amount - this.lastHurt);
			this.lastHurt = amount;
			full = false;
		} else {
			this.lastHurt = amount;
			this.f_19802_ = 20;
			this.actuallyHurt(source, amount);
			this.hurtTime = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living && attacker != this)
			this.m_6703_(living);
		if (full) {
			Entity direct = source.m_7640_();
			if (direct != null && !source.isExplosion()) {
				double dx = direct.m_20185_() - this.m_20185_();
				double dz = direct.m_20189_() - this.m_20189_();
				this.m_147240_(0.4, dx, dz);
			}
		}
		// No totem of undying is checked before death here, unlike Minecraft.
		if (this.m_21224_()) {
			this.playSoundHook(this.getDeathSound());
			this.die(source);
		} else if (full) {
			this.playSoundHook(this.getHurtSound(source));
		}
		return true;
	}

	/** actuallyHurt: armor, resistance, then absorption take their share; the rest lowers health. */
	protected void actuallyHurt(DamageSource source, float amount) {
		// Worn armor loses no durability and protection enchantments give no reduction here, and
		// Forge's LivingHurtEvent and LivingDamageEvent are not posted.
		if (!source.bypassesArmor()) {
			float armor = this.m_21230_();
			float toughness = this.attributes.m_22171_(Attributes.f_22285_) ? (float) this.m_21133_(Attributes.f_22285_) : 0.0F;
			float f = 2.0F + toughness / 4.0F;
			float g = Math.max(0.0F, Math.min(armor - amount / f, 20.0F));
			amount = amount * (1.0F - Math.max(armor / 5.0F, g) / 25.0F);
		}
		if (this.m_21023_(MobEffects.f_19606_) && !source.bypassesEffects()) {
			int k = (this.m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
			amount = Math.max(amount * (25 - k) / 25.0F, 0.0F);
		}
		float absorbed = Math.min(amount, this.m_6103_());
		this.m_7911_(this.m_6103_() - absorbed);
		amount -= absorbed;
		if (amount != 0.0F)
			this.m_21153_(this.m_21223_() - amount);
	}

	/** knockback */
	public void m_147240_(double strength, double x, double z) {
		// Forge's LivingKnockBackEvent, which can change or cancel the push, is not posted here.
		strength *= 1.0 - (this.attributes.m_22171_(Attributes.f_22278_) ? this.m_21133_(Attributes.f_22278_) : 0.0);
		if (strength <= 0.0)
			return;
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-4)
			return;
		Vec3 v = this.m_20184_();
		double kx = x / len * strength, kz = z / len * strength;
		this.m_20334_(v.f_82479_ / 2.0 - kx, this.m_20096_() ? Math.min(0.4, v.f_82480_ / 2.0 + strength) : v.f_82480_, v.f_82481_ / 2.0 - kz);
	}

	/** die: posts LivingDeathEvent (a cancel keeps it alive), then drops its loot; the death tick removes it. */
	public void die(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (this.m_213877_() || this.dead)
			return;
		this.dead = true;
		Entity killer = source.m_7639_();
		if (this.m_9236_() != null && !this.m_9236_().m_5776_())
			this.dropCustomDeathLoot(source, 0, killer != null);
	}

	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public void m_6074_() {
		this.m_6469_(this.m_269291_().genericKill(), Float.MAX_VALUE);
	}

	private void playSoundHook(SoundEvent sound) {
		if (sound != null && !this.m_20067_() && this.m_9236_() != null)
			this.m_9236_().m_5594_(null, this.m_20183_(), sound, this.m_5720_(), 1.0F, 1.0F);
	}
}
