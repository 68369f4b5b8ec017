// Stand-in of Minecraft's ItemEntity: an item stack lying in the world; a player touching it picks it up; it vanishes after 5 minutes.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * There is no random starting motion here, unlike Minecraft's constructor.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.item = stack;
		this.pickupDelay = 10;
	}

	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public Component m_7755_() {
		return this.item.m_41619_() ? super.m_7755_() : this.item.m_41786_();
	}

	@Override
	public void tick() {
		super.tick();
		if (this.m_213877_() || this.m_9236_() == null || this.m_9236_().m_5776_())
			return;
		if (this.pickupDelay > 0)
			this.pickupDelay--;
		if (++this.age >= 6000 || this.item.m_41619_()) {
			this.m_146870_();
			return;
		}
		if (this.pickupDelay == 0) {
			for (Player p : this.m_9236_().m_6443_(Player.class, this.m_20191_().m_82377_(1.0, 0.5, 1.0), p -> p.m_6084_() && !p.m_5833_())) {
				this.playerTouch(p);
				if (this.m_213877_())
					break;
			}
		}
	}

	/** playerTouch: as much of the stack as fits goes into the player's inventory. */
	public void playerTouch(Player player) {
		if (this.pickupDelay > 0 || this.item.m_41619_())
			return;
		player.m_150109_().m_36054_(this.item);
		if (this.item.m_41619_())
			this.m_146870_();
	}
}
