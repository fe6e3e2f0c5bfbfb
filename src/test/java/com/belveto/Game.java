/*
 * Loads the mod once for all tests and drives a level through console lines. The static block
 * writes a config file, loads the mod as the client dist and keeps everything the loader printed
 * in LOADED. Each instance gets its own ServerLevel printing into out; config rewrites and reloads
 * the file, and run passes lines to Console in order, returning this for chaining.
 */
package com.belveto;

import java.io.*;
import java.nio.file.*;

import net.minecraft.server.Console;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class Game {
    static final Path DIR;
    static final String LOADED;

    static {
        ByteArrayOutputStream loaded = new ByteArrayOutputStream();
        ModLoader.out = new PrintStream(loaded, true);
        try {
            DIR = Files.createTempDirectory("belveto");
            config("buildCooldownMax = 40\nreplaceableBlocks = [1]\n");
            ModLoader.load(DIR, Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        LOADED = loaded.toString();
    }

    final ServerLevel level = new ServerLevel();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Game(String... lines) {
        // Set before any line runs, so log() holds all of the level's output.
        level.out = new PrintStream(out, true);
        run(lines);
    }

    static void config(String toml) throws IOException {
        Files.createDirectories(DIR.resolve("config"));
        Files.writeString(DIR.resolve("config/belveto-common.toml"), toml);
        ModLoader.loadConfigs(DIR);
    }

    Game run(String... lines) {
        for (String line : lines) {
            Console.run(level, line);
        }
        return this;
    }

    String log() {
        return out.toString();
    }
}
