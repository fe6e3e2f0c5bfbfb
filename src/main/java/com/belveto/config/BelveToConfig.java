/*
 * Defines the mod's common settings on one shared Forge spec builder, then builds the spec from
 * it. Static fields start in textual order, so COMMON must stay above COMMON_SPEC: Common has to
 * define its values before build() runs, or the spec would come out without them.
 */
package com.belveto.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class BelveToConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final Common COMMON = new Common(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static class Common {
        /**
         * Ticks between placements, before a small random extra; kept above the failed-placement 10.
         */
        public final ForgeConfigSpec.IntValue buildCooldownMax;
        /**
         * Block ids ("namespace:path") the builder may place into.
         */
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> replaceableBlocks;

        Common(ForgeConfigSpec.Builder builder) {
            buildCooldownMax = builder.defineInRange("buildCooldownMax", 20, 11, 1200);
            // Entries are only checked to be strings, not real block ids; LoadingTest expects a
            // file holding [1] to leave this default in place.
            replaceableBlocks = builder.defineList("replaceableBlocks",
                List.of("minecraft:air", "minecraft:cave_air", "minecraft:void_air"),
                entry -> entry instanceof String);
        }
    }
}
