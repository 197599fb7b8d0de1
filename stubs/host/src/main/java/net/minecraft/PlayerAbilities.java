// Stand-in of Minecraft's PlayerAbilities.
package net.minecraft;

public class PlayerAbilities {
    /** creativeMode */
    public boolean field_7477;
}
