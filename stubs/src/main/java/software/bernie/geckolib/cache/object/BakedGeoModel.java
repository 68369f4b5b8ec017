// Stand-in of GeckoLib's BakedGeoModel: a geo model file read from the class path, kept as its bone names.
package software.bernie.geckolib.cache.object;

import java.util.List;

/**
 * Unlike GeckoLib's, this keeps only bone names, no geometry.
 */
public record BakedGeoModel(List<String> boneNames) {
}
