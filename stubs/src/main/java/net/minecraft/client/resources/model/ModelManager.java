// Stand-in of Minecraft's ModelManager: handed to armor layers through the renderer context; it holds nothing.
package net.minecraft.client.resources.model;

public class ModelManager {
}
