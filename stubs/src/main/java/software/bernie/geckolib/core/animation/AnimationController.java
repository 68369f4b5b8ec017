// Stand-in of GeckoLib's AnimationController: runs its state handler each frame and steps through the queued animations (names checked against the animation file).
package software.bernie.geckolib.core.animation;

import java.util.ArrayDeque;
import java.util.Queue;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING,
		TRANSITIONING,
		PAUSED,
		STOPPED
	}

	/** Decides each frame what the controller plays. */
	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final double transitionLength;
	protected Queue<Queued> animationQueue = new ArrayDeque<>();
	protected Queued currentAnimation;
	protected RawAnimation currentRawAnimation;
	protected State animationState = State.STOPPED;
	protected boolean needsAnimationReload;
	protected boolean shouldResetTick;
	protected double tickOffset;
	private GeoModel<T> model;
	private String error;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	/** The next setAnimation starts over even if it asks for the same animation. */
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			Queue<Queued> queue = new ArrayDeque<>();
			for (RawAnimation.Stage stage : rawAnimation.getAnimationStages()) {
				Animation animation = model == null ? null : model.getAnimation(animatable, stage.animationName());
				if (animation == null) {
					error = "no animation '" + stage.animationName() + "' in " + (model == null ? "(no model)" : model.getAnimationResource(animatable));
					stop();
					return;
				}
				queue.add(new Queued(animation, stage.loopType()));
			}
			error = null;
			animationQueue = queue;
			currentRawAnimation = rawAnimation;
			shouldResetTick = true;
			animationState = State.TRANSITIONING;
			currentAnimation = null;
			needsAnimationReload = false;
		}
	}

	/** One frame: the handler runs, then the queue advances by the animatable's clock (in ticks). */
	public void process(GeoModel<T> model, AnimationState<T> state, double seekTime) {
		// Only the queue and state advance here: no keyframe is read and no bone is posed, unlike
		// GeckoLib, which applies the current animation's keyframes to the model each frame.
		this.model = model;
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP || (currentAnimation == null && animationQueue.isEmpty())) {
			animationState = State.STOPPED;
			return;
		}
		double tick = adjustTick(seekTime);
		if (animationState == State.TRANSITIONING) {
			if (currentAnimation == null)
				currentAnimation = animationQueue.poll();
			if (currentAnimation != null && tick >= transitionLength) {
				shouldResetTick = true;
				tick = adjustTick(seekTime);
				animationState = State.RUNNING;
			}
		} else if (animationState != State.PAUSED) {
			animationState = State.RUNNING;
		}
		if (animationState == State.RUNNING && currentAnimation != null && tick >= currentAnimation.animation().length()) {
			if (currentAnimation.loopType().shouldPlayAgain(currentAnimation.animation())) {
				shouldResetTick = true;
				adjustTick(seekTime);
			} else if (currentAnimation.loopType() == Animation.LoopType.HOLD_ON_LAST_FRAME) {
				animationState = State.PAUSED;
			} else if (animationQueue.isEmpty()) {
				animationState = State.STOPPED;
			} else {
				currentAnimation = animationQueue.poll();
				shouldResetTick = true;
				adjustTick(seekTime);
			}
		}
	}

	private double adjustTick(double tick) {
		if (shouldResetTick) {
			tickOffset = tick;
			shouldResetTick = false;
			return 0;
		}
		// Elapsed ticks are never scaled, unlike GeckoLib, which multiplies them by the
		// controller's animation speed (1 unless set).
		return Math.max(tick - tickOffset, 0);
	}

	/** Stand-in: one line saying what this controller plays now. */
	public String describe() {
		String line = "controller " + name + ": ";
		if (error != null)
			return line + "ERROR " + error;
		if (currentAnimation == null || animationState == State.STOPPED)
			return line + "stopped" + (currentRawAnimation != null && currentAnimation != null ? " (after " + currentAnimation.animation().name() + ")" : "");
		Animation a = currentAnimation.animation();
		boolean loops = currentAnimation.loopType().shouldPlayAgain(a);
		return line + (animationState == State.TRANSITIONING ? "starting " : "plays ") + a.name() + (loops ? " (loop)" : " (once)") + " " + animationState;
	}

	/** An animation in the queue with the loop type its stage asked for. */
	protected record Queued(Animation animation, Animation.LoopType loopType) {
	}
}
