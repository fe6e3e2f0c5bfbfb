// Host stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PathNavigation {
    private final Mob mob;
    private double targetX, targetZ, speed;
    private boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always returns true and drops y; Minecraft returns false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        targetX = x;
        targetZ = z;
        this.speed = speed;
        done = false;
        return true;
    }

    public void stop() { done = true; }
    public boolean isDone() { return done; }

    /**
     * Straight-line steering, not pathfinding.
     */
    public void tick() {
        mob.vx = 0;
        mob.vz = 0;
        double dx = targetX - mob.x, dz = targetZ - mob.z, dist = Math.sqrt(dx * dx + dz * dz);
        if (done || dist < 1.0E-4) {
            done = true;
            return;
        }
        double step = Math.min(dist, speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        Level level = mob.m_9236_();
        double ahead = step + mob.type.width / 2.0D;
        BlockPos next = BlockPos.containing(mob.x + dx / dist * ahead, mob.y, mob.z + dz / dist * ahead);
        boolean climb = level.isSolid(next) && !next.equals(mob.m_20183_());
        if (climb ? level.isSolid(next.m_7494_()) || level.isSolid(next.m_7918_(0, 2, 0))
                : !level.isSolid(next.m_7495_()) && !level.isSolid(next.m_6625_(2))) {
            done = true;
            return;
        }
        if (climb) { mob.m_21569_().m_24901_(); }
        mob.vx = dx / dist * step;
        mob.vz = dz / dist * step;
    }
}
