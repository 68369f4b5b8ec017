// Stand-in host part: loads the configs mods registered (written with defaults into <gamedir>/config when absent, read back with night-config) and reloads an edited file.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigFiles {
	private record Loaded(ModConfig config, Path file, CommentedFileConfig data, long[] stamp) {
	}

	private final List<Loaded> loaded = new ArrayList<>();

	/** Loads one registered config: creates the file with its defaults and comments if absent, corrects bad or missing values. */
	public void load(ModConfig config) {
		Path file = FMLPaths.CONFIGDIR.get().resolve(config.getFileName());
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) {
			throw new RuntimeException("Cannot create config folder " + file.getParent(), e);
		}
		CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
		Loaded l = new Loaded(config, file, data, new long[1]);
		read(l);
		loaded.add(l);
	}

	private void read(Loaded l) {
		boolean existed = Files.exists(l.file());
		l.data().load();
		int fixed = l.config().getSpec().correct(l.data());
		if (!existed || fixed > 0)
			l.data().save();
		l.config().getSpec().setConfig(l.data());
		l.stamp()[0] = stamp(l.file());
	}

	private static long stamp(Path file) {
		try {
			return Files.getLastModifiedTime(file).toMillis() ^ Files.size(file) << 40;
		} catch (IOException e) {
			return -1;
		}
	}

	/** Forgets the loaded files (before loading them from another game folder). */
	public void clear() {
		loaded.clear();
	}

	/** Re-reads every config file changed on disk since it was read (as Forge's file watcher does); returns the names reloaded. */
	public List<String> reloadChanged() {
		List<String> names = new ArrayList<>();
		for (Loaded l : loaded) {
			// Unlike Forge's file watcher, an edit is noticed only when this runs, through a
			// changed modified time or size.
			if (stamp(l.file()) != l.stamp()[0]) {
				read(l);
				names.add(l.config().getFileName());
			}
		}
		return names;
	}
}
