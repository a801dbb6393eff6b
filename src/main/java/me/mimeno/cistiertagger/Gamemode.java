/*
 * Registry of gamemodes: every constructed instance adds itself to the shared gamemodes list, init
 * creates the four known modes and makes vanilla current, and nextMode steps through them in a
 * fixed cycle by name. Lookups by name ignore case.
 */
package me.mimeno.cistiertagger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Gamemode {
    public static Gamemode currentGamemode;
    public static ArrayList<Gamemode> gamemodes = new ArrayList<>();
    public String name;
    public String displayName;

    public static void init() {
        // Only this first mode becomes current; the other three just register themselves.
        currentGamemode = new Gamemode("vanilla", "§dVanilla");
        new Gamemode("netherite", "§cNetherite Pot");
        new Gamemode("sword", "§bSword");
        new Gamemode("none", "§cOFF");
    }

    public static Gamemode nextMode() {
        // The cycle runs vanilla, netherite, sword, none and back to vanilla; any other name
        // yields null.
        switch (currentGamemode.name) {
            case "vanilla" -> {
                return Gamemode.getByName("netherite");
            }
            case "netherite" -> {
                return Gamemode.getByName("sword");
            }
            case "sword" -> {
                return Gamemode.getByName("none");
            }
            case "none" -> {
                return Gamemode.getByName("vanilla");
            }
        }

        return null;
    }

    public static void setNextMode() {
        currentGamemode = Gamemode.nextMode();
    }

    public static Gamemode getByName(String s) {
        for (Gamemode gm : gamemodes) {
            if (gm.name.equalsIgnoreCase(s)) return gm;
        }

        return null;
    }

    public Gamemode(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;

        gamemodes.add(this);
    }

    public Map<String, String> tiers = new HashMap<>();
}
