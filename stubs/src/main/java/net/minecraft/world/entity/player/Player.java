// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(EntityType<Player> type, Level level) { super(type, level); }
    public boolean m_7500_() { return creative; }

    /**
     * Creative mode blocks all damage here, unlike the game's invulnerability check.
     */
    public boolean hurt(DamageSource source, float amount) { return !creative && super.hurt(source, amount); }
}
