// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class LivingEntity {
    private static int lastId;
    public final EntityType<?> type;
    public final int id = ++lastId;
    protected final Level level;
    public final RandomSource f_19796_;
    public double x, y, z, vx, vy, vz;
    public float health, fallDistance;
    public boolean onGround, removed;
    public int tickCount;
    private double walked;
    public LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<?> type, Level level) {
        if (type.attributes == null) { throw new IllegalStateException("No attributes for " + type); }
        this.type = type;
        this.level = level;
        this.f_19796_ = new RandomSource(level.f_46441_.nextLong());
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(String attribute) { return type.attributes.get(attribute); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public AABB m_20191_() {
        double w = type.width / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public Level m_9236_() { return level; }
    public boolean isAlive() { return !removed && health > 0; }

    public double distanceToSqr(LivingEntity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void finalizeSpawn() {}
    /**
     * Empty here; Minecraft's starts the arm-swing animation.
     */
    public void m_6674_(InteractionHand hand) {}

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) { level.log("sound " + sound + " by " + this + " pitch " + pitch); }
    }

    protected void m_7355_(BlockPos pos, BlockState state) {}
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    /**
     * Every call subtracts the whole amount here, without armor or the short invulnerability after
     * a hit during which Minecraft counts only damage above the last hit.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) { return false; }
        health -= amount;
        if (source.entity() != null) { lastHurtByMob = source.entity(); }
        if (health > 0) {
            m_5496_(m_7975_(source), 1.0F, 1.0F);
        } else {
            m_5496_(m_5592_(), 1.0F, 1.0F);
            removed = true;
            level.log("death " + this + " by " + source.type());
        }
        return true;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        return damage > 0 && hurt(source, damage);
    }

    public void m_8119_() {
        tickCount++;
        double startX = x, startY = y, startZ = z;
        y += vy;
        boolean hit = blocked();
        onGround = vy < 0 && hit;
        if (hit) {
            y = onGround ? Math.floor(y) + 1 : startY;
            vy = 0;
        }
        vy = (vy - 0.08D) * 0.98D;
        // Horizontal speed never decays here; Minecraft applies friction each tick.
        x += vx;
        x = blocked() ? startX : x;
        z += vz;
        z = blocked() ? startZ : z;
        fallDistance += Math.max(startY - y, 0);
        if (onGround) {
            if (fallDistance > 0) { m_142535_(fallDistance, 1.0F, new DamageSource("fall", null)); }
            fallDistance = 0;
            walked += Math.hypot(x - startX, z - startZ);
            if (walked >= 1) {
                walked--;
                BlockPos below = m_20183_().m_7495_();
                m_7355_(below, level.m_8055_(below));
            }
        }
    }

    /**
     * Counts any solid block as a full cube; Minecraft collides against each block's shape.
     */
    private boolean blocked() {
        AABB box = m_20191_();
        for (int bx = (int) Math.floor(box.f_82288_); bx < box.f_82291_; bx++) {
            for (int by = (int) Math.floor(box.f_82289_); by < box.f_82292_; by++) {
                for (int bz = (int) Math.floor(box.f_82290_); bz < box.f_82293_; bz++) {
                    if (level.isSolid(new BlockPos(bx, by, bz))) { return true; }
                }
            }
        }
        return false;
    }

    public String toString() { return type + "#" + id; }
}
