// Stand-in of GeckoLib's Animation: one animation of an animation file (name, length in ticks, loop type).
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, LoopType loopType) {
	/** How an animation continues when it reaches its end. */
	public enum LoopType {
		/** As the animation file says. */
		DEFAULT,
		PLAY_ONCE,
		HOLD_ON_LAST_FRAME,
		LOOP;

		public boolean shouldPlayAgain(Animation animation) {
			return this == LOOP || (this == DEFAULT && animation.loopType() == LOOP);
		}
	}
}
