// Stand-in of Minecraft's SavedData: world data that is written to the world folder when marked dirty.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public abstract class SavedData {
	private boolean dirty;

	/** save: writes this data into the tag and returns it. */
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** setDirty */
	public void m_77762_() {
		m_77760_(true);
	}

	/** setDirty(boolean) */
	public void m_77760_(boolean dirty) {
		this.dirty = dirty;
	}

	/** Writes the data to the file ({"data": ..., "DataVersion": ...} as typed JSON) if it is dirty. */
	public void save(File file) {
		if (!dirty)
			return;
		CompoundTag root = new CompoundTag();
		root.put("data", m_7176_(new CompoundTag()));
		root.putInt("DataVersion", 3465);
		try {
			NbtIo.write(root, file);
		} catch (IOException e) {
			// Throws and stays dirty on failure; the game only logs it.
			throw new UncheckedIOException("Could not save data " + this, e);
		}
		m_77760_(false);
	}
}
