// Stand-in of Minecraft's SpriteSet: the sprites of one particle type, picked by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	// get: the sprite for this point of the particle's life
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
