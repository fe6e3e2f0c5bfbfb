// Host stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public boolean canBreakDoors;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_34328_() {
        return new AttributeSupplier.Builder()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22277_, 35.0D)
            .m_22268_(Attributes.MOVEMENT_SPEED, 0.23D)
            .m_22268_(Attributes.f_22281_, 3.0D)
            .m_22268_(Attributes.f_22284_, 2.0D);
    }

    protected boolean m_7593_() { return true; }
    public boolean m_34329_() { return true; }

    /**
     * Flat 10%; Minecraft scales by local difficulty.
     */
    public void finalizeSpawn() { canBreakDoors = m_34329_() && f_19796_.m_188501_() < 0.1F; }

    public void m_8119_() {
        super.m_8119_();
        // Takes 1 damage per 20 daytime ticks instead of burning.
        if (level.day && m_7593_() && tickCount % 20 == 0) { hurt(new DamageSource("onFire", null), 1.0F); }
    }
}
