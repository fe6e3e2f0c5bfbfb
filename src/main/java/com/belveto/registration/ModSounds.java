/*
 * Registers six sound events under "belveto": break and place sounds for rotten dirt, and ambient,
 * hurt, death and step sounds for the zombie builder. Other code reads them through these
 * RegistryObject fields after register has run.
 */
package com.belveto.registration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "belveto");

    /**
     * Each registry name is repeated as the path of the location in its supplier, so
     * "rotten_dirt_break" becomes belveto:rotten_dirt_break in both places. Renaming only one
     * leaves the event's location out of step with its key.
     */
    public static final RegistryObject<SoundEvent> ROTTEN_DIRT_BREAK = SOUND_EVENTS.register("rotten_dirt_break",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "rotten_dirt_break")));

    public static final RegistryObject<SoundEvent> ROTTEN_DIRT_PLACE = SOUND_EVENTS.register("rotten_dirt_place",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "rotten_dirt_place")));

    public static final RegistryObject<SoundEvent> ZOMBIE_BUILDER_AMBIENT = SOUND_EVENTS.register("zombie_builder_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "zombie_builder_ambient")));

    public static final RegistryObject<SoundEvent> ZOMBIE_BUILDER_HURT = SOUND_EVENTS.register("zombie_builder_hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "zombie_builder_hurt")));

    public static final RegistryObject<SoundEvent> ZOMBIE_BUILDER_DEATH = SOUND_EVENTS.register("zombie_builder_death",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "zombie_builder_death")));

    public static final RegistryObject<SoundEvent> ZOMBIE_BUILDER_STEP = SOUND_EVENTS.register("zombie_builder_step",
            () -> SoundEvent.m_262824_(new ResourceLocation("belveto", "zombie_builder_step")));

    /**
     * Call this once during mod setup with the mod event bus. Until the registry event has fired,
     * get() on the fields above has no value to return.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
