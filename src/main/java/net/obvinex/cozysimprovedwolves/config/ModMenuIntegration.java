package net.obvinex.cozysimprovedwolves.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.obvinex.cozysimprovedwolves.client.screen.ModConfigInfoScreen;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Without Cloth Config, show the mod's own settings screen, ModConfigInfoScreen.
        // ModConfigScreen::create is reached only when the mod is loaded.
        if (!FabricLoader.getInstance().isModLoaded("cloth-config")) {
            return ModConfigInfoScreen::new;
        }
        return ModConfigScreen::create;
    }

    /**
     * A minimal screen with a title, a message and one button that returns to the screen that
     * opened it.
     */
    private static class MissingClothConfigScreen extends class_437 {
        private final class_437 parent;

        protected MissingClothConfigScreen(class_437 parent) {
            super(class_2561.method_43471("config.cozys-improved-wolves.missing_cloth_config.title"));
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            // Done button
            this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> {
                // Guarded because the client reference is set only once the screen is initialised.
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(parent);
                }
            }).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20).method_46431());
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            // super draws the background (once a frame, as the game allows) and the button first,
            // then the text goes on top; the text lies above the button, so the two never overlap.
            super.method_25394(context, mouseX, mouseY, delta);

            // Title
            context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

            // Instructional message
            context.method_27534(this.field_22793, class_2561.method_43471("config.cozys-improved-wolves.missing_cloth_config.message"), this.field_22789 / 2, 50, 0xFFFFFF);
        }
    }
}
