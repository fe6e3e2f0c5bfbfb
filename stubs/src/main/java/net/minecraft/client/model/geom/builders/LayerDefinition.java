// Host stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(List<String> parts, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(List<String> parts, int textureWidth, int textureHeight) {
        return new LayerDefinition(parts, textureWidth, textureHeight);
    }

    /**
     * Texture size and nesting are ignored here; each part bakes empty, unlike the game.
     */
    public ModelPart bake() {
        Map<String, ModelPart> children = new HashMap<>();
        for (String part : parts) { children.put(part, new ModelPart(Map.of())); }
        return new ModelPart(children);
    }
}
