// Stand-in helper (not in Minecraft): reads the data pack files found on the class path (data/<ns>/<folder>/...).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class DataPacks {
	private static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : DataPacks.class.getClassLoader();
	}

	/** The text of data/<ns>/<folder>/<path><ext> on the class path, or null when there is none. */
	public static String read(String folder, ResourceLocation id, String ext) {
		String name = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ext;
		try (InputStream in = loader().getResourceAsStream(name)) {
			return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Every file data/<ns>/<folder>/**<ext> on the class path: id (ns:relative path without ext) to its text. */
	public static Map<ResourceLocation, String> list(String folder, String ext) {
		Map<ResourceLocation, String> out = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = loader().getResources("data");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if ("file".equals(url.getProtocol()))
					scanDir(Paths.get(url.toURI()), folder, ext, out);
				else if ("jar".equals(url.getProtocol())) {
					URLConnection c = url.openConnection();
					if (c instanceof JarURLConnection jc)
						scanJar(jc.getJarFile(), folder, ext, out);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	private static void scanDir(Path data, String folder, String ext, Map<ResourceLocation, String> out) throws IOException {
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path ns : (Iterable<Path>) namespaces::iterator) {
				Path base = ns.resolve(folder);
				if (!Files.isDirectory(base))
					continue;
				try (Stream<Path> files = Files.walk(base)) {
					for (Path f : (Iterable<Path>) files::iterator) {
						String rel = base.relativize(f).toString().replace('\\', '/');
						if (Files.isRegularFile(f) && rel.endsWith(ext))
							out.putIfAbsent(new ResourceLocation(ns.getFileName().toString(), rel.substring(0, rel.length() - ext.length())), Files.readString(f));
					}
				}
			}
		}
	}

	private static void scanJar(JarFile jar, String folder, String ext, Map<ResourceLocation, String> out) throws IOException {
		Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements()) {
			JarEntry e = entries.nextElement();
			String n = e.getName();
			if (e.isDirectory() || !n.startsWith("data/") || !n.endsWith(ext))
				continue;
			String[] parts = n.split("/", 3);
			if (parts.length < 3 || !parts[2].startsWith(folder + "/"))
				continue;
			String rel = parts[2].substring(folder.length() + 1);
			try (InputStream in = jar.getInputStream(e)) {
				out.putIfAbsent(new ResourceLocation(parts[1], rel.substring(0, rel.length() - ext.length())), new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
	}
}
