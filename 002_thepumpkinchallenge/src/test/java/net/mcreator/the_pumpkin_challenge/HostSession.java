package net.mcreator.the_pumpkin_challenge;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/** Each test class plays in its own game folder: the stand-in host loads the mod and starts the game there. */
public abstract class HostSession {
	/**
	 * Static, so one folder serves the whole class. restart reuses it, so the saved world and
	 * edited config files carry over.
	 */
	@TempDir
	static Path gameDir;
	static Host host;

	@BeforeAll
	static void startHost() {
		host = Host.start(gameDir);
	}

	@AfterAll
	static void stopHost() {
		Host.stop();
	}

	/** Runs console lines as a person types them; returns all they printed. */
	protected static String run(String... lines) {
		// Output of every line is joined in the order the lines ran.
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Host.run(line));
		return out.toString();
	}

	/** Stops the game (saving the world) and starts it again in the same folder. */
	protected static String restart() {
		Host.stop();
		host = Host.start(gameDir);
		return host.startOutput();
	}

	protected static ServerPlayer player() {
		return host.player();
	}
}
