/*
 * Empty class; entity model layers are registered by ThePumpkinChallengeModModels.
 */
package net.mcreator.the_pumpkin_challenge.init;

public class ThePumpkinChallengeModLayerDefinitions {
}
