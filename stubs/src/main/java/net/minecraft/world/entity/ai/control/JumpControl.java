// Host stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;

    public JumpControl(Mob mob) { this.mob = mob; }

    /**
     * Jumps immediately, unlike Minecraft.
     */
    public void m_24901_() {
        if (mob.onGround) { mob.vy = 0.42D; }
    }
}
