// Stand-in of Minecraft's TameableEntity: tamed flag, owner reference, sitting, and teleporting to the owner.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_1321 extends class_1429 implements class_6025 {
    /** OWNER_UUID */
    protected static final class_2940<Optional<class_10583<class_1309>>> field_6320 =
            class_2945.method_12791(class_1321.class, TrackedDataHandler.LAZY_ENTITY_REFERENCE);
    private boolean tamed;
    private boolean sitting;

    public class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(field_6320, Optional.empty());
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) {
        // The second argument is ignored in this stub, unlike Minecraft, which uses it to update
        // the tamed mob's attributes.
        this.tamed = tamed;
    }

    /** Tamed by the player, who becomes the owner. */
    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_66288(new class_10583<>(player));
    }

    public void method_6174(class_1309 owner) {
        method_66288(owner == null ? null : new class_10583<>(owner));
    }

    public void method_66288(class_10583<class_1309> owner) {
        field_6011.method_12778(field_6320, Optional.ofNullable(owner));
    }

    @Override
    public class_1309 method_35057() {
        return field_6011.method_12789(field_6320).map(owner -> owner.resolve(method_73183(), class_1309.class)).orElse(null);
    }

    public boolean method_24345() {
        return sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean method_60714() {
        class_1309 owner = method_35057();
        return owner != null && method_5858(owner) >= 144.0;
    }

    /** Up to ten tries at a free spot 2 to 3 blocks from the owner, as the follow goal asks. */
    public void method_60713() {
        class_1309 owner = method_35057();
        if (owner == null) {
            return;
        }
        class_2338 pos = owner.method_24515();
        for (int i = 0; i < 10; i++) {
            int dx = field_5974.method_43048(7) - 3;
            int dy = field_5974.method_43048(3) - 1;
            int dz = field_5974.method_43048(7) - 3;
            class_2338 target = new class_2338(pos.x() + dx, pos.y() + dy, pos.z() + dz);
            // Only a non-solid block counts as free here, whereas Minecraft also requires walkable
            // ground below and an empty space for the bounding box.
            if ((Math.abs(dx) >= 2 || Math.abs(dz) >= 2) && !method_73183().method_8320(target).method_26204().isSolid()) {
                method_5808(target.x() + 0.5, target.y(), target.z() + 0.5, method_36454(), method_36455());
                field_6189.method_6340();
                return;
            }
        }
    }

    @Override
    public void method_5647(class_11372 view) {
        super.method_5647(view);
        field_6011.method_12789(field_6320).ifPresent(owner -> view.method_71469("Owner", owner.method_66263().toString()));
        view.putBoolean("Sitting", sitting);
    }

    @Override
    public void method_5651(class_11368 view) {
        super.method_5651(view);
        String owner = view.method_71428("Owner", null);
        method_66288(owner == null ? null : new class_10583<>(UUID.fromString(owner)));
        method_6173(owner != null, owner == null);
        sitting = view.getBoolean("Sitting", false);
    }
}
