// Host stand-in.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public int randomTickSpeed = 3;

    public void tick() {
        time++;
        for (LivingEntity entity : List.copyOf(entities)) {
            if (!entity.removed) { entity.m_8119_(); }
        }
        entities.removeIf(entity -> entity.removed);
        for (BlockPos pos : List.copyOf(blocks.keySet())) {
            BlockState state = m_8055_(pos);
            // Odds are randomTickSpeed in 4096 per block; Minecraft instead samples positions per
            // section.
            if (state.m_60734_().m_6724_(state) && f_46441_.m_188503_(4096) < randomTickSpeed) {
                state.m_60734_().m_213898_(state, this, pos, f_46441_);
            }
        }
    }
}
