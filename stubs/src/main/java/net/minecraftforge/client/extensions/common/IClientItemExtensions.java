// Stand-in of Forge's IClientItemExtensions: an item's client render extras (its own armor model), gathered from Item.initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** The extensions of a stack's item (DEFAULT when it gives none). */
	static IClientItemExtensions of(ItemStack stack) {
		return stack.m_41619_() ? DEFAULT : of(stack.m_41720_());
	}

	/** The extensions of an item: Forge asks the item once through initializeClient. */
	static IClientItemExtensions of(Item item) {
		synchronized (Cache.BY_ITEM) {
			IClientItemExtensions found = Cache.BY_ITEM.get(item);
			if (found == null) {
				IClientItemExtensions[] given = {DEFAULT};
				item.initializeClient(e -> given[0] = e);
				found = given[0];
				Cache.BY_ITEM.put(item, found);
			}
			return found;
		}
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	/** The model the armor layer draws: the item's humanoid armor model (posed like the original) or the original. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	default Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		HumanoidModel replacement = getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
		if (replacement != original)
			((HumanoidModel) original).m_102872_(replacement);
		return replacement;
	}

	final class Cache {
		static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();

		private Cache() {
		}
	}
}
