// Stand-in of Forge's EntityRenderersEvent: the client's mod-bus events that collect layer definitions and entity renderer providers into the client.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	/** Fired first: each mod defines its model layers (added to the client's model set). */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			// The supplier is called at once; Forge keeps it and builds the layer later.
			Minecraft.m_91087_().m_167973_().put(layerLocation, supplier.get());
		}
	}

	/** Fired next: each mod pairs its entity types with renderer providers (built later with the layers). */
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			Minecraft.m_91087_().m_91290_().providers().put(entityType, provider);
		}
	}
}
