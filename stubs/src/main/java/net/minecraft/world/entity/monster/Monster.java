// Host stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    /**
     * Checks a day flag, not Minecraft's light and difficulty.
     */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevel level, BlockPos pos, RandomSource random) {
        return !level.day && level.isSolid(pos.m_7495_()) && !level.isSolid(pos) && !level.isSolid(pos.m_7494_());
    }
}
