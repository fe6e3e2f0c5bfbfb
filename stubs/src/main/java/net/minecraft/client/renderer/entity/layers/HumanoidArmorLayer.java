// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;

public class HumanoidArmorLayer<T> {
    /**
     * Keeps nothing, unlike Minecraft's.
     */
    public HumanoidArmorLayer(Object parent, HumanoidModel<?> innerModel, HumanoidModel<?> outerModel, Object modelManager) {}
}
