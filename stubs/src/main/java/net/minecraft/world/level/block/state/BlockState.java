// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
    public Block m_60734_() { return block; }
    /**
     * Only Blocks.AIR; Minecraft also counts cave and void air.
     */
    public boolean m_60795_() { return block == Blocks.AIR; }

    public int m_61143_(IntegerProperty property) {
        Integer value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException(property + " not in " + block);
        }
        return value;
    }

    public BlockState m_61124_(IntegerProperty property, int value) {
        m_61143_(property);
        if (value < property.min() || value > property.max()) {
            throw new IllegalArgumentException(property + " cannot be " + value);
        }
        // A fresh record; Minecraft reuses pre-built states.
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
