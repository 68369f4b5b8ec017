// Stand-in of Minecraft's Player: inventory and menus, abilities, item cooldowns, chat messages, permission level, attacks.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu inventoryMenu;
	public final InventoryMenu f_36095_;
	/** The open menu; set it with setContainerMenu (keeps f_36096_ the same). */
	public AbstractContainerMenu containerMenu;
	public AbstractContainerMenu f_36096_;
	private int permissionLevel;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.uuid = profile.getId();
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
		this.inventoryMenu = new InventoryMenu(this.inventory, level == null || !level.m_5776_(), this);
		this.f_36095_ = this.inventoryMenu;
		this.setContainerMenu(this.inventoryMenu);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	/** Forge: a player offers its inventory as an item handler (slots numbered as the inventory numbers them). */
	@Override
	public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
		// Ignores side and whether the player is alive; Forge's Player answers by side with main,
		// equipment or joined handlers, and only while alive.
		if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER)
			return net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.wrapper.InvWrapper(this.inventory)).cast();
		return super.getCapability(cap, side);
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		if (this.m_9236_() != null && !this.m_9236_().m_5776_() && this.containerMenu != null && this.containerMenu != this.inventoryMenu && !this.containerMenu.m_6875_(this))
			this.m_6915_();
		this.cooldowns.m_41518_();
		this.inventory.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A dead player stays (dead) in its level until the host respawns it. */
	@Override
	protected void tickDeath() {
		this.deathTime++;
	}

	// ---- profile, inventory, menus ----
	public GameProfile m_36316_() {
		return this.gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(this.gameProfile.getName());
	}

	public Inventory m_150109_() {
		return this.inventory;
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	/** Stand-in: opens a menu (both names of the field see it). */
	public void setContainerMenu(AbstractContainerMenu menu) {
		this.containerMenu = menu;
		this.f_36096_ = menu;
	}

	/** closeContainer: back to the player's own inventory menu. */
	public void m_6915_() {
		AbstractContainerMenu open = this.containerMenu;
		this.setContainerMenu(this.inventoryMenu);
		if (open != null && open != this.inventoryMenu)
			open.m_6877_(this);
	}

	public void closeContainer() {
		this.m_6915_();
	}

	/** drop: throws the stack out in front of the player as an item entity (picked up again after 2 seconds). */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_() || this.m_9236_() == null || this.m_9236_().m_5776_())
			return null;
		// includeThrowerName is ignored and there is no random spread, unlike Minecraft's drop.
		ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3, this.m_20189_(), stack);
		item.m_32010_(40);
		Vec3 look = this.m_20154_();
		item.m_20334_(look.f_82479_ * 0.3, look.f_82480_ * 0.3 + 0.1, look.f_82481_ * 0.3);
		this.m_9236_().m_7967_(item);
		return item;
	}

	public ItemCooldowns m_36335_() {
		return this.cooldowns;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return this.inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return this.inventory.offhand.get(0);
		return this.inventory.armor.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.f_41583_;
		if (slot == EquipmentSlot.MAINHAND)
			this.inventory.items.set(this.inventory.selected, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			this.inventory.offhand.set(0, stack);
		else
			this.inventory.armor.set(slot.m_20749_(), stack);
	}

	// ---- abilities, game mode, permissions ----
	public Abilities m_150110_() {
		return this.abilities;
	}

	/** onUpdateAbilities: the server tells the client; the stand-in's copies are kept by the host. */
	public void m_6885_() {
	}

	/** isCreative: instant building (a server player asks its game mode). */
	public boolean m_7500_() {
		return this.abilities.f_35937_;
	}

	/**
	 * This is always false in this stub; Minecraft's players report spectator mode.
	 */
	public boolean m_5833_() {
		return false;
	}

	@Override
	public boolean m_20310_(int level) {
		return this.permissionLevel >= level;
	}

	/** Stand-in: the player's permission level (0 player, 4 operator). */
	public int getPermissionLevel() {
		return this.permissionLevel;
	}

	public void setPermissionLevel(int level) {
		this.permissionLevel = level;
	}

	// ---- messages ----
	/** displayClientMessage: printed as "[chat] text", or "[actionbar] text" above the hotbar. */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		this.m_5661_(message, actionBar);
	}

	// ---- combat ----
	@Override
	public boolean m_6673_(DamageSource source) {
		if (super.m_6673_(source))
			return true;
		return this.abilities.f_35934_ && !source.bypassesInvulnerability();
	}

	/** attack: a melee hit with the player's attack damage (plus a sword's), then the held item's hurtEnemy. */
	public void m_5706_(Entity target) {
		if (target == this || !target.m_6084_())
			return;
		// Adds the sword's damage by hand; Minecraft's counts it through attribute modifiers and
		// also scales by attack cooldown, crits and sweeps.
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		ItemStack held = this.m_21205_();
		if (held.m_41720_() instanceof SwordItem sword)
			damage += sword.m_43299_();
		boolean hurt = target.m_6469_(this.m_269291_().playerAttack(this), damage);
		if (hurt && target instanceof LivingEntity living) {
			double yaw = this.m_146908_() * (Math.PI / 180.0);
			living.m_147240_(0.4, Math.sin(yaw), -Math.cos(yaw));
			if (!held.m_41619_())
				held.m_41720_().m_7579_(held, living, this);
		}
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.PLAYERS;
	}
}
