/*
 * Keeps the mod's settings in one mutable singleton, INSTANCE. Its nested groups (trading, wolf
 * stats, behavior, misc, notifications, debug) are plain public fields that Gson maps to and from
 * a JSON file in the Fabric config directory. load reads that file into INSTANCE, or writes the
 * defaults when no file exists yet. When the stored configVersion differs from CURRENT_VERSION,
 * load copies every known value into a fresh object through migrateConfig and rewrites the file
 * with the current version. save always serialises whatever INSTANCE holds at that moment, so it
 * must run after INSTANCE has been replaced or edited.
 */
package net.obvinex.cozysimprovedwolves.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    /**
     * Any file whose configVersion differs from this number goes through migrateConfig and is
     * rewritten carrying this number.
     */
    public static final int CURRENT_VERSION = 3;
    /**
     * Gson builds ModConfig through its no-argument constructor, so a file that omits this key
     * keeps the initializer value, is treated as current and skips migration.
     */
    public int configVersion = CURRENT_VERSION;

    /**
     * Pretty printing writes each field on its own indented line.
     */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * This path is resolved once, when the class is initialised, and every load and save uses it.
     */
    private static final File CONFIG_FILE = FabricLoader.getInstance().getConfigDir()
            .resolve("cozys-improved-wolves.json").toFile();

    /**
     * load replaces this reference instead of mutating the object, so code should read
     * ModConfig.INSTANCE each time. A reference taken before load keeps pointing at the defaults.
     */
    public static ModConfig INSTANCE = new ModConfig();

    public static class TradingConfig {
        public int ancientBoneEmeraldCost = 3;
        public int ancientBoneTradeReceive = 1;
        public int clericLevelForTrade = 3;
    }

    public static class WolfStatsConfig {
        public float wildWolfMaxHealth = 15f;
        public float wildWolfAttackDamage = 4f;
        public float wildWolfMovementSpeed = 0.4f;

        // Base tamed stats
        public float tamedMinAttack = 2f;
        public float tamedMaxAttack = 6f;
        public float tamedMinHealth = 20f;
        public float tamedMaxHealth = 35f;
        public float tamedMinSpeed = 0.3f;
        public float tamedMaxSpeed = 0.4f;
        public float tamedGathererMinGiftChance = 0f;
        public float tamedGathererMaxGiftChance = 0.0025f;
        public float tamedHunterMinGiftChance = 0f;
        public float tamedHunterMaxGiftChance = 0.4f;
        public float tamedMinWanderRange = 5f;
        public float tamedMaxWanderRange = 12f;
        
        // Hunter specific stats
        public float hunterMinAttack = 3f;
        /**
         * Fields that copy another field are evaluated once, top to bottom, when the object is
         * built. With the defaults above this gives hunterMaxAttack 6, hunterMaxHealth 35,
         * hunterMinSpeed 0.3, hunterGiftChanceMin 0 and hunterMinWanderRange 5. Gson sets each
         * field separately after construction, so a JSON value of 8 for tamedMaxAttack leaves
         * hunterMaxAttack at 6 unless the file sets it too. Java rejects such a read of a field
         * declared further down, so the tamed block must stay above.
         */
        public float hunterMaxAttack = tamedMaxAttack;
        public float hunterMinHealth = 25f;
        public float hunterMaxHealth = tamedMaxHealth;
        public float hunterMinSpeed = tamedMinSpeed;
        public float hunterMaxSpeed = 0.36f;
        public float hunterGiftChanceMin = tamedHunterMinGiftChance;
        public float hunterGiftChanceMax = 0.2f;
        public float hunterMinWanderRange = tamedMinWanderRange;
        public float hunterMaxWanderRange = 9f;

        // Gatherer specific stats
        public float gathererMinAttack = tamedMinAttack;
        public float gathererMaxAttack = 4f;
        public float gathererMinHealth = tamedMinHealth;
        public float gathererMaxHealth = 28f;
        public float gathererMinSpeed = 0.33f;
        public float gathererMaxSpeed = tamedMaxSpeed;
        public float gathererGiftChanceMin = 0.00125f;
        public float gathererGiftChanceMax = tamedGathererMaxGiftChance;
        public float gathererMinWanderRange = 8f;
        public float gathererMaxWanderRange = tamedMaxWanderRange;
    }

    public static class BehaviorConfig {
        public boolean preventOwnerFriendlyFireToWolf = true;
        public boolean preventAnyFriendlyFireToWolf = false;
        public boolean preventNonOwnersFromBreeding = true;
        public boolean babyWolvesAlwaysWild = true;

        public boolean enableTeleportSound = true;
        public boolean enableGenderSystem = true;
        public boolean allowFallDamage = true;
        public boolean enableTotemReroll = false;
        
        public float tamedFollowStopDistance = 1f;
        public float additionalBlocksFromWanderToTeleport = 3f;
        public float emoteChance = 0.0001667f;
        public float emoteMaxDistance = 30f;
        public float pairedActionRange = 7f;
        public boolean enableSoloEmotes = true;
        public boolean enablePairedEmotes = true;
        
        public float gathererGiftOwnerRange = 20f;
        public boolean enableGathererGift = true;
        public boolean enableHunterGift = true;
    }

    public static class NotificationConfig {
        public boolean wolfKilledMobNotif = true;
        public boolean wolfRevivedNotif = true;
        public boolean newWolfGetNotif = true;
        public boolean wolfGiftNotif = true;

        public boolean wolfInteractionProgressNotif = true;
        public boolean wolfInteractionCompletedNotif = true;
        public boolean wolfNonOwnerInteractionCompletedNotif = true;
        public boolean tamingHintNotif = true;
        public boolean wolfHealthFeedNotif = true;
    }

    public static class MiscConfig {
        public float ancientBoneSkeletonDropChance = 0.1f;
        public boolean shouldAlwaysRenderName = true;
        public int tameChance = 2;
        public boolean allowVanillaTaming = false;
        public int statusEffectDurationSeconds = 10;
        public long secondsToInteract = 5;
        public int interactionsToCompletion = 3;
        public int trainingStickDurability = 99;
        public boolean enableReviveMechanics = true;
        public float maleChanceForHunter = 0.7f;
        public float femaleChanceForGatherer = 0.7f;
    }
    
    public static class DebugConfig {
        public boolean enableDebugLogging = true;
        public boolean enableNbtWarnings = true;
    }

    /**
     * A new ModConfig always has all six groups. A JSON file that sets a group to null leaves it
     * null after parsing, and on the migration path the copy then throws, which load answers by
     * falling back to defaults.
     */
    public TradingConfig trading = new TradingConfig();
    public WolfStatsConfig wolfStats = new WolfStatsConfig();
    public BehaviorConfig behavior = new BehaviorConfig();
    public MiscConfig misc = new MiscConfig();
    public NotificationConfig notifs = new NotificationConfig();
    public DebugConfig debug = new DebugConfig();

    /**
     * There are three outcomes. With no file, the current INSTANCE is saved to create one. With a
     * matching version, the parsed object becomes INSTANCE. With a mismatch, the values are
     * migrated into a fresh object and saved.
     */
    public static void load() {
        if (CONFIG_FILE.exists()) {
            // If the file cannot be opened, the IOException is rethrown unchecked below, so
            // startup stops instead of running on defaults.
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                // Gson returns null for an empty file, which is handled below. Malformed JSON
                // throws Gson's own unchecked exception, which the IOException catch does not
                // intercept, so it leaves load unchanged.
                ModConfig loadedConfig = GSON.fromJson(reader, ModConfig.class);

                // An empty file is turned into this IOException, so it ends in the same
                // RuntimeException as an unreadable file instead of quietly yielding defaults.
                if (loadedConfig == null) {
                    throw new IOException("Failed to parse config JSON.");
                }

                // For example, a file saved with configVersion 2 fails this check against 3 and is
                // migrated. A file already at 3 is used as parsed, including the defaults Gson
                // kept for any keys it lacked.
                if (loadedConfig.configVersion != CURRENT_VERSION) {
                    CozysImprovedWolves.LOGGER.warn("Config version mismatch! Attempting graceful migration...");
                    
                    try {
                        // The fresh object supplies the current version and a default for every
                        // field, and migrateConfig overwrites only the fields it lists. A field
                        // missing from that list reverts to its default here, even if the file had
                        // set it.
                        ModConfig freshConfig = new ModConfig();
                        migrateConfig(loadedConfig, freshConfig);
                        // INSTANCE must be assigned before save, because save writes INSTANCE.
                        // Swapping these two lines would write the old object, still carrying its
                        // old version number.
                        INSTANCE = freshConfig;
                        save(); 
                        // This is read after the swap, so the migrated settings decide whether
                        // this line logs.
                        if (INSTANCE.debug.enableDebugLogging) {
                            CozysImprovedWolves.LOGGER.info("Config migrated successfully.");
                        }
                    } catch (Exception e) {
                        // Any exception while copying or saving, such as a null group in the file,
                        // discards all stored values: defaults replace INSTANCE and overwrite the
                        // file. If this save also fails, its RuntimeException propagates out of
                        // load.
                        CozysImprovedWolves.LOGGER.error("Config migration failed! Falling back to fresh defaults.", e);
                        INSTANCE = new ModConfig();
                        save(); 
                    }
                } else {
                    // No copy is made; the parsed object itself becomes the live config.
                    INSTANCE = loadedConfig;
                }

            } catch (IOException e) {
                // Callers of load see a RuntimeException wrapping the original cause, so load
                // needs no throws clause.
                throw new RuntimeException("Failed to load Cozy's Improved Wolves config!", e);
            }
        } else {
            // Unless something changed INSTANCE before load, it still holds the class-initialiser
            // defaults, so this creates the file with default values and the current version.
            save(); 
        }
    }

    /**
     * Opening the FileWriter truncates the file, then all of INSTANCE, every group plus
     * configVersion, is written back. An I/O failure is rethrown unchecked.
     */
    public static void save() {
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save Cozy's Improved Wolves config!", e);
        }
    }

    /**
     * Copies field by field from old to new. configVersion is not among the copied fields, so
     * newConfig keeps CURRENT_VERSION. Every field declared in the six groups is listed below, and
     * any field added to a group needs its own line here to survive a migration.
     */
    private static void migrateConfig(ModConfig oldConfig, ModConfig newConfig) {
        // With a null argument nothing is copied, and newConfig keeps its defaults. load never
        // passes null, because it checks loadedConfig first. A null group inside oldConfig is not
        // guarded and throws at its first copy line.
        if (oldConfig == null || newConfig == null) return;

        // Trading
        newConfig.trading.ancientBoneEmeraldCost = oldConfig.trading.ancientBoneEmeraldCost;
        newConfig.trading.ancientBoneTradeReceive = oldConfig.trading.ancientBoneTradeReceive;
        newConfig.trading.clericLevelForTrade = oldConfig.trading.clericLevelForTrade;

        // Wolf Stats
        newConfig.wolfStats.wildWolfMaxHealth = oldConfig.wolfStats.wildWolfMaxHealth;
        newConfig.wolfStats.wildWolfAttackDamage = oldConfig.wolfStats.wildWolfAttackDamage;
        newConfig.wolfStats.wildWolfMovementSpeed = oldConfig.wolfStats.wildWolfMovementSpeed;
        newConfig.wolfStats.tamedMinAttack = oldConfig.wolfStats.tamedMinAttack;
        newConfig.wolfStats.tamedMaxAttack = oldConfig.wolfStats.tamedMaxAttack;
        newConfig.wolfStats.tamedMinHealth = oldConfig.wolfStats.tamedMinHealth;
        newConfig.wolfStats.tamedMaxHealth = oldConfig.wolfStats.tamedMaxHealth;
        newConfig.wolfStats.tamedMinSpeed = oldConfig.wolfStats.tamedMinSpeed;
        newConfig.wolfStats.tamedMaxSpeed = oldConfig.wolfStats.tamedMaxSpeed;
        newConfig.wolfStats.tamedGathererMinGiftChance = oldConfig.wolfStats.tamedGathererMinGiftChance;
        newConfig.wolfStats.tamedGathererMaxGiftChance = oldConfig.wolfStats.tamedGathererMaxGiftChance;
        newConfig.wolfStats.tamedHunterMinGiftChance = oldConfig.wolfStats.tamedHunterMinGiftChance;
        newConfig.wolfStats.tamedHunterMaxGiftChance = oldConfig.wolfStats.tamedHunterMaxGiftChance;
        newConfig.wolfStats.tamedMinWanderRange = oldConfig.wolfStats.tamedMinWanderRange;
        newConfig.wolfStats.tamedMaxWanderRange = oldConfig.wolfStats.tamedMaxWanderRange;
        // Hunter and gatherer values are copied as stored, not re-derived from the tamed fields. A
        // file holding hunterMaxAttack 6 and tamedMaxAttack 8 migrates with 6 and 8.
        newConfig.wolfStats.hunterMinAttack = oldConfig.wolfStats.hunterMinAttack;
        newConfig.wolfStats.hunterMaxAttack = oldConfig.wolfStats.hunterMaxAttack;
        newConfig.wolfStats.hunterMinHealth = oldConfig.wolfStats.hunterMinHealth;
        newConfig.wolfStats.hunterMaxHealth = oldConfig.wolfStats.hunterMaxHealth;
        newConfig.wolfStats.hunterMinSpeed = oldConfig.wolfStats.hunterMinSpeed;
        newConfig.wolfStats.hunterMaxSpeed = oldConfig.wolfStats.hunterMaxSpeed;
        newConfig.wolfStats.hunterGiftChanceMin = oldConfig.wolfStats.hunterGiftChanceMin;
        newConfig.wolfStats.hunterGiftChanceMax = oldConfig.wolfStats.hunterGiftChanceMax;
        newConfig.wolfStats.hunterMinWanderRange = oldConfig.wolfStats.hunterMinWanderRange;
        newConfig.wolfStats.hunterMaxWanderRange = oldConfig.wolfStats.hunterMaxWanderRange;
        newConfig.wolfStats.gathererMinAttack = oldConfig.wolfStats.gathererMinAttack;
        newConfig.wolfStats.gathererMaxAttack = oldConfig.wolfStats.gathererMaxAttack;
        newConfig.wolfStats.gathererMinHealth = oldConfig.wolfStats.gathererMinHealth;
        newConfig.wolfStats.gathererMaxHealth = oldConfig.wolfStats.gathererMaxHealth;
        newConfig.wolfStats.gathererMinSpeed = oldConfig.wolfStats.gathererMinSpeed;
        newConfig.wolfStats.gathererMaxSpeed = oldConfig.wolfStats.gathererMaxSpeed;
        newConfig.wolfStats.gathererGiftChanceMin = oldConfig.wolfStats.gathererGiftChanceMin;
        newConfig.wolfStats.gathererGiftChanceMax = oldConfig.wolfStats.gathererGiftChanceMax;
        newConfig.wolfStats.gathererMinWanderRange = oldConfig.wolfStats.gathererMinWanderRange;
        newConfig.wolfStats.gathererMaxWanderRange = oldConfig.wolfStats.gathererMaxWanderRange;

        // Behavior
        newConfig.behavior.preventOwnerFriendlyFireToWolf = oldConfig.behavior.preventOwnerFriendlyFireToWolf;
        newConfig.behavior.preventAnyFriendlyFireToWolf = oldConfig.behavior.preventAnyFriendlyFireToWolf;
        newConfig.behavior.preventNonOwnersFromBreeding = oldConfig.behavior.preventNonOwnersFromBreeding;
        newConfig.behavior.babyWolvesAlwaysWild = oldConfig.behavior.babyWolvesAlwaysWild;
        newConfig.behavior.enableTeleportSound = oldConfig.behavior.enableTeleportSound;
        newConfig.behavior.enableGenderSystem = oldConfig.behavior.enableGenderSystem;
        newConfig.behavior.allowFallDamage = oldConfig.behavior.allowFallDamage;
        newConfig.behavior.enableTotemReroll = oldConfig.behavior.enableTotemReroll;
        newConfig.behavior.tamedFollowStopDistance = oldConfig.behavior.tamedFollowStopDistance;
        newConfig.behavior.additionalBlocksFromWanderToTeleport = oldConfig.behavior.additionalBlocksFromWanderToTeleport;
        newConfig.behavior.emoteChance = oldConfig.behavior.emoteChance;
        newConfig.behavior.emoteMaxDistance = oldConfig.behavior.emoteMaxDistance;
        newConfig.behavior.pairedActionRange = oldConfig.behavior.pairedActionRange;
        newConfig.behavior.enableSoloEmotes = oldConfig.behavior.enableSoloEmotes;
        newConfig.behavior.enablePairedEmotes = oldConfig.behavior.enablePairedEmotes;
        newConfig.behavior.gathererGiftOwnerRange = oldConfig.behavior.gathererGiftOwnerRange;
        newConfig.behavior.enableGathererGift = oldConfig.behavior.enableGathererGift;
        newConfig.behavior.enableHunterGift = oldConfig.behavior.enableHunterGift;

        // Notifications
        newConfig.notifs.wolfKilledMobNotif = oldConfig.notifs.wolfKilledMobNotif;
        newConfig.notifs.wolfRevivedNotif = oldConfig.notifs.wolfRevivedNotif;
        newConfig.notifs.newWolfGetNotif = oldConfig.notifs.newWolfGetNotif;
        newConfig.notifs.wolfGiftNotif = oldConfig.notifs.wolfGiftNotif;
        newConfig.notifs.wolfInteractionProgressNotif = oldConfig.notifs.wolfInteractionProgressNotif;
        newConfig.notifs.wolfInteractionCompletedNotif = oldConfig.notifs.wolfInteractionCompletedNotif;
        newConfig.notifs.wolfNonOwnerInteractionCompletedNotif = oldConfig.notifs.wolfNonOwnerInteractionCompletedNotif;
        newConfig.notifs.tamingHintNotif = oldConfig.notifs.tamingHintNotif;
        newConfig.notifs.wolfHealthFeedNotif = oldConfig.notifs.wolfHealthFeedNotif;

        // Misc
        newConfig.misc.ancientBoneSkeletonDropChance = oldConfig.misc.ancientBoneSkeletonDropChance;
        newConfig.misc.shouldAlwaysRenderName = oldConfig.misc.shouldAlwaysRenderName;
        newConfig.misc.tameChance = oldConfig.misc.tameChance;
        newConfig.misc.allowVanillaTaming = oldConfig.misc.allowVanillaTaming;
        newConfig.misc.statusEffectDurationSeconds = oldConfig.misc.statusEffectDurationSeconds;
        newConfig.misc.secondsToInteract = oldConfig.misc.secondsToInteract;
        newConfig.misc.interactionsToCompletion = oldConfig.misc.interactionsToCompletion;
        newConfig.misc.trainingStickDurability = oldConfig.misc.trainingStickDurability;
        newConfig.misc.enableReviveMechanics = oldConfig.misc.enableReviveMechanics;
        newConfig.misc.maleChanceForHunter = oldConfig.misc.maleChanceForHunter;
        newConfig.misc.femaleChanceForGatherer = oldConfig.misc.femaleChanceForGatherer;
        
        // Debug
        newConfig.debug.enableDebugLogging = oldConfig.debug.enableDebugLogging;
        newConfig.debug.enableNbtWarnings = oldConfig.debug.enableNbtWarnings;
    }
}
