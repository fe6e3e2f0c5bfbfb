// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    public enum Type {
        ON_GROUND
    }

    public interface SpawnPredicate<T extends LivingEntity> {
        boolean test(EntityType<T> type, ServerLevel level, BlockPos pos, RandomSource random);
    }

    /**
     * Keeps only the rule; a repeat registration overwrites, where Minecraft throws.
     */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap,
            SpawnPredicate<T> rule) { RULES.put(type, rule); }

    public static boolean checkSpawnRules(EntityType type, ServerLevel level, BlockPos pos) {
        SpawnPredicate rule = RULES.get(type);
        return rule == null || rule.test(type, level, pos, level.f_46441_);
    }
}
