/*
 * Adds the reloadcozywolvesconfig command, which is limited to sources that pass the level-2
 * permission check, reruns ModConfig.load() and reports back with a translatable message.
 */
package net.obvinex.cozysimprovedwolves.command;

import com.mojang.brigadier.CommandDispatcher;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.minecraft.class_12087;
import net.minecraft.class_12094;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ReloadConfigCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("reloadcozywolvesconfig")
            // OP level = vanilla level 2 (game masters)
            .requires(source -> 
                source.method_75037().hasPermission(
                    new class_12087.class_12089(
                        class_12094.method_75027(2)
                    )
                )
            )
            .executes(ctx -> {
                // Values already copied out of the config, such as StatisticProfiles.PROFILES, are
                // not refreshed by this call.
                ModConfig.load();
                ctx.getSource().method_9226(() -> class_2561.method_43471("command.cozys-improved-wolves.reload_config"), true);
                // Brigadier takes the returned int as the command's result, and 1 marks one
                // successful run.
                return 1;
            })
        );
    }
}
