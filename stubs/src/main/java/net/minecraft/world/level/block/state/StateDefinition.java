// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StateDefinition {
    private final BlockState any;

    private StateDefinition(BlockState any) { this.any = any; }

    public BlockState m_61090_() { return any; }

    public static class Builder<O, S> {
        private final Block owner;
        private final Map<IntegerProperty, Integer> values = new HashMap<>();

        public Builder(Block owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(IntegerProperty... properties) {
            // A repeated property is overwritten; Minecraft's builder throws.
            for (IntegerProperty property : properties) { values.put(property, property.min()); }
            return this;
        }

        /**
         * Builds only the default state.
         */
        public StateDefinition create() { return new StateDefinition(new BlockState(owner, values)); }
    }
}
