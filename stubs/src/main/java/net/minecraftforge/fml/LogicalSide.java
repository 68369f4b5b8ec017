// Stand-in of Forge's LogicalSide: which logical side (client or server) an event comes from.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
