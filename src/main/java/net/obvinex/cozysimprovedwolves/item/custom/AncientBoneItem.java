package net.obvinex.cozysimprovedwolves.item.custom;

import net.minecraft.class_1792;

/**
 * A plain item: what the ancient bone does to a wolf lives in ImprovedWolfEntity.method_5992.
 */
public class AncientBoneItem extends class_1792 {

    public AncientBoneItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
