/*
 * Model for the improved wolf that hands its root part to the superclass and adds nothing, so T is
 * unused.
 */
package net.obvinex.cozysimprovedwolves.entity.client;

import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_624;
import net.minecraft.class_630;

public class ImprovedWolfEntityModel<T extends ImprovedWolfEntity> extends class_624 {

    public ImprovedWolfEntityModel(class_630 root) {
        super(root);

    }
}
