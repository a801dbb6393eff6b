/*
 * Client-only settings screen with a single button that cycles the gamemode. Each click advances
 * the mode, relabels the button and saves the config straight away. Closing the screen switches
 * back to the parent it was built with.
 */
package me.mimeno.cistiertagger;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(value= EnvType.CLIENT)
public final class ConfigScreen extends class_437 {
    public final class_437 parent;
    public class_4185 modeButton;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("CIS Tier Tagger"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The label is rebuilt after setNextMode so it shows the new mode, and the save runs on
        // every click rather than on close.
        modeButton = class_4185.method_46430(class_2561.method_43470("Режим: " + Gamemode.currentGamemode.displayName), button -> {
            Gamemode.setNextMode();
            modeButton.method_25355(class_2561.method_43470("Режим: " + Gamemode.currentGamemode.displayName));
            Config.saveConfig(FabricLoader.getInstance().getConfigDir());
        }).method_46434(field_22789 / 2 - 100, 20, 200, 20).method_46431();
        method_37063(modeButton);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
