/*
 * Stores the selected gamemode as a one-key JSON file under a given directory: saving writes the
 * name of Gamemode.currentGamemode, and loading resolves that name back through getByName, so the
 * gamemode list must be filled before loading.
 */
package me.mimeno.cistiertagger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    public static final Gson GSON = new Gson();

    public static void loadConfig(Path path) {
        try {
            Path file = path.resolve("cistiertagger.json");

            // With no file yet, the mode set before loading stays current.
            if (!Files.isRegularFile(file)) return;

            JsonObject json = GSON.fromJson(Files.readString(file), JsonObject.class);

            if (json.has("gamemode")) {
                Gamemode.currentGamemode = Gamemode.getByName(json.get("gamemode").getAsString());
            }
        } catch (Exception e) {}
    }

    public static void saveConfig(Path path) {
        try {
            Path file = path.resolve("cistiertagger.json");

            // Creates the directory on the first save.
            Files.createDirectories(file.getParent());

            JsonObject json = new JsonObject();

            json.addProperty("gamemode", Gamemode.currentGamemode.name);

            Files.writeString(
                    file,
                    GSON.toJson(json)
            );
        } catch (Exception e) {}
    }
}
