// Stand-in of Minecraft's permission set of a command source: the permissions granted at its level.
package net.minecraft;

public record PermissionSet(int level) {
    public boolean hasPermission(class_12087 permission) {
        return permission instanceof class_12087.class_12089 required && level >= required.level().level();
    }
}
