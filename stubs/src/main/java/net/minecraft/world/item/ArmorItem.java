// Stand-in of Minecraft's ArmorItem: armor of a material for one equipment slot; using it equips it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	private final ArmorItem.Type type;
	private final ArmorMaterial material;
	private final int defense;
	private final float toughness;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
	}

	/** getEquipmentSlot */
	public EquipmentSlot m_40402_() {
		return type.m_266308_();
	}

	/** getMaterial */
	public ArmorMaterial m_40401_() {
		return material;
	}

	/** getDefense */
	public int m_40404_() {
		return defense;
	}

	/** getToughness */
	public float m_40405_() {
		return toughness;
	}

	/** use: swaps the held piece with what the player wears in its slot. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Unlike Minecraft, this stub swaps even when the worn piece has Curse of Binding or
		// matches the held one, and plays no equip sound.
		ItemStack held = player.m_21120_(hand);
		EquipmentSlot slot = m_40402_();
		ItemStack worn = player.m_6844_(slot);
		player.m_8061_(slot, held.m_41777_());
		player.m_21008_(hand, worn.m_41619_() ? ItemStack.EMPTY : worn.m_41777_());
		return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
		}

		/** getSlot */
		public EquipmentSlot m_266308_() {
			return slot;
		}
	}
}
