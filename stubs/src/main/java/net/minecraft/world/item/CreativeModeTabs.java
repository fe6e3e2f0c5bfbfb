// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * Tabs are plain ResourceLocations, not ResourceKeys.
 */
public class CreativeModeTabs {
    public static final ResourceLocation BUILDING_BLOCKS = new ResourceLocation("building_blocks");
    public static final ResourceLocation f_256776_ = new ResourceLocation("natural_blocks");
    public static final ResourceLocation f_256731_ = new ResourceLocation("spawn_eggs");
}
