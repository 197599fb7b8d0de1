package net.obvinex.cozysimprovedwolves.classes;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.util.Gender;
import net.minecraft.class_5819;

public enum WolfClasses {
    HUNTER,
    GATHERER;

    public static WolfClasses getRandom(class_5819 random, Gender gender) {

        // UNKNOWN ignores the config chances.
        if (gender == Gender.UNKNOWN) {
            // Use default 50/50 chance for Hunter vs Gatherer
            return random.method_43056() ? HUNTER : GATHERER;
        }
        
        // Any gender other than UNKNOWN and MALE falls through to the female rule below.
        if (gender == Gender.MALE) {
            // Use male chance for Hunter
            return (random.method_43057() < ModConfig.INSTANCE.misc.maleChanceForHunter) ? HUNTER : GATHERER;
        }

        // Use female chance for Gatherer
        return (random.method_43057() < ModConfig.INSTANCE.misc.femaleChanceForGatherer) ? GATHERER : HUNTER;
    }

    // Utility method to randomly select a random Hunter or Gatherer
    public static WolfClasses getRandom(class_5819 random) {
        // Uses the same even split as the UNKNOWN case and never consults the config.
        return random.method_43056() ? HUNTER : GATHERER;
    }
}
