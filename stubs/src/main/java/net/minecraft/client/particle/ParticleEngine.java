// Stand-in of Minecraft's ParticleEngine: the providers per particle type (sprite sets read from assets/<ns>/particles/<id>.json) and the live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.client.Resources;

public class ParticleEngine {
	private static final int MAX_PARTICLES = 16384;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private ClientLevel level;

	/** Builds a provider from the sprite set of a particle type. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** Stand-in: the level new particles are made in. */
	public void setLevel(ClientLevel level) {
		this.level = level;
		this.particles.clear();
	}

	/** Stand-in (Forge's registerSpriteSet lands here): the provider gets the type's sprite set. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.create(new JsonSpriteSet(type)));
	}

	// createParticle: made by the type's provider and added; null when the type has none
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider provider = providers.get(options.m_6012_());
		if (provider == null)
			return null;
		Particle particle = provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			// As in the game, the oldest particles make way once the limit is reached.
			if (particles.size() >= MAX_PARTICLES)
				particles.remove(0);
			// Added at once here; the game queues it until the engine's next tick.
			particles.add(particle);
		}
		return particle;
	}

	/** tick: each live particle ticks; removed ones go. */
	public void tick() {
		for (Particle p : new ArrayList<>(particles))
			p.tick();
		particles.removeIf(p -> !p.m_107276_());
	}

	/** Stand-in: the live particles. */
	public List<Particle> particles() {
		return particles;
	}

	/** The sprites a particle JSON lists ("textures"), each a textures/particle/<name>.png that must exist. */
	private static final class JsonSpriteSet implements SpriteSet {
		private final ParticleType<?> type;
		private List<TextureAtlasSprite> sprites;

		JsonSpriteSet(ParticleType<?> type) {
			this.type = type;
		}

		private List<TextureAtlasSprite> sprites() {
			if (sprites == null) {
				ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
				if (id == null)
					throw new IllegalStateException("Particle type not registered: " + type);
				JsonObject json = Resources.json(new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json"));
				List<TextureAtlasSprite> list = new ArrayList<>();
				if (json.has("textures"))
					for (JsonElement e : json.getAsJsonArray("textures")) {
						ResourceLocation name = new ResourceLocation(e.getAsString());
						Resources.requireTexture(new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png"));
						list.add(new TextureAtlasSprite(name));
					}
				if (list.isEmpty())
					throw new IllegalStateException("Missing texture list for particle " + id);
				sprites = list;
			}
			return sprites;
		}

		// get
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			List<TextureAtlasSprite> s = sprites();
			// Clamped, and lifetime 0 gives the first sprite; the game divides with neither guard.
			return s.get(lifetime <= 0 ? 0 : Math.min(s.size() - 1, age * (s.size() - 1) / lifetime));
		}
	}
}
