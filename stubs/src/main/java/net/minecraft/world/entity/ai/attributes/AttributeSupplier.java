// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<String, Double> values;

    private AttributeSupplier(Map<String, Double> values) { this.values = values; }

    /**
     * Missing attribute throws NullPointerException here, IllegalArgumentException in Minecraft.
     */
    public double get(String attribute) { return values.get(attribute); }

    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();

        public Builder m_22268_(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
