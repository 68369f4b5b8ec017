// Stand-in of Minecraft's DefaultAttributes: the attribute supplier of each entity type (mods' ones come from Forge's EntityAttributeCreationEvent map).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	/** getSupplier: the type's supplier; the player's own; a living type nobody gave attributes gets the plain living ones. */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
		if (s == null)
			s = type == EntityType.f_20532_ ? Player.m_36340_().m_22265_() : LivingEntity.m_21183_().m_22265_();
		return s;
	}
}
