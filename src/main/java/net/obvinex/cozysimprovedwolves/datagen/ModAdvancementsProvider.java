/*
 * Generates the mod's advancement tree as data: generateAdvancement builds each entry through the
 * class_161.class_162 builder chain and hands it to the consumer under a namespaced id from
 * createId. The tab root is built first. Every other entry passes an already built class_8779 to
 * method_701, so any entry that is referred to must be assigned to a variable before the entries
 * that use it. The tree has an item branch (ancient bone, ancient bone meal, training stick), a
 * branch from tame with gifts, collar, naming, breeding and class goals, and a kill-count chain.
 * Custom criteria come from ModCriteria with empty Optional conditions, and item goals use
 * class_2066.class_2068.method_8959.
 */
package net.obvinex.cozysimprovedwolves.datagen;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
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
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_1802;
import net.minecraft.class_189;
import net.minecraft.class_2066;
import net.minecraft.class_2135;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

/**
 * Holds no fields, so each run of generateAdvancement rebuilds the same tree from the same fixed
 * calls.
 */
public class ModAdvancementsProvider extends FabricAdvancementProvider {

    /**
     * Passes the data output and the asynchronously completed registry lookup unchanged to
     * FabricAdvancementProvider. The lookup later arrives in generateAdvancement as
     * registryLookup, which this class never reads.
     */
    public ModAdvancementsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Every entry has the same shape. method_707 starts a builder, and method_701 links it under
     * an earlier entry. method_697 receives an item, title and description translation keys, an
     * identifier or null, a class_189 value and three booleans. method_705 adds one or more named
     * criteria, and method_694 emits the entry to the consumer and returns it. Only root skips
     * method_701, passes a non-null identifier and uses false, false, false. Every child passes
     * null and true, true, false. The two-criterion entries and the kill chain switch
     * class_189.field_1254 for field_1250.
     */
    @Override
    public void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer) {
        // Root of the wolf advancement tab, drawn on the vanilla adventure background
        class_8779 root = class_161.class_162.method_707()
                .method_697(class_1802.field_8485,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.root"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.root"),
                        class_2960.method_60655("minecraft", "gui/advancements/backgrounds/adventure"),
                        class_189.field_1254, false, false, false)
                .method_705("root", class_2135.class_2137.method_49195())
                .method_694(consumer, createId("root"));

        // First link of the item branch, placed under root. Its criterion is
        // class_2066.class_2068.method_8959 on ModItems.ANCIENT_BONE, the same call used later for
        // the collar. The result is kept in ancientBone because both ancientBoneMeal and the
        // ancient_bone_boost entry pass it to method_701. For single-criterion entries like this
        // one, the criterion key equals the createId name. That does not hold for
        // tame_both_genders and tame_all_classes, whose two keys differ from their id.
        class_8779 ancientBone = class_161.class_162.method_707().method_701(root)
                .method_697(ModItems.ANCIENT_BONE,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.ancient_bone"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.ancient_bone"),
                        null,
                        class_189.field_1254, true, true, false)
                .method_705("obtain_ancient_bone", class_2066.class_2068.method_8959(ModItems.ANCIENT_BONE))
                .method_694(consumer, createId("obtain_ancient_bone"));

        // Second link of the item chain. It hangs under ancientBone rather than root, so it sits
        // one level deeper. ancientBoneMeal is read by trainingStick and by the
        // ancient_bone_meal_boost entry. Moving this statement below either of them would not
        // compile, since they use the variable.
        class_8779 ancientBoneMeal = class_161.class_162.method_707().method_701(ancientBone)
                .method_697(ModItems.ANCIENT_BONE_MEAL,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.ancient_bone_meal"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.ancient_bone_meal"),
                        null,
                        class_189.field_1254, true, true, false)
                .method_705("obtain_ancient_bone_meal", class_2066.class_2068.method_8959(ModItems.ANCIENT_BONE_MEAL))
                .method_694(consumer, createId("obtain_ancient_bone_meal"));

        // Third and last link of the item chain. trainingStick is read only by the
        // check_wolf_stats entry further down, which therefore hangs under the training stick and
        // not under tame.
        class_8779 trainingStick = class_161.class_162.method_707().method_701(ancientBoneMeal)
                .method_697(ModItems.TRAINING_STICK,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.training_stick"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.training_stick"),
                        null,
                        class_189.field_1254, true, true, false)
                .method_705("obtain_training_stick", class_2066.class_2068.method_8959(ModItems.TRAINING_STICK))
                .method_694(consumer, createId("obtain_training_stick"));

        // Tame a wolf
        class_8779 tame = class_161.class_162.method_707().method_701(root)
                .method_697(class_1802.field_8719,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.tame"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.tame"),
                        null, class_189.field_1254, true, true, false)
                .method_705("tame_wolf", ModCriteria.WOLF_TAME.method_53699(
                        new WolfTame.Conditions(Optional.empty())))
                .method_694(consumer, createId("tame_wolf"));

        // Gatherer gift
        class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_28659,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.gatherer_gift"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.gatherer_gift"),
                        null, class_189.field_1254, true, true, false)
                .method_705("gatherer_gift", ModCriteria.GATHERER_GIFT.method_53699(
                        new GathererGift.Conditions(Optional.empty())))
                .method_694(consumer, createId("gatherer_gift"));

        // Hunter gift
        class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_8470,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.hunter_gift"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.hunter_gift"),
                        null, class_189.field_1254, true, true, false)
                .method_705("hunter_gift", ModCriteria.HUNTER_GIFT.method_53699(
                        new HunterGift.Conditions(Optional.empty())))
                .method_694(consumer, createId("hunter_gift"));

        // Interact with a wolf
        class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_8423,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.interact"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.interact"),
                        null, class_189.field_1254, true, true, false)
                .method_705("interact_with_wolf", ModCriteria.WOLF_INTERACTION.method_53699(
                        new WolfInteraction.Conditions(Optional.empty())))
                .method_694(consumer, createId("interact_with_wolf"));

        // Obtain a collar
        class_8779 collarObtained = class_161.class_162.method_707().method_701(tame)
                .method_697(ModItems.WOLF_COLLAR,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.collar"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.collar"),
                        null, class_189.field_1254, true, true, false)
                .method_705("obtain_wolf_collar", class_2066.class_2068.method_8959(ModItems.WOLF_COLLAR))
                .method_694(consumer, createId("obtain_wolf_collar"));

        // Respawn a wolf
        class_161.class_162.method_707().method_701(collarObtained)
                .method_697(class_1802.field_8288,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.respawn"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.respawn"),
                        null, class_189.field_1254, true, true, false)
                .method_705("respawn_wolf", ModCriteria.WOLF_RESPAWN.method_53699(
                        new WolfRespawn.Conditions(Optional.empty())))
                .method_694(consumer, createId("respawn_wolf"));

        // Ancient bone boosts
        class_161.class_162.method_707().method_701(ancientBone)
                .method_697(class_1802.field_8574,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.ancient_bone_boost"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.ancient_bone_boost"),
                        null, class_189.field_1254, true, true, false)
                .method_705("ancient_bone_boost", ModCriteria.ANCIENT_BONE_BOOST.method_53699(
                        new AncientBoneBoost.Conditions(Optional.empty())))
                .method_694(consumer, createId("ancient_bone_boost"));

        // Ancient bone meal boosts
        class_161.class_162.method_707().method_701(ancientBoneMeal)
                .method_697(class_1802.field_22026,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.ancient_bone_meal_boost"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.ancient_bone_meal_boost"),
                        null, class_189.field_1254, true, true, false)
                .method_705("ancient_bone_meal_boost", ModCriteria.ANCIENT_BONE_MEAL_BOOST.method_53699(
                        new AncientBoneMealBoost.Conditions(Optional.empty())))
                .method_694(consumer, createId("ancient_bone_meal_boost"));

        // check wolf stat with training stick
        class_161.class_162.method_707().method_701(trainingStick)
                .method_697(class_1802.field_8361,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.check_wolf_stats"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.check_wolf_stats"),
                        null, class_189.field_1254, true, true, false)
                .method_705("check_wolf_stats", ModCriteria.CHECK_WOLF_STATS.method_53699(
                        new CheckWolfStats.Conditions(Optional.empty())))
                .method_694(consumer, createId("check_wolf_stats"));

        // Tame male and female improved wolves
        class_8779 tamedBothGenders = class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_8477,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.tame_both_genders"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.tame_both_genders"),
                        null, class_189.field_1250, true, true, false)
                .method_705("tame_male_wolf", ModCriteria.TAME_MALE_WOLF.method_53699(
                        new TameMaleWolf.Conditions(Optional.empty())))
                .method_705("tame_female_wolf", ModCriteria.TAME_FEMALE_WOLF.method_53699(
                        new TameFemaleWolf.Conditions(Optional.empty())))
                .method_694(consumer, createId("tame_both_genders"));

        // Breed two improved wolves
        class_161.class_162.method_707().method_701(tamedBothGenders)
                .method_697(class_1802.field_8176,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.breed_tamed_wolves"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.breed_tamed_wolves"),
                        null, class_189.field_1254, true, true, false)
                .method_705("breed_improved_wolves", ModCriteria.BREED_TWO_TAMED_WOLVES.method_53699(
                        new BreedTwoTamedWolves.Conditions(Optional.empty())))
                .method_694(consumer, createId("breed_improved_wolves"));

        // Tame a hunter and a gatherer improved wolf
        class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_22020,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.tame_all_classes"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.tame_all_classes"),
                        null, class_189.field_1250, true, true, false)
                .method_705("tame_hunter_wolf", ModCriteria.TAME_HUNTER_WOLF.method_53699(
                        new TameHunterWolf.Conditions(Optional.empty())))
                .method_705("tame_gatherer_wolf", ModCriteria.TAME_GATHERER_WOLF.method_53699(
                        new TameGathererWolf.Conditions(Optional.empty())))
                .method_694(consumer, createId("tame_all_classes"));

        // Name a wolf
        class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_8448,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.custom_name"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.custom_name"),
                        null, class_189.field_1254, true, true, false)
                .method_705("custom_name", ModCriteria.CUSTOM_NAME.method_53699(
                        new CustomName.Conditions(Optional.empty())))
                .method_694(consumer, createId("custom_name"));

        // Start of the kill-count chain, linked to tame and using class_189.field_1250 like the
        // two paired entries above. firstKill, firstTenKills, firstHundredKills and
        // firstThousandKills are each stored only so the next step can pass it to method_701. This
        // gives one straight line from root through tame to first_ten_thousand_kills.
        class_8779 firstKill = class_161.class_162.method_707().method_701(tame)
                .method_697(class_1802.field_8091,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.first_kill"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.first_kill"),
                        null, class_189.field_1250, true, true, false)
                .method_705("first_kill", ModCriteria.FIRST_KILL.method_53699(
                        new FirstKill.Conditions(Optional.empty())))
                .method_694(consumer, createId("first_kill"));

        // Each kill step names its own ModCriteria trigger, here FIRST_TEN_KILLS, and passes
        // Optional.empty() to its Conditions. No kill count appears anywhere in this file.
        class_8779 firstTenKills = class_161.class_162.method_707().method_701(firstKill)
                .method_697(class_1802.field_8528,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.first_ten_kills"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.first_ten_kills"),
                        null, class_189.field_1250, true, true, false)
                .method_705("first_ten_kills", ModCriteria.FIRST_TEN_KILLS.method_53699(
                        new FirstTenKills.Conditions(Optional.empty())))
                .method_694(consumer, createId("first_ten_kills"));

        // Third kill step, linked to firstTenKills. Its criterion key and createId name are both
        // first_hundred_kills.
        class_8779 firstHundredKills = class_161.class_162.method_707().method_701(firstTenKills)
                .method_697(class_1802.field_8371,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.first_hundred_kills"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.first_hundred_kills"),
                        null, class_189.field_1250, true, true, false)
                .method_705("first_hundred_kills", ModCriteria.FIRST_HUNDRED_KILLS.method_53699(
                        new FirstHundredKills.Conditions(Optional.empty())))
                .method_694(consumer, createId("first_hundred_kills"));

        // Fourth kill step. To insert a new threshold between two steps, build it from the earlier
        // variable and point the following step's method_701 at the new one.
        class_8779 firstThousandKills = class_161.class_162.method_707().method_701(firstHundredKills)
                .method_697(class_1802.field_8802,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.first_thousand_kills"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.first_thousand_kills"),
                        null, class_189.field_1250, true, true, false)
                .method_705("first_thousand_kills", ModCriteria.FIRST_THOUSAND_KILLS.method_53699(
                        new FirstThousandKills.Conditions(Optional.empty())))
                .method_694(consumer, createId("first_thousand_kills"));

        // Last kill step. Its result is not stored because nothing is built under it, just like
        // the gift, interact, respawn, boost, stats, breed, class and name entries. Adding a child
        // here would first need a class_8779 variable.
        class_161.class_162.method_707().method_701(firstThousandKills)
                .method_697(class_1802.field_22022,
                        class_2561.method_43471("advancement.cozys-improved-wolves.title.first_ten_thousand_kills"),
                        class_2561.method_43471("advancement.cozys-improved-wolves.desc.first_ten_thousand_kills"),
                        null, class_189.field_1250, true, true, false)
                .method_705("first_ten_thousand_kills", ModCriteria.FIRST_TEN_THOUSAND_KILLS.method_53699(
                        new FirstTenThousandKills.Conditions(Optional.empty())))
                .method_694(consumer, createId("first_ten_thousand_kills"));
        
    }

    /** Helper to build a consistent mod-namespaced advancement ID string. */
    private static String createId(String name) {
        // Joins the namespace, a colon and the name. For example, createId("first_kill") yields
        // "cozys-improved-wolves:first_kill". Every call in generateAdvancement passes a different
        // name.
        return "cozys-improved-wolves:" + name;
    }
}
