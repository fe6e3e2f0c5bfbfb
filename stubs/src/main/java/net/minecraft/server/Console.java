// Host stand-in: the game's console.
package net.minecraft.server;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;

public class Console {
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        int dir = options.indexOf("--gameDir") + 1;
        ModLoader.load(Path.of(dir > 0 ? args[dir] : "."), options.contains("--dedicated") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(level, line.trim());
            } catch (RuntimeException e) {
                level.out.println("error: " + e);
            }
        }
    }

    public static void run(ServerLevel level, String line) {
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "fill" -> {
                BlockState state = find(ForgeRegistries.BLOCKS, a[7]).m_49966_();
                BlockPos from = pos(a, 1), to = pos(a, 4);
                for (int x = Math.min(from.x(), to.x()); x <= Math.max(from.x(), to.x()); x++) {
                    for (int y = Math.min(from.y(), to.y()); y <= Math.max(from.y(), to.y()); y++) {
                        for (int z = Math.min(from.z(), to.z()); z <= Math.max(from.z(), to.z()); z++) {
                            level.setBlock(new BlockPos(x, y, z), state, false);
                        }
                    }
                }
            }
            case "summon" -> level.out.println("summoned " + level.spawn(find(ForgeRegistries.ENTITY_TYPES, a[1]),
                Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
            case "spawn" -> {
                int x = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]);
                int y = level.blocks.keySet().stream().filter(p -> p.x() == x && p.z() == z).mapToInt(p -> p.y() + 1).max().orElse(0);
                EntityType<?> type = find(ForgeRegistries.ENTITY_TYPES, a[1]);
                level.out.println(SpawnPlacements.checkSpawnRules(type, level, new BlockPos(x, y, z))
                    ? "spawned " + level.spawn(type, x + 0.5D, y, z + 0.5D) : "spawn refused");
            }
            case "use" -> level.out.println(find(ForgeRegistries.ITEMS, a[1]).useOn(level, pos(a, 2)) ? "used" : "nothing happened");
            // Changes every player in the level; Minecraft's gamemode without a target changes
            // only the sender.
            case "gamemode" -> level.entities.stream().filter(e -> e instanceof Player)
                .forEach(e -> ((Player) e).creative = choice(a[1], "survival", "creative") == 1);
            // Only flips a day flag here; Minecraft's sets the clock to a fixed time of day.
            case "time" -> level.day = choice(a[1] + " " + a[2], "set night", "set day") == 1;
            case "gamerule" -> {
                choice(a[1], "randomTickSpeed");
                level.randomTickSpeed = Integer.parseInt(a[2]);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    level.tick();
                }
            }
            // Prints every entity with position, health and target, where Minecraft's list names
            // only online players.
            case "list" -> level.entities.forEach(e -> level.out.printf("%s at %.2f %.2f %.2f health %.1f%s%s%s%n", e, e.x, e.y, e.z,
                e.health, e instanceof Mob mob ? " target " + mob.m_5448_() : "",
                e instanceof Zombie zombie ? " breaksDoors " + zombie.canBreakDoors : "",
                e instanceof Player player ? player.creative ? " creative" : " survival" : ""));
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private static int choice(String word, String... words) {
        int i = List.of(words).indexOf(word);
        if (i < 0) {
            throw new IllegalArgumentException("unknown " + word);
        }
        return i;
    }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static <V> V find(ForgeRegistry<V> registry, String id) {
        return Objects.requireNonNull(registry.getValue(new ResourceLocation(id)), "unknown " + registry + " " + id);
    }
}
