// Host stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M> {
    public final M model;
    public final List<Object> layers = new ArrayList<>();

    /**
     * Context and shadowRadius are ignored, unlike Minecraft's.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public final boolean m_115326_(Object layer) { return layers.add(layer); }

    public abstract ResourceLocation m_5478_(T entity);
}
