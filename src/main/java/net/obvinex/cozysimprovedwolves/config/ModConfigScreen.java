/*
 * Builds a Cloth Config editing screen over the shared ModConfig.INSTANCE, spreading its behavior,
 * misc, wolfStats, trading, notifs and debug fields across ten categories. Each entry starts from
 * the live value and takes its reset value from a fresh ModConfig. On save, its save consumer
 * writes the edited value straight back into the live object. After Cloth Config has run those
 * consumers, the saving runnable persists the object with ModConfig.save() and then calls
 * ModConfig.load(). Nothing on this screen writes to the live object until the user saves, so
 * closing without saving leaves it as it was.
 */
package net.obvinex.cozysimprovedwolves.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Builds the configuration screen using Cloth Config. Uses the cached ModConfig instance
 * directly for reads/writes.
 */
public final class ModConfigScreen {

    /**
     * Private and empty, so the class is never instantiated; the static create method is its only
     * way in.
     */
    private ModConfigScreen() {
    }

    /**
     * Builds a new screen on each call from the state ModConfig.INSTANCE holds at that moment.
     * Every entry reads its start value once, here, so later changes made elsewhere appear only on
     * a screen built by a later call. parent goes to setParentScreen, which Cloth Config uses as
     * the screen to go back to when this one closes. The method returns whatever builder.build()
     * yields, typed as class_437.
     */
    public static class_437 create(class_437 parent) {
        // Read once into a local. Every save consumer lambda below holds this reference rather
        // than reading ModConfig.INSTANCE again, so they all write into whichever object INSTANCE
        // named when create ran.
        ModConfig config = ModConfig.INSTANCE;
        // A fresh instance whose field values serve only as the reset targets passed to
        // setDefaultValue; this method never saves it. Its values come from ModConfig's own
        // initializers, so changing a default there changes the reset value offered here without
        // any edit to this file.
        ModConfig defaults = new ModConfig();
        // The title is built from the title key, and the parent recorded here is where the screen
        // hands control back when it closes.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("config.cozys-improved-wolves.title"));

        // When the user saves, Cloth Config first runs every entry's save consumer, copying the
        // edited values into config, and then runs this runnable. By the time save() is called,
        // the live object therefore already holds the user's edits.
        builder.setSavingRunnable(() -> {
            // Must come before load. If the two were swapped, load would run before the edits
            // reach storage, and whatever it reads would come from before those edits.
            ModConfig.save();
            // Runs straight after saving, so what follows the screen's save is the result of the
            // save-then-load round trip, not only the in-memory edits.
            ModConfig.load();
        });

        // One entry builder serves every category. Each start call begins a separate entry, so
        // reusing the builder carries no settings from one field to the next.
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // --- Audio ---
        ConfigCategory audioCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.audio")
        );
        // The only entry under Audio, yet it edits a field of config.behavior. The category an
        // entry appears in is chosen only by which category's addEntry it is passed to, not by the
        // config section the field lives in.
        audioCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableTeleportSound"),
                        config.behavior.enableTeleportSound
                )
                .setDefaultValue(defaults.behavior.enableTeleportSound)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableTeleportSound.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableTeleportSound = value)
                .build());

        // --- Gender ---
        ConfigCategory genderCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.gender")
        );
        // Turns the gender system on or off. The two chance fields after it share this category
        // but live in config.misc, and nothing on this screen makes them editable only while this
        // toggle is on.
        genderCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableGenderSystem"),
                        config.behavior.enableGenderSystem
                )
                .setDefaultValue(defaults.behavior.enableGenderSystem)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableGenderSystem.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableGenderSystem = value)
                .build());
        // A float limited to 0.0–1.0. For example, 0.75 lies within the bounds and is saved as
        // parsed, while 1.5 is above setMax and falls outside what the field allows.
        genderCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.maleChanceForHunter"),
                        config.misc.maleChanceForHunter
                )
                .setDefaultValue(defaults.misc.maleChanceForHunter)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.maleChanceForHunter.tooltip"))
                .setSaveConsumer(value -> config.misc.maleChanceForHunter = value)
                .build());
        // Sits beside maleChanceForHunter but is edited and saved on its own. The screen ties the
        // two values together in no way, so setting 0.8 here and 0.8 above is accepted.
        genderCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.femaleChanceForGatherer"),
                        config.misc.femaleChanceForGatherer
                )
                .setDefaultValue(defaults.misc.femaleChanceForGatherer)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.femaleChanceForGatherer.tooltip"))
                .setSaveConsumer(value -> config.misc.femaleChanceForGatherer = value)
                .build());

        // --- Revive ---
        ConfigCategory reviveCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.revive")
        );
        // The single toggle in the Revive category. Like the gender chances, it belongs to
        // config.misc even though it has a category of its own.
        reviveCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.enableReviveMechanics"),
                        config.misc.enableReviveMechanics
                )
                .setDefaultValue(defaults.misc.enableReviveMechanics)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.enableReviveMechanics.tooltip"))
                .setSaveConsumer(value -> config.misc.enableReviveMechanics = value)
                .build());

        // --- Taming ---
        ConfigCategory tamingCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.taming")
        );
        // Edits a boolean in config.misc. The toggle starts at the live value, and its reset
        // button goes back to the value the fresh ModConfig holds for the same field.
        tamingCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.allowVanillaTaming"),
                        config.misc.allowVanillaTaming
                )
                .setDefaultValue(defaults.misc.allowVanillaTaming)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.allowVanillaTaming.tooltip"))
                .setSaveConsumer(value -> config.misc.allowVanillaTaming = value)
                .build());
        // An int field bounded 1–100 inclusive, so both 0 and 101 fall outside it. Because this is
        // an int entry, the value reaches the save consumer as a whole number and needs no cast.
        tamingCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.tameChance"),
                        config.misc.tameChance
                )
                .setDefaultValue(defaults.misc.tameChance)
                .setMin(1)
                .setMax(100)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.tameChance.tooltip"))
                .setSaveConsumer(value -> config.misc.tameChance = value)
                .build());

        // --- Behavior ---
        ConfigCategory behaviorCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.behavior")
        );
        // The first of two friendly-fire toggles. Each is a separate boolean and this screen keeps
        // no rule between them, so both can be on, both off, or either one alone.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventOwnerFriendlyFireToWolf"),
                        config.behavior.preventOwnerFriendlyFireToWolf
                )
                .setDefaultValue(defaults.behavior.preventOwnerFriendlyFireToWolf)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventOwnerFriendlyFireToWolf.tooltip"))
                .setSaveConsumer(value -> config.behavior.preventOwnerFriendlyFireToWolf = value)
                .build());
        // Independent of the owner-only toggle above. Saving writes each flag to its own field,
        // and this screen does not decide how the two combine.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventAnyFriendlyFireToWolf"),
                        config.behavior.preventAnyFriendlyFireToWolf
                )
                .setDefaultValue(defaults.behavior.preventAnyFriendlyFireToWolf)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventAnyFriendlyFireToWolf.tooltip"))
                .setSaveConsumer(value -> config.behavior.preventAnyFriendlyFireToWolf = value)
                .build());
        // The key text after option.behavior. repeats the field name, the pattern used by every
        // entry in this file. Renaming the field does not change the key strings; they have to be
        // edited separately to keep that pattern.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventNonOwnersFromBreeding"),
                        config.behavior.preventNonOwnersFromBreeding
                )
                .setDefaultValue(defaults.behavior.preventNonOwnersFromBreeding)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.preventNonOwnersFromBreeding.tooltip"))
                .setSaveConsumer(value -> config.behavior.preventNonOwnersFromBreeding = value)
                .build());
        // The order of the addEntry calls sets the order on screen, so this toggle appears after
        // the breeding toggle and before the fall-damage toggle.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.babyWolvesAlwaysWild"),
                        config.behavior.babyWolvesAlwaysWild
                )
                .setDefaultValue(defaults.behavior.babyWolvesAlwaysWild)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.babyWolvesAlwaysWild.tooltip"))
                .setSaveConsumer(value -> config.behavior.babyWolvesAlwaysWild = value)
                .build());
        // Boolean entries take no bounds. Only the numeric start*Field entries call setMin and
        // setMax.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.allowFallDamage"),
                        config.behavior.allowFallDamage
                )
                .setDefaultValue(defaults.behavior.allowFallDamage)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.allowFallDamage.tooltip"))
                .setSaveConsumer(value -> config.behavior.allowFallDamage = value)
                .build());
        // The save consumer is a bare assignment with no checks, so whatever state the toggle
        // shows when the user saves is what config.behavior.enableTotemReroll receives.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableTotemReroll"),
                        config.behavior.enableTotemReroll
                )
                .setDefaultValue(defaults.behavior.enableTotemReroll)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableTotemReroll.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableTotemReroll = value)
                .build());
        // A float bounded 0.0–10.0. The lower bound includes 0.0, so the field can hold zero.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.tamedFollowStopDistance"),
                        config.behavior.tamedFollowStopDistance
                )
                .setDefaultValue(defaults.behavior.tamedFollowStopDistance)
                .setMin(0.0F)
                .setMax(10.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.tamedFollowStopDistance.tooltip"))
                .setSaveConsumer(value -> config.behavior.tamedFollowStopDistance = value)
                .build());
        // Bounded 0.0–32.0, a different ceiling from the 64.0 used by the emote distance and gift
        // range. Each entry sets its own limits, so changing this range leaves the others as they
        // are.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.additionalBlocksFromWanderToTeleport"),
                        config.behavior.additionalBlocksFromWanderToTeleport
                )
                .setDefaultValue(defaults.behavior.additionalBlocksFromWanderToTeleport)
                .setMin(0.0F)
                .setMax(32.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.additionalBlocksFromWanderToTeleport.tooltip"))
                .setSaveConsumer(value -> config.behavior.additionalBlocksFromWanderToTeleport = value)
                .build());
        // A 0.0–1.0 float like the other chance fields. A value such as 0.05 lies within range and
        // is stored as parsed, with no rounding done here.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.emoteChance"),
                        config.behavior.emoteChance
                )
                .setDefaultValue(defaults.behavior.emoteChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.emoteChance.tooltip"))
                .setSaveConsumer(value -> config.behavior.emoteChance = value)
                .build());
        // The upper bound is 64.0, twice the 32.0 of pairedActionRange below; both lower bounds
        // are 0.0.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.emoteMaxDistance"),
                        config.behavior.emoteMaxDistance
                )
                .setDefaultValue(defaults.behavior.emoteMaxDistance)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.emoteMaxDistance.tooltip"))
                .setSaveConsumer(value -> config.behavior.emoteMaxDistance = value)
                .build());
        // Bounded 0.0–32.0. It shares the Behavior category with emoteMaxDistance, but the screen
        // keeps no relation between them, so pairedActionRange may end up above or below
        // emoteMaxDistance.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.pairedActionRange"),
                        config.behavior.pairedActionRange
                )
                .setDefaultValue(defaults.behavior.pairedActionRange)
                .setMin(0.0F)
                .setMax(32.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.pairedActionRange.tooltip"))
                .setSaveConsumer(value -> config.behavior.pairedActionRange = value)
                .build());
        // The first of two emote toggles. Solo and paired are stored in separate fields and can be
        // switched independently.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableSoloEmotes"),
                        config.behavior.enableSoloEmotes
                )
                .setDefaultValue(defaults.behavior.enableSoloEmotes)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableSoloEmotes.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableSoloEmotes = value)
                .build());
        // Has no link to the emote chance and distance fields above, which stay editable whatever
        // this toggle is set to.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enablePairedEmotes"),
                        config.behavior.enablePairedEmotes
                )
                .setDefaultValue(defaults.behavior.enablePairedEmotes)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enablePairedEmotes.tooltip"))
                .setSaveConsumer(value -> config.behavior.enablePairedEmotes = value)
                .build());
        // Gift toggles come as a gatherer and hunter pair, and this entry writes only
        // config.behavior.enableGathererGift.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableGathererGift"),
                        config.behavior.enableGathererGift
                )
                .setDefaultValue(defaults.behavior.enableGathererGift)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableGathererGift.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableGathererGift = value)
                .build());
        // The hunter counterpart of the gatherer gift toggle. Its gift chance bounds are edited in
        // the Wolf Stats category, not here.
        behaviorCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableHunterGift"),
                        config.behavior.enableHunterGift
                )
                .setDefaultValue(defaults.behavior.enableHunterGift)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.enableHunterGift.tooltip"))
                .setSaveConsumer(value -> config.behavior.enableHunterGift = value)
                .build());
        // Bounded 0.0–64.0 and the last entry under Behavior. Only the gatherer gift has an owner
        // range field on this screen; there is no hunter counterpart.
        behaviorCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.behavior.gathererGiftOwnerRange"),
                        config.behavior.gathererGiftOwnerRange
                )
                .setDefaultValue(defaults.behavior.gathererGiftOwnerRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.behavior.gathererGiftOwnerRange.tooltip"))
                .setSaveConsumer(value -> config.behavior.gathererGiftOwnerRange = value)
                .build());

        // --- Wolf Stats ---
        ConfigCategory wolfStatsCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.wolf_stats")
        );
        // Wolf Stats opens with three wild-wolf values set as single numbers rather than min/max
        // pairs. Every health field in this category is bounded 1.0–100.0, so 0.0 health cannot be
        // saved while 1.0 can.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfMaxHealth"),
                        config.wolfStats.wildWolfMaxHealth
                )
                .setDefaultValue(defaults.wolfStats.wildWolfMaxHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfMaxHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.wildWolfMaxHealth = value)
                .build());
        // Attack fields in this category share the bounds 0.0–20.0. Unlike health, 0.0 passes, so
        // the screen accepts an attack of zero.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfAttackDamage"),
                        config.wolfStats.wildWolfAttackDamage
                )
                .setDefaultValue(defaults.wolfStats.wildWolfAttackDamage)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfAttackDamage.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.wildWolfAttackDamage = value)
                .build());
        // Speed fields share the 0.0–1.0 bounds of the chance fields. A value such as 0.3 lies
        // within range and 1.2 does not.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfMovementSpeed"),
                        config.wolfStats.wildWolfMovementSpeed
                )
                .setDefaultValue(defaults.wolfStats.wildWolfMovementSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.wildWolfMovementSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.wildWolfMovementSpeed = value)
                .build());
        // The tamed values come as min/max pairs. Each half is a separate entry checked only
        // against its own 0.0–20.0 bounds, so a minimum of 12.0 with a maximum of 8.0 passes here
        // and is saved as entered.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinAttack"),
                        config.wolfStats.tamedMinAttack
                )
                .setDefaultValue(defaults.wolfStats.tamedMinAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMinAttack = value)
                .build());
        // The upper half of the tamed attack pair, with the same 0.0–20.0 bounds as the lower
        // half. Resetting it restores only this half's default, not its partner's.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxAttack"),
                        config.wolfStats.tamedMaxAttack
                )
                .setDefaultValue(defaults.wolfStats.tamedMaxAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMaxAttack = value)
                .build());
        // The lower half of the tamed health pair, bounded 1.0–100.0 like every health field in
        // this category.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinHealth"),
                        config.wolfStats.tamedMinHealth
                )
                .setDefaultValue(defaults.wolfStats.tamedMinHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMinHealth = value)
                .build());
        // The upper half of the tamed health pair. The bounds include their ends, so 100.0 passes
        // and 100.5 does not.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxHealth"),
                        config.wolfStats.tamedMaxHealth
                )
                .setDefaultValue(defaults.wolfStats.tamedMaxHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMaxHealth = value)
                .build());
        // The tamed speed pair starts here, bounded 0.0–1.0. These values are stored apart from
        // wildWolfMovementSpeed above and do not change with it.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinSpeed"),
                        config.wolfStats.tamedMinSpeed
                )
                .setDefaultValue(defaults.wolfStats.tamedMinSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMinSpeed = value)
                .build());
        // The upper half of the tamed speed pair. Its reset value comes from
        // defaults.wolfStats.tamedMaxSpeed, as read when this screen was built.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxSpeed"),
                        config.wolfStats.tamedMaxSpeed
                )
                .setDefaultValue(defaults.wolfStats.tamedMaxSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMaxSpeed = value)
                .build());
        // Tamed wolves carry two sets of gift chances, gatherer and hunter, each a min/max pair
        // within 0.0–1.0. This entry is the gatherer minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedGathererMinGiftChance"),
                        config.wolfStats.tamedGathererMinGiftChance
                )
                .setDefaultValue(defaults.wolfStats.tamedGathererMinGiftChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedGathererMinGiftChance.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedGathererMinGiftChance = value)
                .build());
        // The gatherer maximum for tamed wolves. Only the 0.0–1.0 bounds are checked, so a maximum
        // of 0.2 saved next to a minimum of 0.5 is accepted.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedGathererMaxGiftChance"),
                        config.wolfStats.tamedGathererMaxGiftChance
                )
                .setDefaultValue(defaults.wolfStats.tamedGathererMaxGiftChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedGathererMaxGiftChance.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedGathererMaxGiftChance = value)
                .build());
        // The hunter minimum gift chance for tamed wolves. These tamedHunter fields are separate
        // from the hunterGiftChanceMin and hunterGiftChanceMax fields in the hunter group further
        // down.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedHunterMinGiftChance"),
                        config.wolfStats.tamedHunterMinGiftChance
                )
                .setDefaultValue(defaults.wolfStats.tamedHunterMinGiftChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedHunterMinGiftChance.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedHunterMinGiftChance = value)
                .build());
        // The tamed hunter maximum. Its name places Max before GiftChance, unlike
        // hunterGiftChanceMax below, so field paths and key strings have to be copied exactly when
        // entries are moved or added.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedHunterMaxGiftChance"),
                        config.wolfStats.tamedHunterMaxGiftChance
                )
                .setDefaultValue(defaults.wolfStats.tamedHunterMaxGiftChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedHunterMaxGiftChance.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedHunterMaxGiftChance = value)
                .build());
        // Wander ranges use 0.0–64.0, wider than the attack and speed bounds. This entry is the
        // tamed minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinWanderRange"),
                        config.wolfStats.tamedMinWanderRange
                )
                .setDefaultValue(defaults.wolfStats.tamedMinWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMinWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMinWanderRange = value)
                .build());
        // Closes the tamed group; the upper wander value shares the 0.0–64.0 limits of the
        // minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxWanderRange"),
                        config.wolfStats.tamedMaxWanderRange
                )
                .setDefaultValue(defaults.wolfStats.tamedMaxWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.tamedMaxWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.tamedMaxWanderRange = value)
                .build());
        // The hunter group has five min/max pairs: attack, health, speed, gift chance and wander
        // range. Each uses the same bounds as the matching tamed field but writes to its own
        // hunter field.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinAttack"),
                        config.wolfStats.hunterMinAttack
                )
                .setDefaultValue(defaults.wolfStats.hunterMinAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMinAttack = value)
                .build());
        // The hunter attack maximum, bounded 0.0–20.0. It is not linked to tamedMaxAttack, so the
        // two groups can hold different ceilings.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxAttack"),
                        config.wolfStats.hunterMaxAttack
                )
                .setDefaultValue(defaults.wolfStats.hunterMaxAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMaxAttack = value)
                .build());
        // The hunter health minimum. The 1.0 lower bound shared by all health fields applies, so
        // 0.5 lies outside the range.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinHealth"),
                        config.wolfStats.hunterMinHealth
                )
                .setDefaultValue(defaults.wolfStats.hunterMinHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMinHealth = value)
                .build());
        // The hunter health maximum. Its start, reset and saved values all go through
        // config.wolfStats.hunterMaxHealth, apart from the tamed and gatherer health fields.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxHealth"),
                        config.wolfStats.hunterMaxHealth
                )
                .setDefaultValue(defaults.wolfStats.hunterMaxHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMaxHealth = value)
                .build());
        // The hunter speed minimum, bounded 0.0–1.0 like every speed field in this category.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinSpeed"),
                        config.wolfStats.hunterMinSpeed
                )
                .setDefaultValue(defaults.wolfStats.hunterMinSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMinSpeed = value)
                .build());
        // The hunter speed maximum, with the same 0.0–1.0 bounds and no check against its minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxSpeed"),
                        config.wolfStats.hunterMaxSpeed
                )
                .setDefaultValue(defaults.wolfStats.hunterMaxSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMaxSpeed = value)
                .build());
        // The hunter gift chance minimum. Here the name ends in Min, the reverse of the
        // MinGiftChance order used by the tamed fields.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterGiftChanceMin"),
                        config.wolfStats.hunterGiftChanceMin
                )
                .setDefaultValue(defaults.wolfStats.hunterGiftChanceMin)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterGiftChanceMin.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterGiftChanceMin = value)
                .build());
        // The hunter gift chance maximum, bounded 0.0–1.0. Since 0.0 is allowed, a ceiling of zero
        // passes the bounds.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterGiftChanceMax"),
                        config.wolfStats.hunterGiftChanceMax
                )
                .setDefaultValue(defaults.wolfStats.hunterGiftChanceMax)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterGiftChanceMax.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterGiftChanceMax = value)
                .build());
        // The hunter wander minimum, using the same 0.0–64.0 bounds as the tamed wander range.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinWanderRange"),
                        config.wolfStats.hunterMinWanderRange
                )
                .setDefaultValue(defaults.wolfStats.hunterMinWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMinWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMinWanderRange = value)
                .build());
        // The hunter wander maximum, which closes the hunter group.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxWanderRange"),
                        config.wolfStats.hunterMaxWanderRange
                )
                .setDefaultValue(defaults.wolfStats.hunterMaxWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.hunterMaxWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.hunterMaxWanderRange = value)
                .build());
        // The gatherer group repeats the hunter group's five pairs, with the same bounds and in
        // the same order, and each entry writes its own gatherer field.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinAttack"),
                        config.wolfStats.gathererMinAttack
                )
                .setDefaultValue(defaults.wolfStats.gathererMinAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMinAttack = value)
                .build());
        // The gatherer attack maximum, bounded 0.0–20.0 and independent of the hunter and tamed
        // attack ceilings.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxAttack"),
                        config.wolfStats.gathererMaxAttack
                )
                .setDefaultValue(defaults.wolfStats.gathererMaxAttack)
                .setMin(0.0F)
                .setMax(20.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxAttack.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMaxAttack = value)
                .build());
        // The gatherer health minimum, bounded 1.0–100.0. Reset restores
        // defaults.wolfStats.gathererMinHealth alone.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinHealth"),
                        config.wolfStats.gathererMinHealth
                )
                .setDefaultValue(defaults.wolfStats.gathererMinHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMinHealth = value)
                .build());
        // The gatherer health maximum. With the shared bounds, 100.0 is the highest value this
        // field accepts.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxHealth"),
                        config.wolfStats.gathererMaxHealth
                )
                .setDefaultValue(defaults.wolfStats.gathererMaxHealth)
                .setMin(1.0F)
                .setMax(100.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxHealth.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMaxHealth = value)
                .build());
        // The gatherer speed minimum, bounded 0.0–1.0.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinSpeed"),
                        config.wolfStats.gathererMinSpeed
                )
                .setDefaultValue(defaults.wolfStats.gathererMinSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMinSpeed = value)
                .build());
        // The gatherer speed maximum, bounded 0.0–1.0 and saved separately from its minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxSpeed"),
                        config.wolfStats.gathererMaxSpeed
                )
                .setDefaultValue(defaults.wolfStats.gathererMaxSpeed)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxSpeed.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMaxSpeed = value)
                .build());
        // The gatherer gift chance minimum, using the same Min-last naming as hunterGiftChanceMin.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererGiftChanceMin"),
                        config.wolfStats.gathererGiftChanceMin
                )
                .setDefaultValue(defaults.wolfStats.gathererGiftChanceMin)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererGiftChanceMin.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererGiftChanceMin = value)
                .build());
        // The gatherer gift chance maximum. It is separate from tamedGathererMaxGiftChance above,
        // so editing one leaves the other unchanged.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererGiftChanceMax"),
                        config.wolfStats.gathererGiftChanceMax
                )
                .setDefaultValue(defaults.wolfStats.gathererGiftChanceMax)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererGiftChanceMax.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererGiftChanceMax = value)
                .build());
        // The gatherer wander minimum, bounded 0.0–64.0.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinWanderRange"),
                        config.wolfStats.gathererMinWanderRange
                )
                .setDefaultValue(defaults.wolfStats.gathererMinWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMinWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMinWanderRange = value)
                .build());
        // The last Wolf Stats entry, the gatherer wander maximum, with the same 0.0–64.0 bounds as
        // its minimum.
        wolfStatsCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxWanderRange"),
                        config.wolfStats.gathererMaxWanderRange
                )
                .setDefaultValue(defaults.wolfStats.gathererMaxWanderRange)
                .setMin(0.0F)
                .setMax(64.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.wolfStats.gathererMaxWanderRange.tooltip"))
                .setSaveConsumer(value -> config.wolfStats.gathererMaxWanderRange = value)
                .build());

        // --- Trading ---
        ConfigCategory tradingCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.trading")
        );
        // Trading entries are ints bounded 1–64. Zero falls outside the bounds, so a cost of zero
        // cannot be saved from this screen.
        tradingCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.trading.ancientBoneEmeraldCost"),
                        config.trading.ancientBoneEmeraldCost
                )
                .setDefaultValue(defaults.trading.ancientBoneEmeraldCost)
                .setMin(1)
                .setMax(64)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.trading.ancientBoneEmeraldCost.tooltip"))
                .setSaveConsumer(value -> config.trading.ancientBoneEmeraldCost = value)
                .build());
        // Has the same 1–64 bounds as the cost above, and the screen imposes no ratio between the
        // two. Cost 10 with receive 1, or cost 1 with receive 64, are both accepted.
        tradingCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.trading.ancientBoneTradeReceive"),
                        config.trading.ancientBoneTradeReceive
                )
                .setDefaultValue(defaults.trading.ancientBoneTradeReceive)
                .setMin(1)
                .setMax(64)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.trading.ancientBoneTradeReceive.tooltip"))
                .setSaveConsumer(value -> config.trading.ancientBoneTradeReceive = value)
                .build());
        // Bounded 1–5, the narrowest int range on this screen. A value of 3 passes and 6 does not.
        tradingCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.trading.clericLevelForTrade"),
                        config.trading.clericLevelForTrade
                )
                .setDefaultValue(defaults.trading.clericLevelForTrade)
                .setMin(1)
                .setMax(5)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.trading.clericLevelForTrade.tooltip"))
                .setSaveConsumer(value -> config.trading.clericLevelForTrade = value)
                .build());

        // --- Notifications ---
        ConfigCategory notificationsCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.notifications")
        );
        // The first of nine booleans in config.notifs. This screen sets no dependency among them,
        // so any combination can be saved.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfKilledMobNotif"),
                        config.notifs.wolfKilledMobNotif
                )
                .setDefaultValue(defaults.notifs.wolfKilledMobNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfKilledMobNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfKilledMobNotif = value)
                .build());
        // Stored apart from enableReviveMechanics in the Revive category, so switching revives off
        // there leaves this flag as it was.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfRevivedNotif"),
                        config.notifs.wolfRevivedNotif
                )
                .setDefaultValue(defaults.notifs.wolfRevivedNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfRevivedNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfRevivedNotif = value)
                .build());
        // Writes config.notifs.newWolfGetNotif. Its reset goes to the fresh ModConfig's value for
        // the same field.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.newWolfGetNotif"),
                        config.notifs.newWolfGetNotif
                )
                .setDefaultValue(defaults.notifs.newWolfGetNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.newWolfGetNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.newWolfGetNotif = value)
                .build());
        // Separate from the enableGathererGift and enableHunterGift toggles under Behavior;
        // turning those off does not change this flag.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfGiftNotif"),
                        config.notifs.wolfGiftNotif
                )
                .setDefaultValue(defaults.notifs.wolfGiftNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfGiftNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfGiftNotif = value)
                .build());
        // Progress and completion notices are two fields. This entry covers progress and saves
        // independently of the completion flags below.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfInteractionProgressNotif"),
                        config.notifs.wolfInteractionProgressNotif
                )
                .setDefaultValue(defaults.notifs.wolfInteractionProgressNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfInteractionProgressNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfInteractionProgressNotif = value)
                .build());
        // The completion flag kept apart from the non-owner variant that follows, so the two can
        // be set differently.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfInteractionCompletedNotif"),
                        config.notifs.wolfInteractionCompletedNotif
                )
                .setDefaultValue(defaults.notifs.wolfInteractionCompletedNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfInteractionCompletedNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfInteractionCompletedNotif = value)
                .build());
        // The non-owner completion flag. Its key uses the same option.notifs. prefix as the rest
        // of this category.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfNonOwnerInteractionCompletedNotif"),
                        config.notifs.wolfNonOwnerInteractionCompletedNotif
                )
                .setDefaultValue(defaults.notifs.wolfNonOwnerInteractionCompletedNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfNonOwnerInteractionCompletedNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfNonOwnerInteractionCompletedNotif = value)
                .build());
        // Separate from allowVanillaTaming and tameChance in the Taming category; this screen
        // keeps no link between them.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.tamingHintNotif"),
                        config.notifs.tamingHintNotif
                )
                .setDefaultValue(defaults.notifs.tamingHintNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.tamingHintNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.tamingHintNotif = value)
                .build());
        // The last notification toggle. Like the others, it takes no bounds, only a start value, a
        // default, a tooltip key and a save consumer.
        notificationsCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfHealthFeedNotif"),
                        config.notifs.wolfHealthFeedNotif
                )
                .setDefaultValue(defaults.notifs.wolfHealthFeedNotif)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.notifs.wolfHealthFeedNotif.tooltip"))
                .setSaveConsumer(value -> config.notifs.wolfHealthFeedNotif = value)
                .build());

        // --- Miscellaneous ---
        ConfigCategory miscCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.misc")
        );
        // A 0.0–1.0 float in config.misc. Both ends are accepted, so 0.0 and 1.0 can each be
        // saved.
        miscCategory.addEntry(entryBuilder.startFloatField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.ancientBoneSkeletonDropChance"),
                        config.misc.ancientBoneSkeletonDropChance
                )
                .setDefaultValue(defaults.misc.ancientBoneSkeletonDropChance)
                .setMin(0.0F)
                .setMax(1.0F)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.ancientBoneSkeletonDropChance.tooltip"))
                .setSaveConsumer(value -> config.misc.ancientBoneSkeletonDropChance = value)
                .build());
        // A boolean in config.misc placed under Miscellaneous, while other config.misc fields
        // appear under Gender, Revive and Taming.
        miscCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.shouldAlwaysRenderName"),
                        config.misc.shouldAlwaysRenderName
                )
                .setDefaultValue(defaults.misc.shouldAlwaysRenderName)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.shouldAlwaysRenderName.tooltip"))
                .setSaveConsumer(value -> config.misc.shouldAlwaysRenderName = value)
                .build());
        // An int bounded 1–600. The field holds whole numbers only, so 30 is valid and no fraction
        // can be entered.
        miscCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.statusEffectDurationSeconds"),
                        config.misc.statusEffectDurationSeconds
                )
                .setDefaultValue(defaults.misc.statusEffectDurationSeconds)
                .setMin(1)
                .setMax(600)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.statusEffectDurationSeconds.tooltip"))
                .setSaveConsumer(value -> config.misc.statusEffectDurationSeconds = value)
                .build());
        // Edited as an int, so the start value and the default are cast, and the cast truncates
        // toward zero. If the field holds a fraction such as 2.9, the entry shows 2 and saving
        // assigns 2 back to the field. Whole values such as 5 make the round trip unchanged.
        miscCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.secondsToInteract"),
                        (int) config.misc.secondsToInteract
                )
                .setDefaultValue((int) defaults.misc.secondsToInteract)
                .setMin(1)
                .setMax(120)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.secondsToInteract.tooltip"))
                .setSaveConsumer(value -> config.misc.secondsToInteract = value)
                .build());
        // An int bounded 1–20. A value of 1 sits on the lower bound, and 0 falls outside it.
        miscCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.interactionsToCompletion"),
                        config.misc.interactionsToCompletion
                )
                .setDefaultValue(defaults.misc.interactionsToCompletion)
                .setMin(1)
                .setMax(20)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.interactionsToCompletion.tooltip"))
                .setSaveConsumer(value -> config.misc.interactionsToCompletion = value)
                .build());
        // An int bounded 1–1000, the widest int range on this screen. A value such as 250 passes
        // and is written unchanged to config.misc.trainingStickDurability.
        miscCategory.addEntry(entryBuilder.startIntField(
                        class_2561.method_43471("config.cozys-improved-wolves.option.misc.trainingStickDurability"),
                        config.misc.trainingStickDurability
                )
                .setDefaultValue(defaults.misc.trainingStickDurability)
                .setMin(1)
                .setMax(1000)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.misc.trainingStickDurability.tooltip"))
                .setSaveConsumer(value -> config.misc.trainingStickDurability = value)
                .build());

        // --- Debug ---
        ConfigCategory debugCategory = builder.getOrCreateCategory(
                class_2561.method_43471("config.cozys-improved-wolves.category.debug")
        );
        // The Debug category holds two independent booleans in config.debug, and this one is
        // edited the same way as every other toggle.
        debugCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.debug.enableDebugLogging"),
                        config.debug.enableDebugLogging
                )
                .setDefaultValue(defaults.debug.enableDebugLogging)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.debug.enableDebugLogging.tooltip"))
                .setSaveConsumer(value -> config.debug.enableDebugLogging = value)
                .build());
        // The last entry added before the screen is built. It writes only
        // config.debug.enableNbtWarnings and has no link to the logging toggle above.
        debugCategory.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43471("config.cozys-improved-wolves.option.debug.enableNbtWarnings"),
                        config.debug.enableNbtWarnings
                )
                .setDefaultValue(defaults.debug.enableNbtWarnings)
                .setTooltip(class_2561.method_43471("config.cozys-improved-wolves.option.debug.enableNbtWarnings.tooltip"))
                .setSaveConsumer(value -> config.debug.enableNbtWarnings = value)
                .build());

        // Called last, after every category and entry exists, together with the parent and saving
        // runnable set above; the result goes back to the caller.
        return builder.build();
    }
}
