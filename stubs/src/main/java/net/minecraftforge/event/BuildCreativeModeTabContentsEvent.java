// Host stand-in.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    public final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    public ResourceLocation getTabKey() { return tabKey; }

    /**
     * Items are only collected into entries here, and a block without an item throws.
     */
    public void accept(Supplier<?> item) {
        Item accepted = item.get() instanceof Block block ? Item.byBlock(block) : (Item) item.get();
        if (accepted == null) { throw new IllegalArgumentException("No item for " + item.get() + " in tab " + tabKey); }
        entries.add(accepted);
    }
}
