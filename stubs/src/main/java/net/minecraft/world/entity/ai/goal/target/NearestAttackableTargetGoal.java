// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> type;
    private LivingEntity found;

    /**
     * mustSee is ignored; Minecraft uses it to require line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        this.mob = mob;
        this.type = type;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    protected boolean canAttack(LivingEntity entity) {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        return entity != null && entity != mob && entity.isAlive() && !(entity instanceof Player player && player.m_7500_())
            && mob.distanceToSqr(entity) <= range * range;
    }

    /**
     * Searches on every call, without Minecraft's random delay.
     */
    public boolean m_8036_() {
        found = mob.m_9236_().entities.stream().filter(e -> type.isInstance(e) && canAttack(e))
            .min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return found != null;
    }

    public boolean m_8045_() { return canAttack(mob.m_5448_()); }
    public void m_8056_() { mob.setTarget(found); }
    public void m_8041_() { mob.setTarget(null); }
}
