// Stand-in of GeckoLib's GeoModel: names an animatable's geo, texture and animation files, loads them from the class path and runs its controllers.
package software.bernie.geckolib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import standin.client.Resources;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	/** The geo model file, read once; fails when it is missing or holds no geometry. */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		synchronized (MODELS) {
			BakedGeoModel model = MODELS.get(location);
			if (model == null) {
				JsonObject json = Resources.json(location);
				if (!json.has("minecraft:geometry"))
					throw new IllegalStateException("Not a geo model (no minecraft:geometry): " + location);
				List<String> bones = new ArrayList<>();
				for (JsonElement geometry : json.getAsJsonArray("minecraft:geometry")) {
					JsonObject g = geometry.getAsJsonObject();
					if (g.has("bones"))
						for (JsonElement bone : g.getAsJsonArray("bones"))
							bones.add(bone.getAsJsonObject().get("name").getAsString());
				}
				model = new BakedGeoModel(bones);
				MODELS.put(location, model);
			}
			return model;
		}
	}

	/** The named animation of this animatable's animation file, or null when the file has none by that name. */
	public Animation getAnimation(T animatable, String name) {
		return animations(getAnimationResource(animatable)).get(name);
	}

	/** Stand-in: every animation in an animation file, read once; fails when the file is missing. */
	public static Map<String, Animation> animations(ResourceLocation location) {
		synchronized (ANIMATIONS) {
			Map<String, Animation> map = ANIMATIONS.get(location);
			if (map == null) {
				JsonObject json = Resources.json(location);
				if (!json.has("animations"))
					throw new IllegalStateException("Not an animation file (no animations): " + location);
				map = new HashMap<>();
				for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("animations").entrySet()) {
					JsonObject a = e.getValue().getAsJsonObject();
					double seconds = a.has("animation_length") ? a.get("animation_length").getAsDouble() : 0;
					Animation.LoopType loop = Animation.LoopType.PLAY_ONCE;
					if (a.has("loop")) {
						JsonElement l = a.get("loop");
						if (l.getAsJsonPrimitive().isBoolean())
							loop = l.getAsBoolean() ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE;
						else if ("hold_on_last_frame".equals(l.getAsString()))
							loop = Animation.LoopType.HOLD_ON_LAST_FRAME;
					}
					map.put(e.getKey(), new Animation(e.getKey(), seconds * 20, loop));
				}
				ANIMATIONS.put(location, map);
			}
			return map;
		}
	}

	/** Runs every controller of the animatable once, then the model's own custom animations. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		// Unlike GeckoLib, no bone poses are built here; controllers only advance their queues.
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		double tick = animatable.getTick(animatable) + animationState.getPartialTick();
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(this, animationState, tick);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
