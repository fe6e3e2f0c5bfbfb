// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public boolean useOn(Level level, BlockPos pos) {
        // Always places above, ignoring the clicked face.
        BlockPos at = pos.m_7494_();
        return level.m_8055_(at).m_60795_() && level.m_46597_(at, block.m_49966_());
    }
}
