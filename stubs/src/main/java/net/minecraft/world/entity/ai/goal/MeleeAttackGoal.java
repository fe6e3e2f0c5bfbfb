// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final Mob mob;
    private final double speed;
    private int attackCooldown;

    /**
     * The last flag is ignored; Minecraft uses it for unseen targets.
     */
    public MeleeAttackGoal(Mob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() { return m_8045_(); }

    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.isAlive();
    }

    public void m_8056_() { attackCooldown = 0; }

    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        // Re-paths every tick, without Minecraft's recalculation delay.
        mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speed);
        attackCooldown = Math.max(attackCooldown - 1, 0);
        double reach = mob.type.width * 2.0F * mob.type.width * 2.0F + target.type.width;
        if (attackCooldown == 0 && mob.distanceToSqr(target) <= reach) {
            attackCooldown = 20;
            mob.doHurtTarget(target);
        }
    }

    public void m_8041_() { mob.m_21573_().stop(); }
}
