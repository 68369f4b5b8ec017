// Stand-in of Minecraft's ServerPlayerGameMode: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** getGameModeForPlayer */
	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	/** changeGameModeForPlayer: false when the player already has this mode. */
	public boolean m_143473_(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		// Unlike Minecraft, this sends clients no update.
		gameModeForPlayer = type;
		type.updatePlayerAbilities(player.m_150110_());
		return true;
	}

	public boolean isCreative() {
		return gameModeForPlayer.isCreative();
	}
}
