// Stand-in host helper: runs an entity's registered renderer once (texture, model, GeckoLib geo and animations) and says what it drew and which animations play.
package standin.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class ClientRender {
	private ClientRender() {
	}

	/** Renders the entity once with its type's renderer; prints and returns the lines. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<String> render(Entity entity) {
		List<String> out = new ArrayList<>();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		String type = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
		EntityRenderer renderer;
		try {
			renderer = dispatcher.m_114382_(entity);
		} catch (RuntimeException e) {
			return print(out, "renderer for " + type + " could not be built: " + e);
		}
		if (renderer == null)
			return print(out, "no renderer registered for " + type);
		out.add("render " + type + " #" + entity.m_19879_() + " with " + renderer.getClass().getSimpleName() + " (shadow " + renderer.shadowRadius() + ")");
		RecordingBuffers buffers = new RecordingBuffers();
		try {
			out.add("  texture " + renderer.getTextureLocation(entity));
			if (renderer instanceof LivingEntityRenderer living)
				out.add("  model " + living.m_7200_().getClass().getSimpleName() + (living.layers().isEmpty() ? "" : ", layers " + layerNames(living.layers())));
			if (renderer instanceof GeoEntityRenderer geo) {
				GeoModel model = geo.getGeoModel();
				out.add("  geo " + model.getModelResource((GeoAnimatable) entity) + " (" + model.getBakedModel(model.getModelResource((GeoAnimatable) entity)).boneNames().size() + " bones)");
				out.add("  animations " + model.getAnimationResource((GeoAnimatable) entity) + " " + new TreeSet<>(GeoModel.animations(model.getAnimationResource((GeoAnimatable) entity)).keySet()));
			}
			renderer.m_7392_(entity, entity.m_146908_(), 0.0F, new PoseStack(), buffers, 15728880);
			out.addAll(buffers.lines());
			if (entity instanceof GeoAnimatable animatable && renderer instanceof GeoEntityRenderer) {
				Map<String, AnimationController<?>> controllers = (Map) animatable.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers();
				for (AnimationController<?> c : controllers.values())
					out.add("  " + c.describe());
			}
		} catch (RuntimeException e) {
			out.addAll(buffers.lines());
			out.add("  ERROR " + e);
		}
		return print(out);
	}

	/** Every registered renderer: its class, or why it could not be built. */
	public static List<String> renderers() {
		List<String> out = new ArrayList<>();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		for (Map.Entry<EntityType<?>, EntityRenderer<?>> e : dispatcher.renderers().entrySet())
			out.add(ForgeRegistries.ENTITY_TYPES.getKey(e.getKey()) + ": " + e.getValue().getClass().getSimpleName());
		for (Map.Entry<EntityType<?>, RuntimeException> e : dispatcher.failures().entrySet())
			out.add(ForgeRegistries.ENTITY_TYPES.getKey(e.getKey()) + ": FAILED " + e.getValue());
		return print(out);
	}

	/** Makes one particle through its provider in the client level and ticks it until it is gone (at most maxTicks). */
	public static List<String> particle(ParticleOptions options, double x, double y, double z, int maxTicks) {
		List<String> out = new ArrayList<>();
		String id = String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()));
		Particle p;
		try {
			p = Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, 0, 0, 0);
		} catch (RuntimeException e) {
			return print(out, "particle " + id + " failed: " + e);
		}
		if (p == null)
			return print(out, "no particle provider for " + id);
		out.add("particle " + id + ": " + p.describe());
		try {
			for (int t = 0; t < maxTicks && p.m_107276_(); t++) {
				p.tick();
				if (p.m_107276_())
					out.add("  tick " + (t + 1) + ": " + p.describe());
			}
		} catch (RuntimeException e) {
			out.add("  ERROR " + e);
		}
		out.add(p.m_107276_() ? "  still alive after " + maxTicks + " ticks" : "  removed");
		Minecraft.m_91087_().f_91061_.particles().remove(p);
		return print(out);
	}

	private static String layerNames(List<?> layers) {
		List<String> names = new ArrayList<>();
		for (Object l : layers)
			names.add(l.getClass().getSimpleName().isEmpty() ? l.getClass().getSuperclass().getSimpleName() : l.getClass().getSimpleName());
		return String.join(", ", names);
	}

	static List<String> print(List<String> out, String... more) {
		out.addAll(List.of(more));
		for (String line : out)
			System.out.println(line);
		return out;
	}
}
