// Stand-in host helper: loads the client's resources (textures, geo and animation JSON) from the class path; a missing one fails.
package standin.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class Resources {
	private Resources() {
	}

	/** Where a resource lives on the class path: assets/<namespace>/<path>. */
	public static String classPath(ResourceLocation location) {
		return "assets/" + location.m_135827_() + "/" + location.m_135815_();
	}

	/** The resource's bytes; fails when it is not on the class path. */
	public static byte[] read(ResourceLocation location) {
		try (InputStream in = loader().getResourceAsStream(classPath(location))) {
			if (in == null)
				throw new FileNotFoundException(location + " (" + classPath(location) + ")");
			return in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static JsonObject json(ResourceLocation location) {
		return JsonParser.parseString(new String(read(location), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/**
	 * A texture that is about to be bound: the mod's must be a PNG on the class path; vanilla ones
	 * ("minecraft" namespace) come with the game and are not checked.
	 */
	public static void requireTexture(ResourceLocation texture) {
		if (texture.m_135827_().equals("minecraft"))
			return;
		byte[] data = read(texture);
		if (data.length < 8 || (data[0] & 0xFF) != 0x89 || data[1] != 'P' || data[2] != 'N' || data[3] != 'G')
			throw new IllegalStateException("Not a PNG texture: " + texture);
	}

	private static ClassLoader loader() {
		ClassLoader l = Thread.currentThread().getContextClassLoader();
		return l != null ? l : Resources.class.getClassLoader();
	}
}
