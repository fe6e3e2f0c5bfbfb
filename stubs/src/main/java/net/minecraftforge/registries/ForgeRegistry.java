// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(String name) { this.name = name; }

    /**
     * Accepts entries at any time, unlike Forge, whose frozen registries throw on register.
     */
    public <T extends V> T register(ResourceLocation id, T value) {
        values.put(id, value);
        keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }
    public V getValue(ResourceLocation id) { return values.get(id); }
    public Set<ResourceLocation> getKeys() { return values.keySet(); }

    public String toString() { return name; }
}
