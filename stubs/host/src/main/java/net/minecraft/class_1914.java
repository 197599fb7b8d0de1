// Stand-in of Minecraft's TradeOffer.
package net.minecraft;

/**
 * No use counter here, unlike Minecraft's TradeOffer.
 */
public record class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience,
                         float priceMultiplier) {
}
