// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

public class ItemInHandLayer<T> {
    /**
     * Both arguments are ignored in this stub.
     */
    public ItemInHandLayer(Object parent, Object itemInHandRenderer) {}
}
