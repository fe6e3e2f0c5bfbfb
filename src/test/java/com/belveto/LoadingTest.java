/*
 * Checks what loading the mod leaves behind: the registry, creative-tab and renderer lines
 * captured in Game.LOADED, the config values from Game's file, the spawn egg's builder and its
 * attributes, the natural-spawn rules, and a dedicated-server process that loads no client class.
 */
package com.belveto;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.belveto.config.BelveToConfig;
import com.belveto.entity.BelveToEntity;

import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    static {
        // Forces Game's one-time loading before any test; the config test reads BelveToConfig
        // without touching Game, so otherwise it could run before the file is read.
        new Game();
    }

    @Test
    void loadingFillsTheRegistries() {
        assertTrue(Game.LOADED.contains("registry block: [minecraft:air, minecraft:stone, belveto:rotten_dirt]\nregistry item: "
            + "[belveto:zombie_builder_spawn_egg, belveto:rotten_dirt]\nregistry entity_type: [minecraft:player, belveto:zombie_builder]\n"));
        assertEquals(6, ForgeRegistries.SOUND_EVENTS.getKeys().size());
    }

    @Test
    void configFileSetsValuesAndABadOneKeepsItsDefault() {
        assertEquals(40, BelveToConfig.COMMON.buildCooldownMax.get());
        // The file held [1], which fails the String check, so the default list is expected.
        assertEquals(List.of("minecraft:air", "minecraft:cave_air", "minecraft:void_air"), BelveToConfig.COMMON.replaceableBlocks.get());
    }

    @Test
    void eggSpawnsABuilderWithItsAttributes() {
        Game game = new Game("fill 0 0 0 0 0 0 stone", "use belveto:zombie_builder_spawn_egg 0 0 0");
        BelveToEntity b = (BelveToEntity) game.level.entities.get(0);
        // y is 1.0 because the egg used on the stone at 0 0 0 puts the builder on top of it;
        // health 30 comes from the attribute the entity constructor reads.
        assertEquals(List.of(1.0D, 30.0D, 4.0D, 3.0D, 0.3D, 64.0D), List.of(b.m_20186_(), (double) b.health,
            b.getAttributeValue(f_22281_), b.getAttributeValue(f_22284_), b.getAttributeValue(f_22278_), b.getAttributeValue(f_22277_)));
    }

    @Test
    void naturalSpawnNeedsSolidGroundAndNight() {
        // Day at 0 0 on stone is refused; at night, 5 5 has no block, so spawn picks y 0 above
        // nothing solid and is refused; night at 0 0 on stone spawns.
        Game game = new Game("fill 0 0 0 0 0 0 stone", "spawn belveto:zombie_builder 0 0", "time set night",
            "spawn belveto:zombie_builder 5 5", "spawn belveto:zombie_builder 0 0");
        assertEquals(List.of("spawn refused", "spawn refused", "spawned " + game.level.entities.get(0)), game.log().lines().toList());
    }

    @Test
    void eachItemLandsInOneCreativeTab() {
        assertTrue(Game.LOADED.contains("tab building_blocks: []\ntab natural_blocks: [belveto:rotten_dirt]\n"
            + "tab spawn_eggs: [belveto:zombie_builder_spawn_egg]\n"), Game.LOADED);
    }

    @Test
    void rendererBakesItsModelWithLayersAndAnExistingTexture() {
        assertTrue(Game.LOADED.contains("renderer belveto:zombie_builder: BelveToRenderer, model BelveToModel, "
            + "layers [HumanoidArmorLayer, ItemInHandLayer], texture belveto:textures/entity/zombie_builder.png\n"), Game.LOADED);
    }

    @Test
    void dedicatedConsoleLoadsNoClientClassAndGoesOnAfterABadLine() throws Exception {
        // -verbose:class makes the JVM print each class it loads, so no com.belveto.client text
        // means the dedicated dist loaded none; the bogus line must not stop the summon after it.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-verbose:class", "-cp",
            System.getProperty("java.class.path"), "net.minecraft.server.Console", "--dedicated").redirectErrorStream(true).start();
        process.getOutputStream().write("bogus\nsummon belveto:zombie_builder 0 0 0\n".getBytes());
        // Closing stdin ends Console's read loop, so readAllBytes can return.
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        assertTrue(out.contains("error: java.lang.IllegalArgumentException: unknown command bogus"));
        assertTrue(out.contains("summoned belveto:zombie_builder"));
        assertFalse(out.contains("com.belveto.client"));
    }
}
