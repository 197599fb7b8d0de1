/*
 * Replaces the vanilla wolf with one that carries a class, a gender, rolled stats and owner
 * details in synced tracked data, plus death, kill, XP and gift counters in plain fields. Player
 * interaction sends the held item to one handler, checked in order: wolf armor, taming, a totem
 * reroll, ancient bone effects, sneak-petting, a health bar on feeding and an owner-only breeding
 * gate, before falling back to the parent. Taming, a reroll or a legacy load of a tamed wolf rolls
 * a gender and class and stats from the class profile, writes the stats to tracked data and base
 * attributes, and rebuilds the two follow goals from the rolled wander range and speed. Wolf data
 * is written by addWolfInfoToView and addWolfInfoToNbt and read back by method_5651 or
 * restoreFromNbt; a server save lacking the wolf keys is re-initialized as legacy. Each server
 * tick keeps gender in step with config, plays queued dig sounds and rolls ambient emotes and
 * gatherer gifts.
 */
package net.obvinex.cozysimprovedwolves.entity.custom;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.stream.Stream;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.classes.StatisticProfiles;
import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.goals.FollowFoodHoldingOwnerGoal;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;
import net.obvinex.cozysimprovedwolves.util.DataUtils;
import net.obvinex.cozysimprovedwolves.util.Emotes;
import net.obvinex.cozysimprovedwolves.util.Gender;
import net.obvinex.cozysimprovedwolves.util.GiftManager;
import net.obvinex.cozysimprovedwolves.util.Interactions;
import net.obvinex.cozysimprovedwolves.util.StatisticUtil;
import net.obvinex.cozysimprovedwolves.util.StringUtil;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1350;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.class_6025;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9346;

import org.jetbrains.annotations.Nullable;

