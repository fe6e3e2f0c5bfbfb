/*
 * Holds the mod's entity types under the "belveto" namespace. The zombie_builder supplier runs
 * only when the registry event fires. register must first attach this deferred register to the mod
 * event bus, or the entry is never added.
 */
package com.belveto.registration;

import com.belveto.entity.BelveToEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "belveto");

    /**
     * The id string passed last is "belveto:zombie_builder". It must match the registry name given
     * above.
     */
    public static final RegistryObject<EntityType<BelveToEntity>> ZOMBIE_BUILDER = ENTITY_TYPES.register(
            "zombie_builder",
            () -> EntityType.Builder.<BelveToEntity>m_20704_(
                            BelveToEntity::new,
                            MobCategory.MONSTER
                    )
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("belveto", "zombie_builder").toString())
    );

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
