// Host stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {}
    /**
     * Unknown blocks give null here; Minecraft returns the air item.
     */
    public static Item byBlock(Block block) { return BY_BLOCK.get(block); }
    public boolean useOn(Level level, BlockPos pos) { return false; }

    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
    }
}
