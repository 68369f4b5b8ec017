// Stand-in of Minecraft's GameType: the game modes.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");


	GameType(int id, String name) {
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	/** updatePlayerAbilities: what the mode allows (flight, instant building, invulnerability, building). */
	public void updatePlayerAbilities(Abilities abilities) {
		// Minecraft also sets whether the player may build (false in adventure and spectator);
		// this stub never changes that ability.
		if (this == CREATIVE) {
			abilities.f_35936_ = true;
			abilities.f_35937_ = true;
			abilities.f_35934_ = true;
		} else if (this == SPECTATOR) {
			abilities.f_35936_ = true;
			abilities.f_35937_ = false;
			abilities.f_35934_ = true;
			abilities.f_35935_ = true;
		} else {
			abilities.f_35936_ = false;
			abilities.f_35937_ = false;
			abilities.f_35934_ = false;
			abilities.f_35935_ = false;
		}
	}
}
