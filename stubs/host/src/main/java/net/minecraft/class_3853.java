// Stand-in of Minecraft's TradeOffers.
package net.minecraft;

public class class_3853 {
    public interface class_1652 {
        class_1914 create(class_3218 world, class_1297 entity, class_5819 random);
    }
}
