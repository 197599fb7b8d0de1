/*
 * Registers the mod's four items under the cozys-improved-wolves namespace, adds them to two
 * creative tabs, and installs one shared tooltip callback. The item fields are created while the
 * class initializes, so the first access to ModItems registers them. registerModItems then only
 * subscribes the tab listeners, and registerTooltips adds the callback. For the collar and the
 * training stick, the callback reads the wolf snapshot stored on the stack and appends lines in a
 * fixed order: metadata, then stat bars scaled by config ranges, then progress counters.
 */
package net.obvinex.cozysimprovedwolves.item;

import java.util.List;
import java.util.function.Function;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.item.custom.AncientBoneItem;
import net.obvinex.cozysimprovedwolves.item.custom.AncientBoneMealItem;
import net.obvinex.cozysimprovedwolves.item.custom.TrainingStickItem;
import net.obvinex.cozysimprovedwolves.item.custom.WolfCollarItem;
import net.obvinex.cozysimprovedwolves.util.Gender;
import net.obvinex.cozysimprovedwolves.util.StatisticUtil;
import net.obvinex.cozysimprovedwolves.util.StringUtil;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ModItems {

    /**
     * Each field is built exactly once, during class initialization, through registerItem. The
     * bone and bone meal share the same settings chain.
     */
    public static final class_1792 ANCIENT_BONE = registerItem(
            "ancient_bone",
            AncientBoneItem::new,
            new class_1792.class_1793()
                    .method_7894(class_1814.field_8907));

    public static final class_1792 ANCIENT_BONE_MEAL = registerItem(
            "ancient_bone_meal",
            AncientBoneMealItem::new,
            new class_1792.class_1793()
                    .method_7894(class_1814.field_8907));

    public static final class_1792 WOLF_COLLAR = registerItem(
            "wolf_collar",
            WolfCollarItem::new,
            new class_1792.class_1793()
                    .method_7894(class_1814.field_8904)
                    .method_7889(1)
    );

    /**
     * Durability is read from ModConfig.INSTANCE when the class initializes, so the config must
     * already be loaded before ModItems is first touched. Later config changes do not alter the
     * stick that was registered.
     */
    public static final class_1792 TRAINING_STICK = registerItem(
            "training_stick",
            TrainingStickItem::new,
            new class_1792.class_1793()
                    .method_7895(ModConfig.INSTANCE.misc.trainingStickDurability)
                    .method_7894(class_1814.field_8903)
                    .method_7889(1)
    );


    /**
     * Runs whenever that tab's entries are built. Items appear in the order they are added.
     */
    private static void addItemsToIngredientsTabItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(ANCIENT_BONE);
        entries.method_45421(ANCIENT_BONE_MEAL);
    }

    private static void addItemsToToolsTabItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(WOLF_COLLAR);
        entries.method_45421(TRAINING_STICK);
    }

    /**
     * Builds a key from the fixed namespace and the given name, so "training_stick" becomes
     * cozys-improved-wolves:training_stick. It then passes the key, factory and settings to
     * class_1802.method_51348 and returns the resulting item.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("cozys-improved-wolves", name));

        // Create the item instance.
        return class_1802.method_51348(itemKey, itemFactory, settings);
    }


    /**
     * Subscribes only the two tab listeners. The items are already registered, because calling
     * this static method initializes the class and runs the field initializers first.
     */
    public static void registerModItems() {
        if (ModConfig.INSTANCE.debug.enableDebugLogging) {
            CozysImprovedWolves.LOGGER.info("Registering Mod Items for cozys-improved-wolves");
        }

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(ModItems::addItemsToIngredientsTabItemGroup);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(ModItems::addItemsToToolsTabItemGroup);
    }


    public static void registerTooltips() {
        // A single callback serves every stack. The checks run in order and each branch ends the
        // lambda, so a stack gets at most one description line.
        ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, tooltipList) -> {
            if (itemStack.method_31574(ANCIENT_BONE_MEAL)) {
                tooltipList.add(class_2561.method_43471("tooltip.cozys-improved-wolves.ancient_bone_meal.tooltip").method_27692(class_124.field_1065));
                return;
            }

            if (itemStack.method_31574(ANCIENT_BONE)) {
                tooltipList.add(class_2561.method_43471("tooltip.cozys-improved-wolves.ancient_bone.tooltip").method_27692(class_124.field_1065));
                return;
            }

            // The collar and the stick share the same stored data layout, which TrainingStickItem
            // writes through DataUtils.toCollarNbt, so one path renders both.
            if (itemStack.method_31574(WOLF_COLLAR) || itemStack.method_31574(TRAINING_STICK)) {
                boolean isCollar = itemStack.method_31574(WOLF_COLLAR);

                // The description is added before the data check, so a stick or collar with no
                // stored wolf still shows its description line and nothing more.
                if (isCollar) {
                    tooltipList.add(class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.tooltip").method_27692(class_124.field_1065));
                } else {
                    tooltipList.add(class_2561.method_43471("tooltip.cozys-improved-wolves.training_stick.tooltip").method_27692(class_124.field_1065));
                }
                // Get the stored collar NBT. If null, return early.
                class_9279 nbtComponent = itemStack.method_58694(class_9334.field_49628);
                if (nbtComponent == null) return;
                class_2487 nbt = nbtComponent.method_57461();

                // Add basic wolf tooltips like name, gender, etc.
                addBasicWolfMetadataTooltip(nbt, tooltipList);

                // Add detailed stats like health, attack, class-specific stuff, etc.
                addWolfStatsTooltip(nbt, tooltipList);

                // Add progress stats like kill count, gift count and deaths
                addWolfProgressTooltip(nbt, tooltipList);
            }
        });
    }

    /**
     * Each line is added only when its key exists, so a partial snapshot shows just the fields it
     * has. The value argument is colored separately from the gray label.
     */
    private static void addBasicWolfMetadataTooltip(class_2487 nbt, List<class_2561> tooltipList) {
        if (nbt.method_10545("CustomName")) {
            tooltipList.add(class_2561
                    .method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.wolf_name",
                            class_2561.method_43470(nbt.method_10558("CustomName").get())
                                    .method_27692(class_124.field_1065)
                    )
                    .method_27692(class_124.field_1080)
            );
        }
        if (nbt.method_10545("OwnerDisplayName")) {
            tooltipList.add(class_2561
                    .method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.owner_name",
                            class_2561.method_43470(nbt.method_10558("OwnerDisplayName").get())
                    )
                    .method_27692(class_124.field_1080)
            );
        }
        if (nbt.method_10545("Gender")) {
            String rawGender = nbt.method_10558("Gender").get();

            String genderValue;
            // With the gender system on, the stored name is shown unless it equals
            // Gender.UNKNOWN's name, in which case it is replaced by
            // StringUtil.UNKNOWN_VALUE_DEFAULT. With the system off, every wolf shows the default,
            // hiding any stored gender. The color is then picked from the displayed string, not
            // the raw one.
            if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
                genderValue = rawGender.equals(Gender.UNKNOWN.name()) ? StringUtil.UNKNOWN_VALUE_DEFAULT : rawGender;
            } else {
                genderValue = StringUtil.UNKNOWN_VALUE_DEFAULT;
            }

            tooltipList.add(class_2561
                    .method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.gender",
                            class_2561.method_43470(genderValue).method_27692(StatisticUtil.getNameColorFromString(genderValue))
                    )
                    .method_27692(class_124.field_1080)
            );
        }
        if (nbt.method_10545("WolfClass")) {
            // The stored class string is read twice: once as the shown text and once to choose its
            // color.
            tooltipList.add(class_2561
                    .method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.class",
                            class_2561.method_43470(nbt.method_10558("WolfClass").get()).method_27692(StatisticUtil.getClassColorFromString(nbt.method_10558("WolfClass").get()))
                    )
                    .method_27692(class_124.field_1080)
            );
        }
    }

    /**
     * All six keys must be present, or no stat line is added at all. This differs from the per-key
     * checks in the other two helpers.
     */
    private static void addWolfStatsTooltip(class_2487 nbt, List<class_2561> tooltipList) {
        if (!nbt.method_10545("WolfClass")) return;
        if (!nbt.method_10545("MaxHealth")) return;
        if (!nbt.method_10545("Attack")) return;
        if (!nbt.method_10545("Speed")) return;
        if (!nbt.method_10545("Gift")) return;
        if (!nbt.method_10545("Wander")) return;

        // valueOf requires the stored string to match a WolfClasses constant exactly; any other
        // text throws IllegalArgumentException.
        WolfClasses wolfClass = WolfClasses.valueOf(nbt.method_10558("WolfClass").get());

        // Gift line, with the range depending on the class
        class_2561 gift = switch (wolfClass) {
            // The switch expression has no default, so it compiles only because HUNTER and
            // GATHERER cover every WolfClasses constant. Adding a constant means adding a case
            // here. Each class compares the same Gift value against its own configured gift-chance
            // bounds.
            case HUNTER -> class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.gift").method_27692(class_124.field_1080).method_10852(StatisticUtil.coloredStatisticBar(
                    nbt.method_10583("Gift").get(),
                    ModConfig.INSTANCE.wolfStats.tamedHunterMinGiftChance,
                    ModConfig.INSTANCE.wolfStats.tamedHunterMaxGiftChance,
                    class_124.field_1065
            ));

            case GATHERER -> class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.gift").method_27692(class_124.field_1080).method_10852(StatisticUtil.coloredStatisticBar(
                    nbt.method_10583("Gift").get(),
                    ModConfig.INSTANCE.wolfStats.tamedGathererMinGiftChance,
                    ModConfig.INSTANCE.wolfStats.tamedGathererMaxGiftChance,
                    class_124.field_1065
            ));
        };

        // Generic stats
        tooltipList.add(class_2561
                .method_43471("tooltip.cozys-improved-wolves.wolf_collar.health")
                .method_10852(StatisticUtil.coloredStatisticBar(
                        nbt.method_10583("MaxHealth").get(),
                        ModConfig.INSTANCE.wolfStats.tamedMinHealth,
                        ModConfig.INSTANCE.wolfStats.tamedMaxHealth,
                        class_124.field_1060
                )).method_27692(class_124.field_1080)
        );
        // Like health, each bar receives the stored value together with the tamed bounds from
        // wolfStats. Those bounds are read when the tooltip is built, not when the snapshot was
        // taken, so old snapshots are drawn against the current config.
        tooltipList.add(class_2561
                .method_43471("tooltip.cozys-improved-wolves.wolf_collar.attack")
                .method_10852(StatisticUtil.coloredStatisticBar(
                        nbt.method_10583("Attack").get(),
                        ModConfig.INSTANCE.wolfStats.tamedMinAttack,
                        ModConfig.INSTANCE.wolfStats.tamedMaxAttack,
                        class_124.field_1061
                )).method_27692(class_124.field_1080)
        );
        tooltipList.add(class_2561
                .method_43471("tooltip.cozys-improved-wolves.wolf_collar.speed")
                .method_10852(StatisticUtil.coloredStatisticBar(
                        nbt.method_10583("Speed").get(),
                        ModConfig.INSTANCE.wolfStats.tamedMinSpeed,
                        ModConfig.INSTANCE.wolfStats.tamedMaxSpeed,
                        class_124.field_1078
                )).method_27692(class_124.field_1080)
        );
        // The gift line was built earlier. It is shown here, after speed.
        tooltipList.add(gift);
        // Wander closes the stat block. The add order in this method is the order the player sees:
        // health, attack, speed, gift, wander.
        tooltipList.add(class_2561
                .method_43471("tooltip.cozys-improved-wolves.wolf_collar.wander")
                .method_10852(StatisticUtil.coloredStatisticBar(
                        nbt.method_10583("Wander").get(),
                        ModConfig.INSTANCE.wolfStats.tamedMinWanderRange,
                        ModConfig.INSTANCE.wolfStats.tamedMaxWanderRange,
                        class_124.field_1068
                )).method_27692(class_124.field_1080)
        );
    }

    /**
     * Counters are shown as plain numbers via String.valueOf, each only when its key exists. A
     * stored zero still prints 0; only a missing key hides the line.
     */
    private static void addWolfProgressTooltip(class_2487 nbt, List<class_2561> tooltip) {
        if (nbt.method_10545("KillCount")) {
            tooltip.add(
                    class_2561.method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.kill_count",
                            class_2561.method_43470(String.valueOf(nbt.method_10550("KillCount").get()))
                    ).method_27692(class_124.field_1080)
            );
        }
        if (nbt.method_10545("GiftCount")) {
            tooltip.add(
                    class_2561.method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.gift_count",
                            class_2561.method_43470(String.valueOf(nbt.method_10550("GiftCount").get()))
                    ).method_27692(class_124.field_1080)
            );
        }
        if (nbt.method_10545("Deaths")) {
            tooltip.add(
                    class_2561.method_43469(
                            "tooltip.cozys-improved-wolves.wolf_collar.deaths",
                            class_2561.method_43470(String.valueOf(nbt.method_10550("Deaths").get()))
                    ).method_27692(class_124.field_1080)
            );
        }
    }
}
