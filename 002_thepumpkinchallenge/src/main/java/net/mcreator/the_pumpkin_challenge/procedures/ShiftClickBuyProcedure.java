/*
 * Rejects a shift-click transfer from the wild merchant by sending the player a warning and
 * closing the open container.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShiftClickBuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The message is sent only server side, while the container is closed on both sides.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A74You cannot transfer items from the wild merchant"), false);
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
