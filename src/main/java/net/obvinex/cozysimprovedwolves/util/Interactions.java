/*
 * Keeps two arrays of seven interaction keys, one for owners and one under a non_owner path, and
 * picks one of them uniformly at random; callers decide which array applies.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.minecraft.class_5819;

public class Interactions {
    public static final String[] WOLF_INTERACTIONS = {
            "interaction.cozys-improved-wolves.petting",
            "interaction.cozys-improved-wolves.scratching_behind_ear",
            "interaction.cozys-improved-wolves.scratching_neck",
            "interaction.cozys-improved-wolves.scratching_under_chin",
            "interaction.cozys-improved-wolves.rubbing_belly",
            "interaction.cozys-improved-wolves.rubbing_back",
            "interaction.cozys-improved-wolves.rubbing_head"
    };

    /**
     * Lists the same seven actions in the same order as WOLF_INTERACTIONS, each under a non_owner
     * segment.
     */
    public static final String[] WOLF_NON_OWNER_INTERACTIONS = {
            "interaction.cozys-improved-wolves.non_owner.petting",
            "interaction.cozys-improved-wolves.non_owner.scratching_behind_ear",
            "interaction.cozys-improved-wolves.non_owner.scratching_neck",
            "interaction.cozys-improved-wolves.non_owner.scratching_under_chin",
            "interaction.cozys-improved-wolves.non_owner.rubbing_belly",
            "interaction.cozys-improved-wolves.non_owner.rubbing_back",
            "interaction.cozys-improved-wolves.non_owner.rubbing_head"
    };

    /**
     * Same draw as Emotes.pickRandom: one draw bounded by the array length, used as the index, so
     * each of the seven keys has a one-in-seven chance and group must be non-empty.
     */
    public static String pickRandomInteraction(String[] group, class_5819 random) {
        return group[random.method_43048(group.length)];
    }
}
