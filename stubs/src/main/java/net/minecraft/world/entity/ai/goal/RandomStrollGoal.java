// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    protected final Mob mob;
    private final double speed;

    public RandomStrollGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() { return mob.f_19796_.m_188503_(120) == 0; }

    public boolean m_8045_() { return !mob.m_21573_().isDone(); }

    public void m_8056_() {
        // Takes any x/z offset up to 10, unvalidated, unlike Minecraft.
        mob.m_21573_().m_26519_(mob.x + mob.f_19796_.m_188503_(21) - 10, mob.y, mob.z + mob.f_19796_.m_188503_(21) - 10, speed);
    }

    public void m_8041_() { mob.m_21573_().stop(); }
}
