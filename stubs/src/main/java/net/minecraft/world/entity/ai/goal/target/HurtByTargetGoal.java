// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {
    /**
     * Ignored classes are dropped, unlike Minecraft.
     */
    public HurtByTargetGoal(Mob mob, Class<?>... ignored) {
        super(mob, LivingEntity.class, false);
    }

    public boolean m_8036_() { return mob.lastHurtByMob != mob.m_5448_() && canAttack(mob.lastHurtByMob); }
    public void m_8056_() { mob.setTarget(mob.lastHurtByMob); }
}
