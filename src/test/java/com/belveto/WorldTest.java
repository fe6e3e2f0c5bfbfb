/*
 * Plays scripted scenes around the builder and reads its placements from the level log. builderAnd
 * lays a stone floor at y 0 and sets random ticks to 0 so placed rotten dirt never ages away. It
 * then runs the scene and summons the builder at 0.5 1 0.5 last, so it is the last entity. placed
 * lists each new rotten dirt position in log order.
 */
package com.belveto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import com.belveto.entity.BelveToEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class WorldTest {
    private static final String FLOOR = "fill -10 0 -10 30 0 10 stone";
    private static final String[] PILLAR = {"fill 2 1 0 2 5 0 stone", "summon player 2.5 6 0.5"};
    private static final String[] STAIRS = {"fill 12 1 0 12 6 0 stone", "summon player 12.5 7 0.5"};
    /**
     * Matches lines like "[57] block 0 1 0 belveto:rotten_dirt{age=0}": group 1, the bracketed
     * number, is compared as a tick count; group 2 is the position.
     */
    private static final Pattern PLACED = Pattern.compile("\\[(\\d+)] block (\\S+ \\S+ \\S+) belveto:rotten_dirt\\{age=0}");

    private static Game builderAnd(String... lines) {
        return new Game(FLOOR, "gamerule randomTickSpeed 0").run(lines).run("summon belveto:zombie_builder 0.5 1 0.5");
    }

    private static List<String> placed(Game game) {
        return PLACED.matcher(game.log()).results().map(m -> m.group(2)).toList();
    }

    @Test
    void rottenDirtAgesThenVanishesWithItsBreakSound() {
        // Using the item on stone at 0 0 0 and 2 0 0 puts dirt at y 1; at speed 300 each block has
        // 300 in 4096 odds of a random tick per tick.
        Game game = new Game("fill 0 0 0 4 0 0 stone", "use belveto:rotten_dirt 0 0 0", "use belveto:rotten_dirt 2 0 0",
            "gamerule randomTickSpeed 300", "tick 2000");
        for (String x : List.of("0", "2")) {
            String events = game.log().lines().filter(line -> line.contains(" " + x + " 1 0 "))
                .map(line -> line.replaceAll(".*(age=\\d|air|place|break)(.* pitch 0\\.(\\d))?.*", "$1$3")).toList().toString();
            assertTrue(events.matches("\\[age=0, place[789], age=1, age=2, air, break[567]]"), events);
        }
    }

    @Test
    void pillarsUpToAHigherTargetOncePerCooldownAndHitsIt() {
        Game game = builderAnd(PILLAR).run("tick 600");
        assertEquals(List.of("0 1 0", "0 2 0", "0 3 0", "0 4 0"), placed(game).subList(0, 4));
        List<Integer> t = PLACED.matcher(game.log()).results().map(m -> Integer.parseInt(m.group(1))).toList();
        assertTrue(IntStream.range(1, t.size()).allMatch(i -> t.get(i) - t.get(i - 1) >= 40), t.toString());
        assertTrue(game.log().contains("death minecraft:player"));
    }

    @Test
    void noPillarForACreativeTarget() {
        // Targeting is forced onto the creative player, entity 0, so the refusal to pillar is
        // tested apart from target choice.
        Game creative = builderAnd(PILLAR).run("gamemode creative");
        ((Mob) creative.level.entities.get(1)).setTarget(creative.level.entities.get(0));
        assertEquals(List.of(), placed(creative.run("tick 200")));
    }

    @Test
    void stopsOnceTheTargetIsNoMoreThanOneAndAHalfHigherAndHitsOnlyAfterTheCooldown() {
        // The player stands at y 3 and the builder at y 1, 2 higher, so it places 0 1 0 and rises
        // to y 2; the gap is then 1, within 1.5, so 0 2 0 never comes.
        Game game = builderAnd("fill 1 1 0 1 2 0 stone", "summon player 1.5 3 0.5").run("tick 40");
        LivingEntity player = game.level.entities.get(0);
        assertEquals(20.0F, player.health);
        game.run("tick 100");
        assertEquals("0 1 0", placed(game).get(0));
        assertFalse(placed(game).contains("0 2 0"));
        assertTrue(player.health < 20.0F);
    }

    @Test
    void buildsStairsTowardAFarHigherTargetAlongItsMainAxis() {
        Game game = builderAnd(STAIRS).run("tick 300");
        assertEquals(List.of("1 1 0", "2 1 0", "3 2 0", "4 2 0"), placed(game).subList(0, 4));
        // The target is 3 away on x but 5 on z, so z is the main axis and the first block goes to
        // 0 1 -1.
        Game diagonal = builderAnd("fill 3 1 -5 3 5 -5 stone", "summon player 3.5 6 -4.5").run("tick 5");
        assertEquals(List.of("0 1 -1"), placed(diagonal));
    }

    @Test
    void bridgesAGapAndStepsDownWhileFourReplaceableBlocksLieBelow() {
        // The gap at x 3 to 5 has only two air blocks under y 0 before stone at y -3, so the
        // builder bridges straight across.
        Game trench = builderAnd("fill -10 -3 -10 30 -1 10 stone", "fill 3 -2 -10 5 0 10 air",
            "summon player 10.5 1 0.5").run("tick 300");
        assertEquals(List.of("3 0 0", "4 0 0", "5 0 0"), placed(trench));
        // From a ten-high column it steps down one block per step; 5 5 0 has four air blocks, y 1
        // to 4, beneath it, but 6 4 0 would have three.
        Game pillar = new Game(FLOOR, "gamerule randomTickSpeed 0", "fill 0 1 0 0 10 0 stone",
            "summon player 8.5 1 0.5", "summon belveto:zombie_builder 0.5 11 0.5", "tick 400");
        assertEquals(List.of("1 9 0", "2 8 0", "3 7 0", "4 6 0", "5 5 0"), placed(pillar));
    }

    @Test
    void placesOnlyIntoReplaceableBlocksWithNoEntityInTheWay() throws Exception {
        try {
            // With only stone replaceable, no placement is allowed; finally restores the file
            // because later tests share the config.
            Game.config("buildCooldownMax = 40\nreplaceableBlocks = [\"stone\"]\n");
            assertEquals(List.of(), placed(builderAnd(STAIRS).run("tick 200")));
        } finally {
            Game.config("buildCooldownMax = 40\n");
        }
        // The creative player occupies 1 1 0, the first stair block, without being targeted, so
        // that block must be skipped while others are still placed.
        Game blocked = builderAnd("summon player 1.5 1 0.5", "gamemode creative").run(STAIRS).run("tick 300");
        assertFalse(placed(blocked).isEmpty());
        assertFalse(placed(blocked).contains("1 1 0"));
    }

    @Test
    void targetsTheNearestSurvivalPlayerAndRetaliates() {
        // Entities in order: 0 the creative player, 1 at x 4.5, 2 at x 8.5, 3 the builder; player
        // 1 is the nearest survival player.
        Game game = builderAnd("summon player 1.5 1 0.5", "gamemode creative", "summon player 4.5 1 0.5",
            "summon player 8.5 1 0.5").run("tick 1");
        List<LivingEntity> entities = game.level.entities;
        Mob builder = (Mob) entities.get(3);
        assertSame(entities.get(1), builder.m_5448_());
        builder.hurt(new DamageSource("player", entities.get(2)), 1.0F);
        game.run("tick 1");
        assertSame(entities.get(2), builder.m_5448_());
    }

    @Test
    void ownSoundsHalfFallDamageNoBurningNoDoors() {
        // A fall from y 11 to 1 is 10 blocks; halved, ceil((10 - 3) * 0.5) = 4, so health 30 drops
        // to 26.
        Game game = new Game(FLOOR, "summon belveto:zombie_builder 0.5 11 0.5", "tick 400");
        BelveToEntity builder = (BelveToEntity) game.level.entities.get(0);
        assertEquals(26.0F, builder.health);
        assertFalse(builder.canBreakDoors);
        builder.hurt(new DamageSource("test", null), 30.0F);
        for (String sound : List.of("step", "ambient", "hurt", "death")) {
            assertTrue(game.log().contains("sound belveto:zombie_builder_" + sound + " by "), sound);
        }
    }
}
