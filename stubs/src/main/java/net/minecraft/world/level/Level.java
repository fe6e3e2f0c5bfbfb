// Host stand-in.
package net.minecraft.world.level;

import java.io.PrintStream;
import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0);
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<LivingEntity> entities = new ArrayList<>();
    public PrintStream out = System.out;
    public long time;
    public boolean day = true;

    public void log(String line) { out.println("[" + time + "] " + line); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public boolean isSolid(BlockPos pos) { return !m_8055_(pos).m_60795_(); }

    public boolean setBlock(BlockPos pos, BlockState state, boolean print) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) { return false; }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (print) { log("block " + pos + " " + state); }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    /**
     * Flags are ignored; there are no neighbor or client updates.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, true); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * Always leaves air; Minecraft leaves the fluid present there.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    /**
     * Only logs the sound; no players hear it.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log("sound " + sound + " at " + pos + " pitch " + pitch);
    }

    public <T extends LivingEntity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, entity -> true); }

    public <T extends LivingEntity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.isAlive() && e.m_20191_().intersects(box))
            .map(type::cast).filter(filter).toList();
    }

    public <T extends LivingEntity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.create(this);
        entity.x = x;
        entity.y = y;
        entity.z = z;
        entity.finalizeSpawn();
        entities.add(entity);
        return entity;
    }
}
