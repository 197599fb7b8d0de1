/*
 * Holds one static constant per custom advancement criterion. Each constant is what
 * class_174.method_767 returns when given the criterion's ID as a string and a new instance. All
 * the work happens in the static field initializers, which the JVM runs in declaration order the
 * first time the class is initialized. init() has an empty body and exists so the mod initializer
 * can trigger that step at a known point. Other code reaches a criterion through these constants
 * instead of creating new instances.
 */
package net.obvinex.cozysimprovedwolves.advancements;

import net.obvinex.cozysimprovedwolves.advancements.criterion.AncientBoneBoost;
import net.obvinex.cozysimprovedwolves.advancements.criterion.AncientBoneMealBoost;
import net.obvinex.cozysimprovedwolves.advancements.criterion.BreedTwoTamedWolves;
import net.obvinex.cozysimprovedwolves.advancements.criterion.CheckWolfStats;
import net.obvinex.cozysimprovedwolves.advancements.criterion.CustomName;
import net.obvinex.cozysimprovedwolves.advancements.criterion.FirstHundredKills;
import net.obvinex.cozysimprovedwolves.advancements.criterion.FirstKill;
import net.obvinex.cozysimprovedwolves.advancements.criterion.FirstTenKills;
import net.obvinex.cozysimprovedwolves.advancements.criterion.FirstTenThousandKills;
import net.obvinex.cozysimprovedwolves.advancements.criterion.FirstThousandKills;
import net.obvinex.cozysimprovedwolves.advancements.criterion.GathererGift;
import net.obvinex.cozysimprovedwolves.advancements.criterion.HunterGift;
import net.obvinex.cozysimprovedwolves.advancements.criterion.TameFemaleWolf;
import net.obvinex.cozysimprovedwolves.advancements.criterion.TameGathererWolf;
import net.obvinex.cozysimprovedwolves.advancements.criterion.TameHunterWolf;
import net.obvinex.cozysimprovedwolves.advancements.criterion.TameMaleWolf;
import net.obvinex.cozysimprovedwolves.advancements.criterion.WolfInteraction;
import net.obvinex.cozysimprovedwolves.advancements.criterion.WolfRespawn;
import net.obvinex.cozysimprovedwolves.advancements.criterion.WolfTame;
import net.minecraft.class_174;

/**
* Registry of advancement criteria used by the mod.
*/
public class ModCriteria {
/**
 * The key is ID.toString(), so each criterion class must expose a non-null static ID, and two
 * classes with equal IDs would pass the same key twice.
 */
public static final GathererGift GATHERER_GIFT = class_174.method_767(GathererGift.ID.toString(), new GathererGift());

public static final WolfInteraction WOLF_INTERACTION = class_174.method_767(WolfInteraction.ID.toString(), new WolfInteraction());

public static final WolfTame WOLF_TAME = class_174.method_767(WolfTame.ID.toString(), new WolfTame());

public static final WolfRespawn WOLF_RESPAWN = class_174.method_767(WolfRespawn.ID.toString(), new WolfRespawn());

public static final AncientBoneBoost ANCIENT_BONE_BOOST = class_174.method_767(AncientBoneBoost.ID.toString(), new AncientBoneBoost());

public static final AncientBoneMealBoost ANCIENT_BONE_MEAL_BOOST = class_174.method_767(AncientBoneMealBoost.ID.toString(), new AncientBoneMealBoost());

public static final BreedTwoTamedWolves BREED_TWO_TAMED_WOLVES = class_174.method_767(BreedTwoTamedWolves.ID.toString(), new BreedTwoTamedWolves());

public static final CheckWolfStats CHECK_WOLF_STATS = class_174.method_767(CheckWolfStats.ID.toString(), new CheckWolfStats());

public static final TameFemaleWolf TAME_FEMALE_WOLF = class_174.method_767(TameFemaleWolf.ID.toString(), new TameFemaleWolf());

public static final TameMaleWolf TAME_MALE_WOLF = class_174.method_767(TameMaleWolf.ID.toString(), new TameMaleWolf());

public static final TameHunterWolf TAME_HUNTER_WOLF = class_174.method_767(TameHunterWolf.ID.toString(), new TameHunterWolf());

public static final TameGathererWolf TAME_GATHERER_WOLF = class_174.method_767(TameGathererWolf.ID.toString(), new TameGathererWolf());

public static final HunterGift HUNTER_GIFT = class_174.method_767(HunterGift.ID.toString(), new HunterGift());
                                                                                                                    
public static final CustomName CUSTOM_NAME = class_174.method_767(CustomName.ID.toString(), new CustomName());

/**
 * The kill milestones, from one kill up to ten thousand, are separate criterion classes, each with
 * its own ID and constant.
 */
public static final FirstKill FIRST_KILL = class_174.method_767(FirstKill.ID.toString(), new FirstKill());

public static final FirstTenKills FIRST_TEN_KILLS = class_174.method_767(FirstTenKills.ID.toString(), new FirstTenKills());

public static final FirstHundredKills FIRST_HUNDRED_KILLS = class_174.method_767(FirstHundredKills.ID.toString(), new FirstHundredKills());

public static final FirstThousandKills FIRST_THOUSAND_KILLS = class_174.method_767(FirstThousandKills.ID.toString(), new FirstThousandKills());

public static final FirstTenThousandKills FIRST_TEN_THOUSAND_KILLS = class_174.method_767(FirstTenThousandKills.ID.toString(), new FirstTenThousandKills());

/**
 * Calling any static method makes Java initialize ModCriteria, which runs every field initializer
 * above. A second call does nothing more, because a class is initialized only once.
 */
public static void init() {
    // No-op: forces class init to register criteria
}
}
