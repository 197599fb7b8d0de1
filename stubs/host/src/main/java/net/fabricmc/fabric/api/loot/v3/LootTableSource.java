// Stand-in of Fabric API's LootTableSource: where a loaded loot table comes from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA,
    MOD,
    DATA_PACK,
    REPLACED;

    public boolean isBuiltin() {
        return this == VANILLA || this == MOD;
    }
}
