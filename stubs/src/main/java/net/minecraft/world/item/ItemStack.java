// Stand-in of Minecraft's ItemStack: an item with a count, an NBT tag, damage and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	/** EMPTY */
	public static final ItemStack f_41583_ = EMPTY;

	private final Item item;
	private int count;
	private CompoundTag tag;
	/**
	 * Enchantments live here, not in the tag as in Minecraft, so tag reads never see them.
	 */
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** getItem: AIR for an empty stack. */
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	/** isEmpty */
	public boolean m_41619_() {
		return this == EMPTY || item == null || item == Items.f_41852_ || count <= 0;
	}

	/** getCount */
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public int getCount() {
		return m_41613_();
	}

	/** setCount */
	public void m_41764_(int count) {
		if (this == EMPTY)
			return;
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	/** grow */
	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	/** shrink */
	public void m_41774_(int n) {
		m_41764_(count - n);
	}

	/** getMaxStackSize */
	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	/** isStackable */
	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || !m_41768_());
	}

	/** copy */
	public ItemStack m_41777_() {
		if (m_41619_())
			return EMPTY;
		ItemStack c = new ItemStack(item, count);
		if (tag != null)
			c.tag = (CompoundTag) tag.m_6426_();
		c.enchantments.putAll(enchantments);
		return c;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	/** copyWithCount */
	public ItemStack m_255036_(int n) {
		ItemStack c = m_41777_();
		c.m_41764_(n);
		return c;
	}

	/** split: takes up to n items off this stack into a new one. */
	public ItemStack m_41620_(int n) {
		int k = Math.min(n, m_41613_());
		ItemStack c = m_255036_(k);
		m_41774_(k);
		return c;
	}

	// ---- tag ----

	/** getTag */
	public CompoundTag m_41783_() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/** setHoverName: kept under display/Name as the tag holds it in the game (here as plain text). */
	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		if (name == null)
			display.m_128473_("Name");
		else
			display.m_128359_("Name", name.getString());
		m_41784_().m_128365_("display", display);
		return this;
	}

	/** hasCustomHoverName */
	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	/** getHoverName */
	public Component m_41786_() {
		if (m_41788_())
			return Component.m_237113_(tag.m_128469_("display").m_128461_("Name"));
		return m_41720_().m_7626_(this);
	}

	/** getDisplayName: the name in brackets. */
	public Component m_41611_() {
		// Plain text here; Minecraft also adds the rarity colour and a hover event.
		return Component.m_237113_("[" + m_41786_().getString() + "]");
	}

	// ---- damage ----

	/** isDamageableItem */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	/** isDamaged */
	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	/** getDamageValue */
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	/** setDamageValue */
	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/** getMaxDamage */
	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	/**
	 * hurt: adds damage (each point may be ignored by Unbreaking, as in the game); true when the
	 * stack broke. A creative player takes no damage.
	 */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_())
			return false;
		if (amount > 0) {
			int unbreaking = getEnchantmentLevel(Enchantments.f_44986_);
			int ignored = 0;
			// Armour gets no lower Unbreaking chance here, unlike Minecraft.
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (random.m_188503_(unbreaking + 1) > 0)
					ignored++;
			amount -= ignored;
			if (amount <= 0)
				return false;
		}
		// Minecraft's hurt has no creative check; only hurtAndBreak skips creative players.
		if (player != null && player.m_150110_().f_35937_)
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	/** hurtAndBreak: damages the stack and, when it breaks, calls onBroken and removes it. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().m_5776_())
			return;
		if (entity instanceof Player p && p.m_150110_().f_35937_)
			return;
		if (m_41763_() && m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			if (onBroken != null)
				onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// ---- enchantments ----

	/** isEnchanted */
	public boolean m_41793_() {
		return !m_41619_() && !enchantments.isEmpty();
	}

	/** enchant */
	public void m_41663_(Enchantment enchantment, int level) {
		// Replaces any level already set; Minecraft appends another entry.
		enchantments.put(enchantment, level);
	}

	/** Forge: the level of one enchantment on this stack (0 when absent). */
	public int getEnchantmentLevel(Enchantment enchantment) {
		return m_41619_() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}

	// ---- comparisons ----

	/** isSameItem */
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	/** isSameItemSameTags */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!m_41656_(a, b))
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		return java.util.Objects.equals(a.tag, b.tag) && a.enchantments.equals(b.enchantments);
	}

	/** matches: same item, tags and count. */
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
