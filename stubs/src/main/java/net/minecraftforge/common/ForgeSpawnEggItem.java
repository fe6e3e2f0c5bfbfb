// Host stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
            Properties properties) {
        super(properties);
        this.type = type;
    }

    public boolean useOn(Level level, BlockPos pos) {
        // Always spawns on top and never consumes the egg.
        level.spawn(type.get(), pos.x() + 0.5D, pos.y() + 1, pos.z() + 0.5D);
        return true;
    }
}
