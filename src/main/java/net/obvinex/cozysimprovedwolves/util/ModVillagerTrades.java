/*
 * Adds one trade to a villager profession through Fabric's trade helper: emeralds for ancient
 * bones, with the price, the amount and the trade level taken from the mod config.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_9306;

public class ModVillagerTrades {
    public static void init() {
        // The trade level is read once, at registration, while the cost and amount are read each
        // time the factory builds an offer, so later config changes reach new offers only.
        TradeOfferHelper.registerVillagerOffers(
                class_3852.field_17055,
                ModConfig.INSTANCE.trading.clericLevelForTrade,
                factories -> factories.add((world, entity, random) ->
                        new class_1914(
                                new class_9306(class_1802.field_8687, ModConfig.INSTANCE.trading.ancientBoneEmeraldCost),
                                new class_1799(ModItems.ANCIENT_BONE, ModConfig.INSTANCE.trading.ancientBoneTradeReceive),
                                10,
                                5,
                                0.05f
                        )
                )
        );
    }
}
