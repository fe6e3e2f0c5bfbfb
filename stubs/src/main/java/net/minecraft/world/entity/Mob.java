// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final JumpControl jumpControl = new JumpControl(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}
    public LivingEntity m_5448_() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public JumpControl m_21569_() { return jumpControl; }
    protected SoundEvent m_7515_() { return null; }

    public void doHurtTarget(LivingEntity target) {
        m_6674_(InteractionHand.MAIN_HAND);
        target.hurt(new DamageSource("mob", this), (float) getAttributeValue(Attributes.f_22281_));
    }

    public void m_8119_() {
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        // A flat 1-in-80 chance each tick; Minecraft's Mob rolls against a counter that grows
        // until a sound plays.
        if (f_19796_.m_188503_(80) == 0) { m_5496_(m_7515_(), 1.0F, 1.0F); }
        super.m_8119_();
    }
}
