/*
 * Draws the zombie builder with a BelveToModel baked from the layer that ClientEvent registers, a
 * shadow radius of 0.5, a single fixed texture, and extra layers that show worn armor and held
 * items.
 */
package com.belveto.client;

import com.belveto.BelveTo;
import com.belveto.entity.BelveToEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class BelveToRenderer extends MobRenderer<BelveToEntity, BelveToModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(BelveTo.MOD_ID,
        "textures/entity/zombie_builder.png");

    public BelveToRenderer(EntityRendererProvider.Context context) {
        super(context, new BelveToModel(context.m_174023_(ClientEvent.ZOMBIE_BUILDER_LAYER)), 0.5f);
        // The armor layer needs two humanoid models baked from vanilla layers, plus the context's
        // armor resources.
        this.m_115326_(new HumanoidArmorLayer<>(this,
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
            context.m_266367_()));
        // Held items are drawn with the context's item renderer.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(BelveToEntity entity) {
        // Every zombie builder uses this one texture, whatever its state.
        return TEXTURE;
    }
}
