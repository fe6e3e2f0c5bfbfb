/*
 * Registers on the mod bus, client side only, the model layer definition and the renderer factory
 * for the zombie builder. The renderer bakes its model from ZOMBIE_BUILDER_LAYER, so that layer
 * has to be registered under the same key.
 */
package com.belveto.client;

import com.belveto.BelveTo;
import com.belveto.registration.ModEntities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BelveTo.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvent {

    /**
     * The renderer reads this shared key when it bakes its model, so any change here applies to
     * both.
     */
    public static final ModelLayerLocation ZOMBIE_BUILDER_LAYER = new ModelLayerLocation(
        new ResourceLocation(BelveTo.MOD_ID, "zombie_builder"), "main");

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The renderer can only bake its model from this key if this definition has been
        // registered.
        event.registerLayerDefinition(ZOMBIE_BUILDER_LAYER, BelveToModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference works as the factory, so each renderer instance receives its
        // own context.
        event.registerEntityRenderer(ModEntities.ZOMBIE_BUILDER.get(), BelveToRenderer::new);
    }
}
