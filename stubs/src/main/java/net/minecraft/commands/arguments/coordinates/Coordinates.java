// Stand-in of Minecraft's Coordinates: three (possibly ~relative) coordinates resolved against a command source's position.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Coordinates {
	private final double[] value = new double[3];
	private final boolean[] relative = new boolean[3];

	/** Reads "x y z", each a number or ~ / ~offset. */
	public static Coordinates parse(StringReader reader) throws CommandSyntaxException {
		Coordinates c = new Coordinates();
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader, reader.getCursor());
				reader.skip();
			}
			// Only ~ is recognised; Minecraft also reads ^ local coordinates, which here fail as
			// an unreadable number.
			if (reader.canRead() && reader.peek() == '~') {
				reader.skip();
				c.relative[i] = true;
				if (reader.canRead() && reader.peek() != ' ')
					c.value[i] = reader.readDouble();
			} else
				c.value[i] = reader.readDouble();
		}
		return c;
	}

	/** getPosition */
	public Vec3 position(CommandSourceStack source) {
		Vec3 o = source.m_81371_();
		return new Vec3(relative[0] ? o.f_82479_ + value[0] : value[0], relative[1] ? o.f_82480_ + value[1] : value[1], relative[2] ? o.f_82481_ + value[2] : value[2]);
	}

	/** getBlockPos */
	public BlockPos blockPos(CommandSourceStack source) {
		Vec3 p = position(source);
		return BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
	}
}
