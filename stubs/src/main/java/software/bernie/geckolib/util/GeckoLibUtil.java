// Stand-in of GeckoLib's GeckoLibUtil: makes the animation cache an animatable keeps.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		// Always instanced; GeckoLib gives non-entities a singleton cache.
		return new InstancedAnimatableInstanceCache(animatable);
	}
}
