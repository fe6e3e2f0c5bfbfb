/*
 * Registers the rotten dirt block in the "belveto" namespace through a deferred block register,
 * and its BlockItem through ModItems' item register. Both are built later from suppliers, so the
 * item's supplier can call ROTTEN_DIRT.get(): Forge fills blocks before items.
 */
package com.belveto.registration;

import com.belveto.block.RottenDirtBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "belveto");

    public static final RegistryObject<RottenDirtBlock> ROTTEN_DIRT = BLOCKS.register("rotten_dirt",
            () -> new RottenDirtBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Without the block's item, the creative tab can't take the block.
     */
    public static final RegistryObject<Item> ROTTEN_DIRT_ITEM = ModItems.ITEMS.register("rotten_dirt",
            () -> new BlockItem(ROTTEN_DIRT.get(), new Item.Properties()));

    /**
     * Call once with the mod event bus, like ModItems.register.
     */
    public static void register(IEventBus eventBus) {
        // Attaches only BLOCKS; the item sits on ModItems.ITEMS, which needs its own register
        // call.
        BLOCKS.register(eventBus);
    }
}
