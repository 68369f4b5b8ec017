// Stand-in of Minecraft's Vec3Argument: a position argument (x y z, ~ relative to the source).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Coordinates> {
	/**
	 * Whole absolute x and z are kept; Minecraft's vec3() centers them, so 1 becomes 1.5.
	 */
	public static Vec3Argument vec3() {
		return new Vec3Argument();
	}

	public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).position(context.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		return Coordinates.parse(reader);
	}
}