public class ImprovedWolfEntity extends class_1493 {
    /**
     * Lifetime counters live in plain fields, not tracked data, so they reach saves and collars
     * only through the write and read methods below.
     */
    private int deathCount = 0;
    private int killCount = 0;
    private int totalKillXpGained = 0;
    private int giftCount = 0;
    /**
     * Written into both save formats as CozyWolvesDataVersion; no read path in this class checks
     * it.
     */
    private static final int WOLF_DATA_VERSION = 1;
    /**
     * Default for the string reads in shouldInitializeLegacyData, so an absent WolfClass or Gender
     * key can be told apart from any real enum name.
     */
    private static final String DATA_MISSING_SENTINEL = "__missing__";
    /**
     * Owner UUID held as a string in tracked data; it is set on taming and backfilled in
     * method_5992 while it still equals StringUtil.UNKNOWN_VALUE_DEFAULT.
     */
    private static final class_2940<String> OWNER_UUID =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13326);
    private static final class_2940<String> OWNER_DISPLAY_NAME =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13326);
    /**
     * Class and gender are stored as enum names; the getters turn them back with valueOf, which
     * throws on any string that is not a constant name.
     */
    private static final class_2940<String> WOLF_CLASS =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13326);
    private static final class_2940<String> WOLF_GENDER =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13326);
    /**
     * Rolled stats kept as floats in tracked data; applyStatProfile writes each one together with
     * its matching base attribute.
     */
    private static final class_2940<Float> WOLF_ATTACK =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13320);
    private static final class_2940<Float> WOLF_MAX_HEALTH =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13320);
    private static final class_2940<Float> WOLF_SPEED =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13320);
    /**
     * For gatherers this is compared every 20th tick against a random float in [0,1); a value of
     * 0.05 gives about a 5% chance on each check.
     */
    private static final class_2940<Float> WOLF_GIFT_CHANCE =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13320);
    /**
     * Feeds the follow goal's range, the teleport threshold in method_60714 and the gift reroll
     * count in giftItem.
     */
    private static final class_2940<Float> WOLF_WANDER_RANGE =
    class_2945.method_12791(ImprovedWolfEntity.class, class_2943.field_13320);
    /**
     * First-in, first-out list of delayed sound actions; only the head counts down in method_5773,
     * so each entry's delay begins after the one before it has played.
     */
    private final Queue<ScheduledSound> soundQueue = new LinkedList<>();
    /**
     * Six fixed effects for feeding an ancient bone to a tamed wolf; applyRandomPositiveEffect
     * picks one uniformly.
     */
    private final List<class_6880<class_1291>> POSITIVE_EFFECTS = List.of(
            class_1294.field_5924,
            class_1294.field_5907,
            class_1294.field_5910,
            class_1294.field_5904,
            class_1294.field_5918,
            class_1294.field_5898
    );
    /**
     * World time of the last sneak-pet; a gap longer than the configured window resets
     * petProgress.
     */
    private long lastPetTime = 0L;
    /**
     * Sneak-pets counted so far, from 0 up to interactionsToCompletion.
     */
    private int petProgress = 0;
    /**
     * Config value seen on the previous server tick, captured at construction; a change forces a
     * name refresh so the name's color matches the new mode.
     */
    private boolean lastGenderSystemEnabled = ModConfig.INSTANCE.behavior.enableGenderSystem;
    public ImprovedWolfEntity(class_1299<? extends class_1493> entityType, class_1937 world) {
        super(entityType, world);
    }
    /**
     * Base attribute set for this entity type, filled from the wild-wolf config values present
     * when it is called; tamed wolves later overwrite these base values one wolf at a time.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1429.method_61457()
                .method_26868(class_5134.field_23719, ModConfig.INSTANCE.wolfStats.wildWolfMovementSpeed)
                .method_26868(class_5134.field_23716, ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth)
                .method_26868(class_5134.field_23721, ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage);
    }

    /**
     * Registers a default for each tracked key: a fresh wolf starts as a HUNTER with wild stats,
     * MALE or UNKNOWN by the gender config, and "Unknown" owner strings until taming or loading
     * replaces them.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(WOLF_CLASS, WolfClasses.HUNTER.name());
        builder.method_56912(WOLF_GENDER, ModConfig.INSTANCE.behavior.enableGenderSystem ? Gender.MALE.name() : Gender.UNKNOWN.name());
        builder.method_56912(WOLF_ATTACK, ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage);
        builder.method_56912(WOLF_MAX_HEALTH, ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth);
        builder.method_56912(WOLF_SPEED, ModConfig.INSTANCE.wolfStats.wildWolfMovementSpeed);
        builder.method_56912(WOLF_GIFT_CHANCE, ModConfig.INSTANCE.wolfStats.hunterGiftChanceMin);
        builder.method_56912(WOLF_WANDER_RANGE, ModConfig.INSTANCE.wolfStats.hunterMaxWanderRange);
        builder.method_56912(OWNER_DISPLAY_NAME, "Unknown");
        builder.method_56912(OWNER_UUID, "Unknown");
    }
    /**
     * Writes every wolf stat, counter and owner field into a compound in the layout
     * setWolfInfoFromNbt reads back; Variant is written only when the current variant holder has a
     * registry key.
     */
    public void addWolfInfoToNbt(class_2487 nbt) {
        nbt.method_10569("CozyWolvesDataVersion", WOLF_DATA_VERSION);
        nbt.method_10582("OwnerDisplayName", method_5841().method_12789(OWNER_DISPLAY_NAME));
        nbt.method_10582("OwnerUuid", method_5841().method_12789(OWNER_UUID));
        // An unnamed wolf stores StringUtil.WOLF_NAME_DEFAULT, which both readers treat as no
        // name.
        nbt.method_10582("CustomName", method_16914() ? Objects.requireNonNull(method_5797()).getString() : StringUtil.WOLF_NAME_DEFAULT);
        ((WolfEntityAccessor) this).getVariantInvoked().method_40230().ifPresent(key -> nbt.method_10582("Variant", key.method_29177().toString()));
        nbt.method_10582("WolfClass", method_5841().method_12789(WOLF_CLASS));
        nbt.method_10582("Gender", method_5841().method_12789(WOLF_GENDER));
        nbt.method_10548("MaxHealth", method_5841().method_12789(WOLF_MAX_HEALTH));
        nbt.method_10548("Speed", method_5841().method_12789(WOLF_SPEED));
        nbt.method_10548("Attack", method_5841().method_12789(WOLF_ATTACK));
        nbt.method_10548("Gift", method_5841().method_12789(WOLF_GIFT_CHANCE));
        nbt.method_10548("Wander", method_5841().method_12789(WOLF_WANDER_RANGE));
        nbt.method_10569("Deaths", deathCount);
        nbt.method_10569("KillCount", killCount);
        nbt.method_10569("KillXp", totalKillXpGained);
        nbt.method_10569("GiftCount", giftCount);
    }
    /**
     * View form of the same fields, written by method_5647; the key names match the NBT form, so
     * both readers expect one layout.
     */
    public void addWolfInfoToView(class_11372 view) {
        view.method_71465("CozyWolvesDataVersion", WOLF_DATA_VERSION);
        view.method_71469("CustomName", method_16914() ? Objects.requireNonNull(method_5797()).getString() : StringUtil.WOLF_NAME_DEFAULT);
        view.method_71469("WolfClass", method_5841().method_12789(WOLF_CLASS));
        view.method_71469("Gender", method_5841().method_12789(WOLF_GENDER));
        view.method_71464("MaxHealth", method_5841().method_12789(WOLF_MAX_HEALTH));
        view.method_71464("Speed", method_5841().method_12789(WOLF_SPEED));
        view.method_71464("Attack", method_5841().method_12789(WOLF_ATTACK));
        view.method_71464("Gift", method_5841().method_12789(WOLF_GIFT_CHANCE));
        view.method_71464("Wander", method_5841().method_12789(WOLF_WANDER_RANGE));
        view.method_71469("OwnerDisplayName", method_5841().method_12789(OWNER_DISPLAY_NAME));
        view.method_71469("OwnerUuid", method_5841().method_12789(OWNER_UUID));
        view.method_71465("Deaths", deathCount);
        view.method_71465("KillCount", killCount);
        view.method_71465("KillXp", totalKillXpGained);
        view.method_71465("GiftCount", giftCount);
        ((WolfEntityAccessor) this).getVariantInvoked().method_40230().ifPresent(key -> view.method_71469("Variant", key.method_29177().toString()));
    }
    /**
     * Every .get() below throws NoSuchElementException when its key is missing; the
     * DataUtils.isValidCollarNbt gate is the only check before them.
     */
    private void setWolfInfoFromNbt(class_2487 nbt) {
        if (!DataUtils.isValidCollarNbt(nbt)) {
            return;
        }
        setOwnerDisplayName(nbt.method_10558("OwnerDisplayName").get());
        setOwnerUuid(nbt.method_10558("OwnerUuid").get());
        // valueOf throws IllegalArgumentException for a stored name that matches no constant.
        setWolfClass(WolfClasses.valueOf(nbt.method_10558("WolfClass").get()));
        // With the gender system off the stored gender is ignored and UNKNOWN is used, which is
        // also what method_5773 enforces on later ticks.
        Gender gender = ModConfig.INSTANCE.behavior.enableGenderSystem
            ? Gender.valueOf(nbt.method_10558("Gender").get())
            : Gender.UNKNOWN;
        setGender(gender);
        // Only a real name is applied, with method_5880(true). It goes through the method_5665
        // override, and since gender was set just above, the color matches the restored gender.
        if (!nbt.method_10558("CustomName").get().equals(StringUtil.WOLF_NAME_DEFAULT)) {
            method_5665(class_2561.method_30163(nbt.method_10558("CustomName").get()));
            method_5880(true);
        }
        // Tracked values are set first and the base attributes after, so the shown stats and the
        // effective ones agree.
        setWolfMaxHealth(nbt.method_10583("MaxHealth").get());
        setWolfSpeed(nbt.method_10583("Speed").get());
        setWolfAttack(nbt.method_10583("Attack").get());
        setWolfGift(nbt.method_10583("Gift").get());
        setWolfWander(nbt.method_10583("Wander").get());
        Objects.requireNonNull(method_5996(class_5134.field_23716)).method_6192(nbt.method_10583("MaxHealth").get());
        Objects.requireNonNull(method_5996(class_5134.field_23719)).method_6192(nbt.method_10583("Speed").get());
        Objects.requireNonNull(method_5996(class_5134.field_23721)).method_6192(nbt.method_10583("Attack").get());
        // Health is set to the stored maximum, so a restored wolf comes back at full health.
        method_6033(nbt.method_10583("MaxHealth").get());
        setDeathCount(nbt.method_10550("Deaths").get());
        setKillCount(nbt.method_10550("KillCount").get());
        setTotalKillXpGained(nbt.method_10550("KillXp").get());
        setGiftCount(nbt.method_10550("GiftCount").get());
    }
    /**
     * Reads use defaults for absent keys, so mainly a bad enum name or a null attribute reaches
     * the catch; anything set before the exception stays applied and the rest keeps its earlier
     * value.
     */
    private void setWolfInfoFromView(class_11368 view) {
        try {
            setOwnerDisplayName(view.method_71428("OwnerDisplayName", StringUtil.UNKNOWN_VALUE_DEFAULT));
            setOwnerUuid(view.method_71428("OwnerUuid", StringUtil.UNKNOWN_VALUE_DEFAULT));
            setWolfClass(WolfClasses.valueOf(view.method_71428("WolfClass", WolfClasses.HUNTER.name())));
            Gender gender = ModConfig.INSTANCE.behavior.enableGenderSystem
                ? Gender.valueOf(view.method_71428("Gender", Gender.MALE.name()))
                : Gender.UNKNOWN;
            setGender(gender);
            if (!view.method_71428("CustomName", StringUtil.WOLF_NAME_DEFAULT).equals(StringUtil.WOLF_NAME_DEFAULT)) {
                method_5665(class_2561.method_30163(view.method_71428("CustomName", StringUtil.WOLF_NAME_DEFAULT)));
                method_5880(true);
            }
            // Missing stats fall back to tamed and hunter maxima from config. On the server a save
            // missing them takes the legacy path in method_5651 first, so these defaults mostly
            // serve the client path.
            setWolfMaxHealth(view.method_71423("MaxHealth", ModConfig.INSTANCE.wolfStats.tamedMaxHealth));
            setWolfSpeed(view.method_71423("Speed", ModConfig.INSTANCE.wolfStats.tamedMaxSpeed));
            setWolfAttack(view.method_71423("Attack", ModConfig.INSTANCE.wolfStats.hunterMaxAttack));
            setWolfGift(view.method_71423("Gift", ModConfig.INSTANCE.wolfStats.hunterGiftChanceMin));
            setWolfWander(view.method_71423("Wander", ModConfig.INSTANCE.wolfStats.hunterMaxWanderRange));
            Objects.requireNonNull(method_5996(class_5134.field_23716)).method_6192(view.method_71423("MaxHealth", ModConfig.INSTANCE.wolfStats.tamedMaxHealth));
            Objects.requireNonNull(method_5996(class_5134.field_23719)).method_6192(view.method_71423("Speed", ModConfig.INSTANCE.wolfStats.tamedMaxSpeed));
            method_6033(view.method_71423("MaxHealth", ModConfig.INSTANCE.wolfStats.tamedMaxHealth));
            setDeathCount(view.method_71424("Deaths", 0));
            setKillCount(view.method_71424("KillCount", 0));
            setTotalKillXpGained(view.method_71424("KillXp", 0));
            setGiftCount(view.method_71424("GiftCount", 0));
        }
        catch (Exception e) {
            // Read failures stay silent unless debug logging is on.
            if (ModConfig.INSTANCE.debug.enableDebugLogging) {
                CozysImprovedWolves.LOGGER.info("Warning - View does not contain all of the required wolf info: {}", e.toString());
            }
        }
    }
    /**
     * Appends the wolf fields after the parent's data in the same view.
     */
    @Override
    public void method_5647(class_11372 view) {
        super.method_5647(view);
        addWolfInfoToView(view);
    }
    /**
     * Loads parent data first, then wolf data, and picks between a direct read, a legacy
     * re-initialization and a read followed by a goal rebuild.
     */
    @Override
    public void method_5651(class_11368 view) {
        super.method_5651(view);
        // On the client the stored values are applied directly; no legacy check or goal rebuild
        // happens there.
        if (this.method_73183() != null && this.method_73183().method_8608()) {
            setWolfInfoFromView(view);
            return;
        }
        // A save without the wolf keys is re-initialized instead of read. The early return skips
        // the goal rebuild below; for tamed wolves assignRandomWolfProfile already rebuilt both
        // goals.
        if (shouldInitializeLegacyData(view)) {
            initializeLegacyData();
            return;
        }
        setWolfInfoFromView(view);
        // Goals are not saved, so the loaded stats rebuild both follow goals.
        updateFollowOwnerGoal(getWolfWander(), getWolfSpeed());
        updateFollowFoodHoldingOwnerGoal();
    }
    /**
     * True when WolfClass or Gender is absent or any stat is absent or negative; a save without
     * Wander reads -1 and counts as legacy.
     */
    private boolean shouldInitializeLegacyData(class_11368 view) {
        String wolfClass = view.method_71428("WolfClass", DATA_MISSING_SENTINEL);
        String gender = view.method_71428("Gender", DATA_MISSING_SENTINEL);
        if (DATA_MISSING_SENTINEL.equals(wolfClass) || DATA_MISSING_SENTINEL.equals(gender)) {
            return true;
        }
        return view.method_71423("MaxHealth", -1f) < 0f
            || view.method_71423("Attack", -1f) < 0f
            || view.method_71423("Speed", -1f) < 0f
            || view.method_71423("Gift", -1f) < 0f
            || view.method_71423("Wander", -1f) < 0f;
    }
    /**
     * Gives a wolf saved without wolf data a fresh state. Tamed wolves get a random profile and
     * keep their current health where it fits; wild ones get the config wild stats. Both get
     * zeroed counters.
     */
    private void initializeLegacyData() {
        if (ModConfig.INSTANCE.debug.enableDebugLogging) {
            CozysImprovedWolves.LOGGER.info("Initializing legacy wolf data for {}", this.method_5845());
        }
        if (this.method_6181()) {
            // Health is taken before assignRandomWolfProfile heals to the new maximum, then
            // restored with a cap: 18 with a new max of 30 stays 18, while 40 becomes 30. A wolf
            // at 0 keeps the full heal.
            float currentHealth = this.method_6032();
            assignRandomWolfProfile();
            if (currentHealth > 0f) {
                this.method_6033(Math.min(currentHealth, getWolfMaxHealth()));
            }
            // Owner fields are copied only when method_35057 returns an entity; otherwise they
            // keep their current values.
            class_1309 owner = this.method_35057();
            if (owner != null) {
                setOwnerDisplayName(owner.method_5476().getString());
                setOwnerUuid(owner.method_5845());
            }
        } else {
            setWolfMaxHealth(ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth);
            setWolfAttack(ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage);
            setWolfSpeed(ModConfig.INSTANCE.wolfStats.wildWolfMovementSpeed);
            setWolfGift(ModConfig.INSTANCE.wolfStats.hunterGiftChanceMin);
            setWolfWander(ModConfig.INSTANCE.wolfStats.hunterMaxWanderRange);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716))
                .method_6192(ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth);
            Objects.requireNonNull(this.method_5996(class_5134.field_23721))
                .method_6192(ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage);
            Objects.requireNonNull(this.method_5996(class_5134.field_23719))
                .method_6192(ModConfig.INSTANCE.wolfStats.wildWolfMovementSpeed);
            // Only lowers health, so a wild wolf below the wild maximum keeps what it had.
            if (this.method_6032() > getWolfMaxHealth()) {
                this.method_6033(getWolfMaxHealth());
            }
        }
        // Counters restart at zero for every legacy wolf.
        setDeathCount(0);
        setKillCount(0);
        setTotalKillXpGained(0);
        setGiftCount(0);
        // Setting the name again as literal text sends it through the method_5665 override, so it
        // takes the gender color or the fixed color.
        if (this.method_16914()) {
            String name = Objects.requireNonNull(this.method_5797()).getString();
            this.method_5665(class_2561.method_43470(name));
            this.method_5880(true);
        }
    }
    /**
     * Turns this entity into the wolf a collar describes: the collar color if present, the variant
     * looked up by id in the registry, then owner and tamed state, then the stored stats, and last
     * both follow goals.
     */
    public void restoreFromNbt(class_2487 nbt, class_3218 world, class_1657 owner) {
        if (!DataUtils.isValidCollarNbt(nbt)) {
            return;
        }
        // An unknown color name falls back to the second argument of method_7793.
        if (nbt.method_10545("CollarColor")) {
            ((WolfEntityAccessor) this).setCollarColorInvoked(class_1767.method_7793(nbt.method_10558("CollarColor").get(), class_1767.field_7964));
        }
        class_2378<class_9346> registry = world.method_30349().method_30530(class_7924.field_49772);
        // An id that is not in the registry leaves the current variant in place.
        registry.method_10223(class_2960.method_12829(nbt.method_10558("Variant").get()))
            .ifPresent(entry -> ((WolfEntityAccessor) this).setVariantInvoked(entry));
        // Owner and tamed state come before setWolfInfoFromNbt, so its name restore sees a tamed
        // wolf and the method_5665 override colors the name.
        this.method_6174(owner);
        this.method_6173(true, true);
        setWolfInfoFromNbt(nbt);
        // Goals are rebuilt from the restored speed and wander range.
        updateFollowOwnerGoal(getWolfWander(), getWolfSpeed());
        updateFollowFoodHoldingOwnerGoal();
    }
    /**
     * Logs a missing-key warning only when NBT warnings are enabled in config.
     */
    private void logMissingData(String key) {
        if(ModConfig.INSTANCE.debug.enableNbtWarnings) {
            CozysImprovedWolves.LOGGER.warn("[ImprovedWolfEntity] Missing tracked data for: {}", key);
        }
    }
    /**
     * Per-tick upkeep after the parent's tick. Gender sync, the sound queue and ambient emotes run
     * only off the client; the gatherer gift roll has its own server check.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_73183().method_8608()) {
            boolean genderSystemEnabled = ModConfig.INSTANCE.behavior.enableGenderSystem;
            boolean refreshName = false;
            // Gender follows config in both directions: with the system on, an UNKNOWN wolf gets a
            // random gender, and with it off any gender is reset to UNKNOWN. Either change flags a
            // name refresh.
            if (genderSystemEnabled) {
                if (getGender() == Gender.UNKNOWN) {
                    setGender(Gender.random(this.method_59922()));
                    refreshName = true;
                }
            } else if (getGender() != Gender.UNKNOWN) {
                setGender(Gender.UNKNOWN);
                refreshName = true;
            }
            // A config flip also refreshes the names of wolves whose gender already matched, since
            // the color rule itself changed.
            if (genderSystemEnabled != this.lastGenderSystemEnabled) {
                this.lastGenderSystemEnabled = genderSystemEnabled;
                refreshName = true;
            }
            // Setting the name again runs it through the method_5665 override and recolors it for
            // the current gender mode.
            if (refreshName && this.method_16914()) {
                String name = Objects.requireNonNull(this.method_5797()).getString();
                this.method_5665(class_2561.method_43470(name));
            }
            // At most one entry runs per tick. With the delays 0, 5, 10 and 15 from
            // digSoundsAndVisuals, sounds play on the 1st tick and then 5, 10 and 15 ticks after
            // each previous one: ticks 1, 6, 16 and 31.
            if (!soundQueue.isEmpty()) {
                ScheduledSound next = soundQueue.peek();
                next.delayTicks--;
                if (next.delayTicks <= 0) {
                    next.action.run();
                    soundQueue.poll();
                }
            }
            // Every 100th tick a tamed wolf gets a chance at an ambient emote;
            // tryPerformAmbientEmote applies the remaining checks.
            if (this.method_6181() && this.field_6012 % 100 == 0) {
                tryPerformAmbientEmote();
            }
        }
        // Every 20th tick a tamed gatherer rolls its gift chance; hunters are never gifted from
        // here.
        if (!this.method_73183().method_8608() && this.method_6181() && ModConfig.INSTANCE.behavior.enableGathererGift && this.field_6012 % 20 == 0) {
            if (this.field_5974.method_43057() < getWolfGiftChance() && this.getWolfClass() == WolfClasses.GATHERER) {
                giftItem(WolfClasses.GATHERER);
            }
        }
    }
    /**
     * Updates the AI goal for following the owner.
     */
    public void updateFollowOwnerGoal(Float wanderRange, Float speed) {
        // Removes every follow-owner goal first, so repeated calls replace the goal instead of
        // stacking copies.
        this.field_6201.method_35115().removeIf(g -> g.method_19058() instanceof class_1350);
        // Both arguments are unboxed, so null throws. A rolled speed of 0.3 gives a goal speed of
        // 1.2.
        double followSpeed = speed * 4.0f;
        float stopDistance = ModConfig.INSTANCE.behavior.tamedFollowStopDistance;
        // Priority 5 ranks below the food-holding goal, which is added at 4.
        this.field_6201.method_6277(5, new class_1350(this, followSpeed, wanderRange, stopDistance));
    }
    /**
     * Same replace-then-add pattern as updateFollowOwnerGoal; the goal gets speed 1.2 and
     * method_6481 as its test for the held item.
     */
    public void updateFollowFoodHoldingOwnerGoal() {
        this.field_6201.method_35115().removeIf(g -> g.method_19058() instanceof FollowFoodHoldingOwnerGoal);
        this.field_6201.method_6277(4, new FollowFoodHoldingOwnerGoal(this, 1.2, this::method_6481));
    }
    /**
     * Success when nextInt(tameChance) returns 0, a 1 in tameChance roll; a tameChance of 4 gives
     * 25%.
     */
    private void tryTame(class_1657 player) {
        if (this.field_5974.method_43048(ModConfig.INSTANCE.misc.tameChance) == 0) {
            // Ownership and owner info are set before assignRandomWolfProfile, so the profile roll
            // and the later name and criterion steps see a tamed, owned wolf.
            this.method_6170(player);
            this.field_6189.method_6340();
            this.method_5980(null);
            this.method_24346(true);
            this.setOwnerDisplayName(Objects.requireNonNull(player.method_5476()).getString());
            this.setOwnerUuid(player.method_5845());
            this.method_73183().method_8421(this, (byte) 7);
            if (ModConfig.INSTANCE.notifs.newWolfGetNotif && !this.method_73183().method_8608()) {
                player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.new_wolf_get").method_27692(class_124.field_1060), true);
            }
            // The profile roll also heals to the new maximum and rebuilds both follow goals.
            assignRandomWolfProfile();
            WolfClasses wolfClass = this.getWolfClass();
            // Setting an existing name again recolors it for the rolled gender; because the wolf
            // already has a name, no naming criterion fires.
            if (this.method_16914()) this.method_5665(this.method_5797());
            // Criteria fire only for a server-player owner, and gender criteria only when the
            // gender system is on.
            if (this.method_35057() instanceof class_3222 serverPlayer && !this.method_73183().method_8608()) {
                ModCriteria.WOLF_TAME.trigger(serverPlayer);
                if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
                    switch (this.getGender()) {
                        case MALE -> ModCriteria.TAME_MALE_WOLF.trigger(serverPlayer);
                        case FEMALE -> ModCriteria.TAME_FEMALE_WOLF.trigger(serverPlayer);
                        default -> {
                        }
                    }
                }
                switch (wolfClass) {
                    case HUNTER -> ModCriteria.TAME_HUNTER_WOLF.trigger(serverPlayer);
                    case GATHERER -> ModCriteria.TAME_GATHERER_WOLF.trigger(serverPlayer);
                }
            }
        } else {
            this.method_73183().method_8421(this, (byte) 6);
        }
    }
    /**
     * Checks run in a fixed order: wolf armor, training stick, owner-info backfill, taming items,
     * then tamed-only actions (totem reroll, ancient bone, sneak-petting, feeding health bar,
     * breeding gate), and finally the parent.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // The item's own use is tried first; only a field_5811 result falls through to the equip
        // logic here.
        if (itemStack.method_31574(class_1802.field_47831)) {
            class_1269 armorResult = itemStack.method_7920(player, this, hand);
            if (armorResult != class_1269.field_5811) {
                return armorResult;
            }
            return tryEquipWolfArmor(player, itemStack);
        }
        // The training stick returns field_5811 at once, so none of the wolf logic below runs for
        // it.
        if (itemStack.method_31574(ModItems.TRAINING_STICK)) {
            return class_1269.field_5811;
        }
        // Backfills owner info when the owner interacts and the stored UUID is still the unknown
        // default.
        if (player.equals(this.method_35057()) && Objects.equals(this.getOwnerUuid(), StringUtil.UNKNOWN_VALUE_DEFAULT)) {
            this.setOwnerDisplayName(Objects.requireNonNull(player.method_5476()).getString());
            this.setOwnerUuid(player.method_5845());
        }
        // With vanilla taming allowed, an untamed server wolf uses one item and rolls tryTame.
        // With it disallowed, particles and an optional hint point to the ancient bone. Every
        // other case returns field_5812, so the parent never handles this item.
        if (itemStack.method_31574(class_1802.field_8606)) {
            if (!this.method_6181() && ModConfig.INSTANCE.misc.allowVanillaTaming && !this.method_73183().method_8608() && !this.method_29511()) {
                itemStack.method_57008(1, player);
                tryTame(player);
                return class_1269.field_52422;
            } else if (!this.method_6181() && !ModConfig.INSTANCE.misc.allowVanillaTaming && !this.method_73183().method_8608()) {
                ((class_3218) this.method_73183()).method_65096(class_2398.field_11211,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 5, 0.3, 0.2, 0.3, 0.1);
                if (ModConfig.INSTANCE.notifs.tamingHintNotif) {
                    player.method_7353(
                        class_2561.method_43469("notification.cozys-improved-wolves.taming_hint", class_2561.method_43471("item.cozys-improved-wolves.ancient_bone").method_27692(class_124.field_1065)).method_27692(class_124.field_1061),
                        true
                    );
                }
            }
            return class_1269.field_5812;
        } else if (!this.method_6181() && itemStack.method_31574(ModItems.ANCIENT_BONE) && !this.method_73183().method_8608() && !this.method_29511()) {
            itemStack.method_57008(1, player);
            tryTame(player);
            return class_1269.field_52422;
        } else if (this.method_6181()) {
            // A handled reroll ends the interaction here.
            if (tryTotemReroll(player, itemStack)) {
                return class_1269.field_5812;
            }
            // On a tamed wolf the ancient bone applies a random effect. Only on the server is the
            // item used and field_5812 returned; the client falls through to the checks below.
            if (itemStack.method_31574(ModItems.ANCIENT_BONE)) {
                applyRandomPositiveEffect();
                if (!this.method_73183().method_8608()) {
                    ((class_3218) this.method_73183()).method_65096(class_2398.field_11215,
                        this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 8, 0.3, 0.3, 0.3, 0.1);
                    this.method_73183().method_8396(null, this.method_24515(), this.method_5994(), class_3419.field_15254, 0.7f, 1.0f);
                    itemStack.method_57008(1, player);
                    return class_1269.field_5812;
                }
            }
            // Sneaking with an empty hand counts as a pet; handlePettingInteraction always returns
            // true.
            if (itemStack.method_7960() && player.method_5715() && handlePettingInteraction(player)) {
                return class_1269.field_5812;
            }
            // For a breeding item the player sees a heart bar of the health from before eating.
            if (this.method_6481(itemStack)) {
                float currentHealth = this.method_6032();
                float maxHealth = (float) this.method_45325(class_5134.field_23716);
                if (ModConfig.INSTANCE.notifs.wolfHealthFeedNotif && !this.method_73183().method_8608()) {
                    class_2561 bar = StatisticUtil.heartBar(currentHealth, maxHealth);
                    player.method_7353(bar, true);
                }
            }
            // Mirrors the conditions under which the super call would start breeding (a hurt wolf
            // eats to heal instead). That lets a non-owner be refused before food is taken.
            boolean wouldEnterLove =
                this.method_6481(itemStack)
                && this.method_6032() >= this.method_45325(class_5134.field_23716)
                && this.method_29270() <= 0
                && this.method_6482()
                && this.method_5618() == 0;
            if (
                ModConfig.INSTANCE.behavior.preventNonOwnersFromBreeding
                    && wouldEnterLove
                    && !player.equals(this.method_35057())
            ) {
                if (!this.method_73183().method_8608()) {
                    player.method_7353(
                        class_2561.method_43471("notification.cozys-improved-wolves.need_owner_to_breed")
                            .method_27692(class_124.field_1061),
                        true
                    );
                }
                return class_1269.field_5814;
            }
        }
        return super.method_5992(player, hand);
    }
    /**
     * Equips one item from the stack on a tamed wolf. An armored wolf returns field_5812 with no
     * change, and an untamed one returns field_5811.
     */
    private class_1269 tryEquipWolfArmor(class_1657 player, class_1799 itemStack) {
        if (!this.method_6181()) {
            return class_1269.field_5811;
        }
        if (this.method_56677()) {
            return class_1269.field_5812;
        }
        if (!this.method_73183().method_8608()) {
            // method_46651(1) gives the wolf one item, and the held stack then shrinks by one.
            class_1799 singleStack = itemStack.method_46651(1);
            this.method_56678(singleStack);
            itemStack.method_57008(1, player);
            this.method_5783(class_3417.field_47721.comp_349(), 1.0f, 1.0f);
        }
        return class_1269.field_5812;
    }
    /**
     * Returns false, so other handlers run, when rerolls are disabled, the item is not field_8288,
     * or the player is not this tamed wolf's owner. On the client it returns true with no change,
     * so the click is handled on both sides.
     */
    private boolean tryTotemReroll(class_1657 player, class_1799 itemStack) {
        if (!ModConfig.INSTANCE.behavior.enableTotemReroll) {
            return false;
        }
        if (!itemStack.method_31574(class_1802.field_8288)) {
            return false;
        }
        if (!this.method_6181() || !player.equals(this.method_35057())) {
            return false;
        }
        if (this.method_73183().method_8608()) {
            return true;
        }
        // With the gender system on, gender and class are both rerolled and the class is drawn for
        // the new gender; otherwise only the class is rerolled and gender is left as it is.
        Gender gender = this.getGender();
        WolfClasses wolfClass;
        if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
            gender = Gender.random(this.method_59922());
            this.setGender(gender);
            wolfClass = WolfClasses.getRandom(this.method_59922(), gender);
        } else {
            wolfClass = WolfClasses.getRandom(this.method_59922());
        }
        this.setWolfClass(wolfClass);
        // applyStatProfile rolls every stat again, heals to the new maximum and rebuilds both
        // goals.
        this.applyStatProfile(wolfClass);
        // The name is set again so its color follows a changed gender.
        if (this.method_16914()) {
            String name = Objects.requireNonNull(this.method_5797()).getString();
            this.method_5665(class_2561.method_43470(name));
        }
        itemStack.method_57008(1, player);
        class_3218 serverWorld = (class_3218) this.method_73183();
        serverWorld.method_65096(
            class_2398.field_23114,
            this.method_23317(),
            this.method_23318() + 0.5,
            this.method_23321(),
            24,
            0.4,
            0.5,
            0.4,
            0.02
        );
        serverWorld.method_65096(
            class_2398.field_22246,
            this.method_23317(),
            this.method_23318() + 0.5,
            this.method_23321(),
            10,
            0.3,
            0.4,
            0.3,
            0.01
        );
        player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.soul_transfiguration"), true);
        return true;
    }
    /**
     * Counts sneak-pets and finishes one interaction when the count reaches
     * interactionsToCompletion. With 5 needed and a 3 second window, five pets each within 60
     * ticks of the previous one complete it, and the count goes back to 0.
     */
    private boolean handlePettingInteraction(class_1657 player) {
        class_5819 rand = this.method_59922();
        long currentTime = this.method_73183().method_75260();
        // The window is converted to ticks at 20 per second for comparison with world time.
        if (currentTime - lastPetTime > 20L * ModConfig.INSTANCE.misc.secondsToInteract) {
            petProgress = 0;
        }
        lastPetTime = currentTime;
        // Capped, so the progress bar never goes past full.
        petProgress = Math.min(petProgress + 1, ModConfig.INSTANCE.misc.interactionsToCompletion);
        if (ModConfig.INSTANCE.notifs.wolfInteractionProgressNotif && !this.method_73183().method_8608()) {
            class_2561 bar = StringUtil.buildProgressBar(petProgress, ModConfig.INSTANCE.misc.interactionsToCompletion);
            player.method_7353(class_2561.method_43471("interaction.cozys-improved-wolves.progress")
                .method_27692(class_124.field_1068).method_10852(bar), true);
        }
        // Completion needs exact equality with the cap, which the cap above makes reachable.
        if (petProgress == ModConfig.INSTANCE.misc.interactionsToCompletion) {
            petProgress = 0;
            if (!this.method_73183().method_8608()) {
                ((class_3218) this.method_73183()).method_65096(
                    class_2398.field_11201,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                    4, 0.3, 0.2, 0.3, 0.01
                );
                if (ModConfig.INSTANCE.notifs.wolfInteractionCompletedNotif) {
                    String interactionKey = Interactions.pickRandomInteraction(Interactions.WOLF_INTERACTIONS, rand);
                    player.method_7353(
                        class_2561.method_43469(interactionKey, StringUtil.getColoredNameForChat(this)),
                        true
                    );
                }
                // The owner gets a separate message naming the player who did the petting, but
                // only when that player is not the owner.
                if (ModConfig.INSTANCE.notifs.wolfNonOwnerInteractionCompletedNotif
                    && !player.equals(this.method_35057())
                    && this.method_35057() instanceof class_3222 serverOwner) {
                    String interactionKey = Interactions.pickRandomInteraction(Interactions.WOLF_NON_OWNER_INTERACTIONS, rand);
                    serverOwner.method_7353(
                        class_2561.method_43469(
                            interactionKey,
                            Objects.requireNonNull(player.method_5476()).method_27661().method_27692(class_124.field_1065),
                            StringUtil.getColoredNameForChat(this)
                        ),
                        true
                    );
                }
            }
            // A coin flip picks method_5994's sound or the sound from the wolf's sound variant.
            class_3414 soundEvent = this.field_5974.method_43048(2) == 0 ? this.method_5994() : ((WolfEntityAccessor) this).getSoundVariantInvoked().comp_349().comp_3783().comp_349();
            this.method_73183().method_8396(null, this.method_24515(), soundEvent, class_3419.field_15254, 0.4f, 1.4f);
            // The interaction criterion goes to the owner for any completed petting, including one
            // done by another player.
            if (this.method_35057() instanceof class_3222 serverOwner) {
                ModCriteria.WOLF_INTERACTION.trigger(serverOwner);
            }
        }
        return true;
    }
    /**
     * With babyWolvesAlwaysWild off, the parent's child logic runs unchanged.
     */
    @Override
    public class_1493 method_6717(class_3218 world, class_1296 otherParent) {
        if (!ModConfig.INSTANCE.behavior.babyWolvesAlwaysWild) {
            return super.method_6717(world, otherParent);
        }
        // Babies are wild and never inherit a tamed owner.
        ImprovedWolfEntity baby = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        baby.method_5614(-24000);
        baby.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0f, 0.0f);
        // The variant is this parent's, or a coin flip between the two parents when the other one
        // is also this entity type.
        class_6880<class_9346> variant = ((WolfEntityAccessor) this).getVariantInvoked();
        if (otherParent instanceof ImprovedWolfEntity otherWolf) {
            class_6880<class_9346> otherVariant = ((WolfEntityAccessor) otherWolf).getVariantInvoked();
            variant = this.field_5974.method_43056() ? variant : otherVariant;
        }
        ((WolfEntityAccessor) baby).setVariantInvoked(variant);
        // The child is untamed, with wild health and attack from config; speed is not set here.
        baby.method_6173(false, false);
        Objects.requireNonNull(baby.method_5996(class_5134.field_23716))
            .method_6192(ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth);
        baby.method_6033(ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth);
        Objects.requireNonNull(baby.method_5996(class_5134.field_23721))
            .method_6192(ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage);
        return baby;
    }
    /**
     * After the parent's breeding logic, the server plays the chimes and credits this wolf's owner
     * when the owner is a server player.
     */
    @Override
    public void method_49794(class_3218 world, class_1429 other, @Nullable class_1296 child) {
        super.method_49794(world, other, child);
        if (!world.method_8608()) {
            playBreedChimes(world);
            if (this.method_35057() instanceof class_3222 serverOwner) {
                ModCriteria.BREED_TWO_TAMED_WOLVES.trigger(serverOwner);
            }
        }
    }
    /**
     * Only two distinct tamed wolves of this class, both passing method_6479, can pair. With
     * genders on they must differ, so MALE with FEMALE passes, MALE with MALE fails, and UNKNOWN
     * with MALE passes.
     */
    @Override
    public boolean method_6474(class_1429 other) {
        if (this == other) {
            return false;
        }
        if (!(other instanceof ImprovedWolfEntity otherWolf)) {
            return false;
        }
        if (!this.method_6181() || !otherWolf.method_6181()) {
            return false;
        }
        if (!this.method_6479() || !otherWolf.method_6479()) {
            return false;
        }
        if (!ModConfig.INSTANCE.behavior.enableGenderSystem) {
            return true;
        }
        return this.getGender() != otherWolf.getGender();
    }
    /**
     * Plays three chimes at once at the wolf's block position, then its ambient sound.
     */
    private void playBreedChimes(class_3218 world) {
        class_3414 chime = class_3417.field_26980;
        for (int i = 0; i < 3; i++) {
            world.method_8396(null, this.method_24515(), chime, class_3419.field_15254, 0.9f, 1.0f);
        }
        world.method_8396(null, this.method_24515(), this.method_5994(), class_3419.field_15254, 0.7f, 1.0f);
    }
    /**
     * Sends a solo emote to the owner only; an empty key sends nothing.
     */
    private void performSoloEmote() {
        String messageKey = pickContextualSoloMessage();
        if (messageKey.isEmpty()) {
            return;
        }
        if (this.method_35057() instanceof class_3222 owner && !this.method_73183().method_8608()) {
            class_2561 name = StringUtil.getColoredNameForChat(this);
            owner.method_7353(class_2561.method_43469(messageKey, name).method_27692(class_124.field_1080), false);
        }
    }
    /**
     * Picks a random tamed wolf within pairedActionRange of this wolf's box and sends one message
     * naming both wolves.
     */
    private void performPairedEmote() {
        List<ImprovedWolfEntity> nearby = this.method_73183().method_8390(
            ImprovedWolfEntity.class,
            this.method_5829().method_1014(ModConfig.INSTANCE.behavior.pairedActionRange),
            e -> e != this && e.method_6181()
        );
        if (nearby.isEmpty()) {
            return;
        }
        ImprovedWolfEntity partner = nearby.get(this.field_5974.method_43048(nearby.size()));
        class_2561 name1 = StringUtil.getColoredNameForChat(this);
        class_2561 name2 = StringUtil.getColoredNameForChat(partner);
        String messageKey = pickContextualPairedMessage();
        if (!this.method_73183().method_8608()) {
            // Each distinct server-player owner of the pair gets the message once, so two wolves
            // with the same owner produce one message; the names are copied for each message.
            Stream.of(this, partner)
                .map(class_6025::method_35057)
                .filter(p -> p instanceof class_3222)
                .map(p -> (class_3222) p)
                .distinct()
                .forEach(p -> p.method_7353(class_2561.method_43469(messageKey, name1.method_27661(),
                        name2.method_27661()).method_27692(class_124.field_1080), false));
        }
    }
    /**
     * Water wins outright. Night and then day each apply only on a coin flip, and anything else
     * falls to idle; a sitting wolf uses the sitting list in each case.
     */
    private String pickContextualSoloMessage() {
        boolean isSitting = this.method_24345();
        class_5819 rand = this.method_59922();
        if (this.method_5799()) {
            return isSitting
                    ? Emotes.pickRandom(Emotes.SOLO_WATER_SITTING, rand)
                    : Emotes.pickRandom(Emotes.SOLO_WATER_STANDING, rand);
        }
        if (this.method_73183().method_23886() && this.field_5974.method_43056()) {
            return isSitting
                    ? Emotes.pickRandom(Emotes.SOLO_NIGHT_SITTING, rand)
                    : Emotes.pickRandom(Emotes.SOLO_NIGHT_STANDING, rand);
        }
        if (this.method_73183().method_8530() && this.field_5974.method_43056()) {
            return isSitting
                    ? Emotes.pickRandom(Emotes.SOLO_DAY_SITTING, rand)
                    : Emotes.pickRandom(Emotes.SOLO_DAY_STANDING, rand);
        }
        return isSitting
                ? Emotes.pickRandom(Emotes.SOLO_IDLE_SITTING, rand)
                : Emotes.pickRandom(Emotes.SOLO_IDLE_STANDING, rand);
    }
    private String pickContextualPairedMessage() {
        return Emotes.pickRandomPaired(this.method_59922());
    }
    /**
     * Checks in order: a server-player owner, distance to the owner, emoteChance, then which emote
     * kinds are enabled; when both kinds are possible, a coin flip chooses.
     */
    private void tryPerformAmbientEmote() {
        if (!(this.method_35057() instanceof class_3222 owner)) {
            return;
        }
        float maxDist = ModConfig.INSTANCE.behavior.emoteMaxDistance;
        // Compared squared, and a max of 0 or less turns the check off; a 16-block limit allows
        // squared distances up to 256.
        if (maxDist > 0 && this.method_5858(owner) > maxDist * maxDist) {
            return;
        }
        // Passes with probability emoteChance; at 0.1 about one check in ten emotes, so roughly
        // once per 1000 ticks.
        if (this.field_5974.method_43057() >= ModConfig.INSTANCE.behavior.emoteChance) {
            return;
        }
        boolean canDoPaired = ModConfig.INSTANCE.behavior.enablePairedEmotes && hasNearbyTamedPartner();
        boolean canDoSolo = ModConfig.INSTANCE.behavior.enableSoloEmotes;
        if (canDoPaired && canDoSolo) {
            if (this.field_5974.method_43056()) {
                performPairedEmote();
            } else {
                performSoloEmote();
            }
        } else if (canDoPaired) {
            performPairedEmote();
        } else if (canDoSolo) {
            performSoloEmote();
        }
    }
    /**
     * Fall damage becomes 0 when config disables it.
     */
    @Override
    protected int method_23329(double fallDistance, float damagePerDistance) {
        if (!ModConfig.INSTANCE.behavior.allowFallDamage) {
            return 0;
        }
        return super.method_23329(fallDistance, damagePerDistance);
    }
    /**
     * The death is counted before the parent handles it.
     */
    @Override
    public void method_6078(class_1282 source) {
        incrementDeathCount();
        super.method_6078(source);
    }
    /**
     * Null and the default-name string are ignored and never reach the parent, so they leave any
     * existing name in place.
     */
    @Override
    public void method_5665(@Nullable class_2561 name) {
        if (name == null || Objects.equals(name.getString(), StringUtil.WOLF_NAME_DEFAULT)) return;
        // Untamed wolves keep their name without styling.
        if (!this.method_6181()) {
            super.method_5665(name);
            return;
        }
        // The first non-blank name on a tamed wolf gives particles and, for a server-player owner,
        // the naming criterion.
        boolean hadNoName = !this.method_16914();
        if (hadNoName && !name.getString().isBlank()) {
            if (!this.method_73183().method_8608()) {
                ((class_3218) this.method_73183()).method_65096(class_2398.field_11201,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 5, 0.3, 0.5, 0.3, 0.1);
                if (this.method_35057() instanceof class_3222 serverPlayer) {
                    ModCriteria.CUSTOM_NAME.trigger(serverPlayer);
                }
            }
        }
        // The name is copied and restyled with the gender's color, or a fixed color when genders
        // are off, so the color is set again on every call.
        class_5250 displayName = name.method_27661();
        if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
            displayName = displayName.method_27661().method_27692(this.getGender().getNameColor());
        } else {
            displayName = displayName.method_27661().method_27692(class_124.field_1065);
        }
        super.method_5665(displayName);
    }
    /**
     * The name is always shown only when the wolf has one and config asks for it.
     */
    @Override
    public boolean method_5733() {
        return this.method_16914() && ModConfig.INSTANCE.misc.shouldAlwaysRenderName;
    }
    /**
     * Teleports only a standing, tamed wolf with an owner, and only when it is farther than wander
     * range plus the extra blocks; wander 10 with extra 4 teleports beyond 14 blocks, a squared
     * distance of 196.
     */
    @Override
    public boolean method_60714() {
        if (!this.method_6181() || this.method_24345() || this.method_35057() == null) {
            return false;
        }
        float maxDistance = getWolfWander() + ModConfig.INSTANCE.behavior.additionalBlocksFromWanderToTeleport;
        return this.method_5858(this.method_35057()) > maxDistance * maxDistance;
    }
    /**
     * After the parent's teleport, the server adds particles and, when enabled, a sound.
     */
    @Override
    public void method_60713() {
        super.method_60713();
        if (!this.method_73183().method_8608()) {
            class_3218 serverWorld = (class_3218) this.method_73183();
            serverWorld.method_65096(
                class_2398.field_23114,
                this.method_23317(),
                this.method_23318() + 0.5,
                this.method_23321(),
                30,
                0.3,
                0.5,
                0.3,
                0.1
            );
            // Pitch runs from 0.9 up to just under 1.1; a random 0.75 gives 1.05.
            float pitch = 1.0f + (this.field_5974.method_43057() - 0.5f) * 0.2f;
            if(ModConfig.INSTANCE.behavior.enableTeleportSound) {
                serverWorld.method_43128(
                    null,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    class_3417.field_14879,
                    class_3419.field_15254,
                    0.25f,
                    pitch
                );
            }
        }
    }
    /**
     * Rolls a gender (UNKNOWN with genders off) and a class, drawing the class for the gender when
     * genders are on, then rolls and applies that class's stats.
     */
    public void assignRandomWolfProfile() {
        Gender gender = Gender.UNKNOWN;
        WolfClasses wolfClass;

        if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
            gender = Gender.random(this.method_59922());
            wolfClass = WolfClasses.getRandom(this.method_59922(), gender);
        } else {
            wolfClass = WolfClasses.getRandom(this.method_59922());
        }

        this.setGender(gender);
        this.setWolfClass(wolfClass);
        applyStatProfile(wolfClass);
    }
    /**
     * Each stat is min + r*(max-min), with a fresh random r in [0,1) per stat, then clamped into
     * the range; health 20 to 40 with r 0.25 gives 25.
     */
    private void applyStatProfile(WolfClasses wolfClass) {
        StatisticProfiles.WolfStatProfile profile = StatisticProfiles.getProfile(wolfClass);

        class_5819 random = this.method_59922();

        float wolfMaxHealth = class_3532.method_15363(
                profile.minHealth() + random.method_43057() * (profile.maxHealth() - profile.minHealth()),
                profile.minHealth(),
                profile.maxHealth()
        );

        float wolfAttack = class_3532.method_15363(
                profile.minAttack() + random.method_43057() * (profile.maxAttack() - profile.minAttack()),
                profile.minAttack(),
                profile.maxAttack()
        );

        float wolfSpeed = class_3532.method_15363(
                profile.minSpeed() + random.method_43057() * (profile.maxSpeed() - profile.minSpeed()),
                profile.minSpeed(),
                profile.maxSpeed()
        );

        float wolfGiftChance = class_3532.method_15363(
                profile.minGift() + random.method_43057() * (profile.maxGift() - profile.minGift()),
                profile.minGift(),
                profile.maxGift()
        );

        float wolfWanderRange = class_3532.method_15363(
                profile.minWander() + random.method_43057() * (profile.maxWander() - profile.minWander()),
                profile.minWander(),
                profile.maxWander()
        );

        setWolfMaxHealth(wolfMaxHealth);
        setWolfAttack(wolfAttack);
        setWolfSpeed(wolfSpeed);
        setWolfGift(wolfGiftChance);
        setWolfWander(wolfWanderRange);

        // Base attributes follow the rolled values, so the rolls take effect in movement, health
        // and damage.
        Objects.requireNonNull(method_5996(class_5134.field_23716)).method_6192(wolfMaxHealth);
        Objects.requireNonNull(method_5996(class_5134.field_23721)).method_6192(wolfAttack);
        Objects.requireNonNull(method_5996(class_5134.field_23719)).method_6192(wolfSpeed);

        // Heals to the new maximum.
        method_6033(wolfMaxHealth);

        // Goals are rebuilt because follow speed and range come from the new rolls.
        updateFollowOwnerGoal(wolfWanderRange, wolfSpeed);
        updateFollowFoodHoldingOwnerGoal();
    }
    /**
     * True when another tamed wolf of this class is within pairedActionRange of this wolf's
     * bounding box.
     */
    private boolean hasNearbyTamedPartner() {
        double radius = ModConfig.INSTANCE.behavior.pairedActionRange;
        class_238 searchBox = this.method_5829().method_1014(radius);
        List<ImprovedWolfEntity> nearbyWolves = this.method_73183().method_8390(
                ImprovedWolfEntity.class,
                searchBox,
                other -> other != this && other.method_6181()
        );
        return !nearbyWolves.isEmpty();
    }
    private void applyRandomPositiveEffect() {
        class_5819 random = this.method_59922();
        if (POSITIVE_EFFECTS.isEmpty()) return;

        class_6880<class_1291> chosen = POSITIVE_EFFECTS.get(random.method_43048(POSITIVE_EFFECTS.size()));
        // Duration is statusEffectDurationSeconds in ticks at 20 each, with amplifier 0; 30
        // seconds gives 600 ticks.
        this.method_6092(new class_1293(chosen, 20 * ModConfig.INSTANCE.misc.statusEffectDurationSeconds, 0));
        if (this.method_35057() instanceof class_3222 serverPlayer) {
            ModCriteria.ANCIENT_BONE_BOOST.trigger(serverPlayer);
        }
    }
    /**
     * Gives one item to a server-player owner. It is skipped while sitting, and for gatherers when
     * the owner is farther than gathererGiftOwnerRange; a range of 0 or less turns that check off.
     */
    public void giftItem(WolfClasses wolfClass) {
        if (!(this.method_35057() instanceof class_3222 player)) {
            return;
        }
        if (this.method_24345()) {
            return;
        }
        boolean isGatherer = wolfClass == WolfClasses.GATHERER;
        if (!this.method_73183().method_8608() && isGatherer) {
            float maxRange = ModConfig.INSTANCE.behavior.gathererGiftOwnerRange;
            if (maxRange > 0 && this.method_5858(player) > maxRange * maxRange) {
                return;
            }
            ModCriteria.GATHERER_GIFT.trigger(player);
        } else if (wolfClass == WolfClasses.HUNTER && !this.method_73183().method_8608()) {
            ModCriteria.HUNTER_GIFT.trigger(player);
        }
        if (isGatherer) {
            digSoundsAndVisuals();
        }
        // Draws as many candidates as GiftManager allows for the wander range and keeps the one
        // pickBestGift prefers.
        int rerolls = GiftManager.getGiftRerollCount(this.getWolfWander());
        List<GiftManager.GiftItemEntry> options = new ArrayList<>();
        for (int i = 0; i < rerolls; i++) {
            options.add(GiftManager.pickRandomGiftEntry(this.field_5974, wolfClass));
        }
        GiftManager.GiftItemEntry giftEntry = GiftManager.pickBestGift(options);
        class_1799 gift = GiftManager.getStackFromEntry(this.field_5974, giftEntry);
        // Both classes insert a copy into the inventory and drop a copy near the player when the
        // insert reports failure.
        if (wolfClass == WolfClasses.GATHERER) {
            if (!player.method_31548().method_7394(gift.method_7972())) {
                player.method_7328(gift.method_7972(), false);
            }
        } else if (wolfClass == WolfClasses.HUNTER) {
            if (!player.method_31548().method_7394(gift.method_7972())) {
                player.method_7328(gift.method_7972(), false);
            }
        }
        // Counted even when the item had to be dropped.
        incrementGiftCount();
        if (ModConfig.INSTANCE.notifs.wolfGiftNotif && !this.method_73183().method_8608()) {
            class_2561 name = StringUtil.getColoredNameForChat(this);
            class_2561 giftText = class_2561.method_43470(
                gift.method_7947() + " " + gift.method_7909().method_63680().getString()
            ).method_27692(class_124.field_1065);
            // The switch covers HUNTER and GATHERER with no default, so a new WolfClasses constant
            // will not compile until it gets a key here.
            String key = switch (wolfClass) {
                case HUNTER -> "notification.cozys-improved-wolves.hunter_gift";
                case GATHERER -> "notification.cozys-improved-wolves.gatherer_gift";
            };
            player.method_7353(
                class_2561.method_43469(key, name.method_27661(), giftText.method_27661())
                    .method_27692(class_124.field_1080),
                false
            );
        }
    }
    /**
     * Queues three dig sounds and a closing ambient sound for method_5773 to play later, and
     * spawns the particles at once on the server.
     */
    private void digSoundsAndVisuals() {
        int tickDelay = 0;
        for (int i = 0; i < 3; i++) {
            // These are queued, not played, and method_5773 plays them one after another.
            soundQueue.add(new ScheduledSound(tickDelay, () -> {
                this.method_73183().method_8396(null, this.method_24515(), class_3417.field_43157, class_3419.field_15254, 0.7f, 1.0f);
            }));
            // Delays step up by 5: 0, 5 and 10 for the dig sounds, then 15 for the last one.
            tickDelay += 5;
        }
        soundQueue.add(new ScheduledSound(tickDelay, () -> {
            this.method_73183().method_8396(null, this.method_24515(), this.method_5994(), class_3419.field_15254, 0.7f, 1.0f);
        }));
        if (!this.method_73183().method_8608()) {
            ((class_3218) this.method_73183()).method_65096(
                class_2398.field_22247,
                this.method_23317(),
                this.method_23318() + 1.0,
                this.method_23321(),
                1200,
                0.3,
                0.5,
                0.3,
                0.1
            );
        }
    }
    /**
     * One delayed action for soundQueue; delayTicks is lowered in place while the entry sits at
     * the head.
     */
    private static class ScheduledSound {
        int delayTicks;
        Runnable action;
        ScheduledSound(int delayTicks, Runnable action) {
            this.delayTicks = delayTicks;
            this.action = action;
        }
    }

    // Getters / Setters

    public String getOwnerDisplayName() {
        // Owner name and UUID are tracked data, so changes made on the server are synced to
        // clients.
        return this.field_6011.method_12789(OWNER_DISPLAY_NAME);
    }
    public void setOwnerDisplayName(String name) {
        this.field_6011.method_12778(OWNER_DISPLAY_NAME, name);
    }
    public String getOwnerUuid() {
        return this.field_6011.method_12789(OWNER_UUID);
    }
    public void setOwnerUuid(String uuid) {
        this.field_6011.method_12778(OWNER_UUID, uuid);
    }
    /**
     * Counters are plain fields; their values survive only through the save and collar paths
     * above.
     */
    public int getGiftCount() {
        return this.giftCount;
    }
    public void setGiftCount(int count) {
        this.giftCount = count;
    }
    public void incrementGiftCount() {
        this.giftCount++;
    }
    public int getKillCount() {
        return this.killCount;
    }
    public int getTotalKillXpGained() { return this.totalKillXpGained; }
    public void setKillCount(int count) {
        this.killCount = count;
    }
    public void setTotalKillXpGained(int count) {
        this.totalKillXpGained = count;
    }
    public int getDeathCount() {
        return this.deathCount;
    }
    public void setDeathCount(int count) {
        this.deathCount = count;
    }
    public void incrementDeathCount() {
        this.deathCount++;
    }
    /**
     * Adds one kill and the victim's XP for this world and player. Then, for a server-player
     * owner, it fires each milestone criterion already reached, and it fires them again on every
     * later kill; the 10th kill fires both the first-kill and ten-kill criteria.
     */
    public void incrementKillStats(class_3218 world, class_1309 killed, class_1657 player) {
        this.killCount++;
        int xp = killed.method_59923(world, player);
        this.totalKillXpGained += xp;
        if (this.method_35057() instanceof class_3222 serverPlayer && !this.method_73183().method_8608()) {
            final int FIRST_KILL_FLOOR = 0;
            if (this.killCount > FIRST_KILL_FLOOR) {
                ModCriteria.FIRST_KILL.trigger(serverPlayer);
            }
            final int TENTH_KILL_FLOOR = 9;
            if (this.killCount > TENTH_KILL_FLOOR) {
                ModCriteria.FIRST_TEN_KILLS.trigger(serverPlayer);
            }
            final int HUNDREDTH_KILL_FLOOR = 99;
            if (this.killCount > HUNDREDTH_KILL_FLOOR) {
                ModCriteria.FIRST_HUNDRED_KILLS.trigger(serverPlayer);
            }
            final int THOUSANDTH_KILL_FLOOR = 999;
            if (this.killCount > THOUSANDTH_KILL_FLOOR) {
                ModCriteria.FIRST_THOUSAND_KILLS.trigger(serverPlayer);
            }
            final int TEN_THOUSANDTH_KILL_FLOOR = 9999;
            if (this.killCount > TEN_THOUSANDTH_KILL_FLOOR) {
                ModCriteria.FIRST_TEN_THOUSAND_KILLS.trigger(serverPlayer);
            }
        }
    }
    /**
     * valueOf throws IllegalArgumentException if the tracked string is not a Gender name.
     */
    public Gender getGender() {
        return Gender.valueOf(this.field_6011.method_12789(WOLF_GENDER));
    }
    public void setGender(Gender gender) {
        this.field_6011.method_12778(WOLF_GENDER, gender.name());
    }
    public WolfClasses getWolfClass() {
        return WolfClasses.valueOf(this.field_6011.method_12789(WOLF_CLASS));
    }
    public void setWolfClass(WolfClasses wolfClass) {
        this.field_6011.method_12778(WOLF_CLASS, wolfClass.name());
    }
    public float getWolfAttack() {
        return this.field_6011.method_12789(WOLF_ATTACK);
    }
    public void setWolfAttack(float attack) {
        this.field_6011.method_12778(WOLF_ATTACK, attack);
    }
    public float getWolfMaxHealth() {
        return this.field_6011.method_12789(WOLF_MAX_HEALTH);
    }
    public void setWolfMaxHealth(float maxHealth) {
        this.field_6011.method_12778(WOLF_MAX_HEALTH, maxHealth);
    }
    public float getWolfSpeed() {
        return this.field_6011.method_12789(WOLF_SPEED);
    }
    public void setWolfSpeed(float speed) {
        this.field_6011.method_12778(WOLF_SPEED, speed);
    }
    public float getWolfGiftChance() {
        return this.field_6011.method_12789(WOLF_GIFT_CHANCE);
    }
    public void setWolfGift(float giftChance) {
        this.field_6011.method_12778(WOLF_GIFT_CHANCE, giftChance);
    }
    public float getWolfWander() {
        return this.field_6011.method_12789(WOLF_WANDER_RANGE);
    }
    public void setWolfWander(float wanderRange) {
        this.field_6011.method_12778(WOLF_WANDER_RANGE, wanderRange);
    }
}
