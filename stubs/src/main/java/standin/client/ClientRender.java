// Stand-in host helper: runs an entity's registered renderer once (texture, model, GeckoLib geo and animations) and says what it drew and which animations play; lists the client's particles.
package standin.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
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

	/** The client's live particles by type: how many, and the oldest as it would be drawn now. */
	public static List<String> particles() {
		List<String> out = new ArrayList<>();
		Map<String, List<Particle>> byType = new TreeMap<>();
		for (Particle p : Minecraft.m_91087_().f_91061_.particles())
			byType.computeIfAbsent(p.getClass().getSimpleName(), k -> new ArrayList<>()).add(p);
		for (Map.Entry<String, List<Particle>> e : byType.entrySet())
			out.add(e.getKey() + " x" + e.getValue().size() + ", oldest: " + e.getValue().get(0).describe());
		return print(out, Minecraft.m_91087_().f_91061_.particles().size() + " particle(s)");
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
