/*
 * Sets up the mod when the loader constructs it: it registers a common config, hands the mod event
 * bus to the sound, block, item and entity registries, and attaches three mod-bus listeners for
 * common setup, attribute creation and creative tab contents. The listeners fetch registry entries
 * through get() or pass the registry objects themselves, so they rely on the registries having
 * been attached to the bus here, before those events fire.
 */
package com.belveto;

import com.belveto.config.BelveToConfig;
import com.belveto.entity.BelveToEntity;
import com.belveto.registration.ModBlocks;
import com.belveto.registration.ModEntities;
import com.belveto.registration.ModItems;
import com.belveto.registration.ModSounds;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(BelveTo.MOD_ID)
public class BelveTo {
    public static final String MOD_ID = "belveto";
    public static final Logger LOGGER = LogManager.getLogger();

    public BelveTo() {
        // The same mod bus feeds every registry and listener below; the game-wide bus is used only
        // at the end.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BelveToConfig.COMMON_SPEC);

        // Register all deferred registries
        ModSounds.register(modBus);
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModEntities.register(modBus);

        // Method references bind each handler to this instance; the event type is taken from each
        // handler's parameter.
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::registerAttributes);
        modBus.addListener(this::addCreative);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The placement call is queued with enqueueWork instead of run directly, so it runs on the
        // main thread rather than in the parallel setup phase.
        event.enqueueWork(() -> {
            // The zombie builder gets a ground spawn type, a heightmap that ignores leaves, and
            // Monster's spawn check as its predicate.
            SpawnPlacements.m_21754_(ModEntities.ZOMBIE_BUILDER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
        });
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // The attribute set is built from BelveToEntity's static builder; the entity type needs
        // attributes here before it can be spawned.
        event.put(ModEntities.ZOMBIE_BUILDER.get(), BelveToEntity.m_34328_().m_22265_());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Each tab key is tested separately, so the spawn egg and the rotten dirt each land in
        // exactly one tab and every other tab gets nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.ZOMBIE_BUILDER_SPAWN_EGG);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.accept(ModBlocks.ROTTEN_DIRT);
        }
    }
}
