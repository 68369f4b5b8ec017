// Stand-in of Forge's Dist: the physical side a class or subscriber belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
