// Stand-in of Minecraft's EntityRenderDispatcher: the renderer providers per entity type, and the renderers built from them with the registered layers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final EntityModelSet modelSet;
	private final ModelManager modelManager;
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	private final Map<EntityType<?>, RuntimeException> failures = new LinkedHashMap<>();
	private boolean built;

	public EntityRenderDispatcher(EntityModelSet modelSet, ModelManager modelManager) {
		this.modelSet = modelSet;
		this.modelManager = modelManager;
	}

	/** Stand-in: the providers registered by entity type (Forge's RegisterRenderers fills it). */
	public Map<EntityType<?>, EntityRendererProvider<?>> providers() {
		built = false;
		return providers;
	}

	/** Stand-in: builds every renderer through its provider (as a resource reload does); a failing one is kept as its error. */
	public void build() {
		renderers.clear();
		failures.clear();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(modelSet, modelManager);
		for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> e : providers.entrySet()) {
			try {
				renderers.put(e.getKey(), e.getValue().create(context));
			} catch (RuntimeException ex) {
				// Kept until that type is drawn; in Minecraft one failing provider makes the whole
				// reload throw.
				failures.put(e.getKey(), ex);
			}
		}
		built = true;
	}

	// getRenderer: fails when the renderer for the type could not be built
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (!built)
			build();
		RuntimeException failure = failures.get(entity.m_6095_());
		if (failure != null)
			throw failure;
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}
}
