/*
 * Registers the zombie_builder spawn egg under "belveto". It takes effect only after register
 * attaches the item register to the mod event bus.
 */
package com.belveto.registration;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "belveto");

    /**
     * Passing the RegistryObject rather than its get() result defers the entity-type lookup, so
     * creating the item does not depend on entity types already being registered. The two ints are
     * packed RGB egg colours.
     */
    public static final RegistryObject<Item> ZOMBIE_BUILDER_SPAWN_EGG = ITEMS.register(
            "zombie_builder_spawn_egg",
            () -> new ForgeSpawnEggItem(
                    ModEntities.ZOMBIE_BUILDER,
                    0x2C5F2D,
                    0x4A7A4B,
                    new Item.Properties()
            )
    );

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
