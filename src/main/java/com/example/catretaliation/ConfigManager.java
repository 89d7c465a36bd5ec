/*
 * Loads the settings from config/catretaliation.json into one static CatConfig that get() serves.
 * Call load() before get(), since get() returns null until then.
 */
package com.example.catretaliation;

import java.io.IOException;
import java.nio.file.*;
import java.util.Objects;

import com.google.gson.Gson;

public class ConfigManager {

    private static final Path FILE = Path.of("config", "catretaliation.json");
    private static final Gson GSON = new Gson();

    private static CatConfig config;

    public static void load() {
        config = new CatConfig();
        try {
            if (Files.notExists(FILE)) {
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, GSON.toJson(config));
            } else {
                // Gson returns null for an empty file, so requireNonNull turns that into an error.
                // The catch then keeps the defaults set above, as it does for malformed JSON or a
                // failed read or write.
                config = Objects.requireNonNull(GSON.fromJson(Files.readString(FILE), CatConfig.class), "empty file");
            }
        } catch (IOException | RuntimeException e) {
            CatRetaliation.LOGGER.error("Could not load {}, using the defaults: {}", FILE, e.toString());
        }
    }

    public static CatConfig get() {
        return config;
    }
}
