// Stand-in of GeckoLib's PlayState: whether an animation controller keeps playing after its handler ran.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE,
	STOP
}
