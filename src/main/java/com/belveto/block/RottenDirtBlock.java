/*
 * Defines a block with an age from 0 to 2 that advances on server ticks and removes itself once
 * fully aged. Placing it or breaking it on the server plays one of the mod's sounds at a
 * randomised pitch, but only when the block type actually changes, so age updates stay silent.
 */
package com.belveto.block;

import com.belveto.registration.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RottenDirtBlock extends Block {
    /**
     * MAX_AGE must stay equal to this property's upper bound, or the tick code would set an age
     * outside the range.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 2);
    private static final int MAX_AGE = 2;

    public RottenDirtBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks start at age 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without adding AGE to the builder, the states would have no age and reading or setting
        // it would fail.
        builder.m_61104_(AGE);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Ages on random ticks and vanishes once fully aged
        int age = state.m_61143_(AGE);
        // Worked example: from age 0, each tick has a 50% chance to step up, so reaching age 2
        // takes about four ticks on average; the next tick after that removes the block.
        if (age < MAX_AGE) {
            float growChance = 0.5f;
            if (random.m_188501_() < growChance) {
                level.m_7731_(pos, state.m_61124_(AGE, age + 1), 3);
            }
        } else {
            level.m_7471_(pos, false);
        }
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Returns true for every state, whatever its age.
        return true;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // An age change keeps the same block, so this check skips the sound; it plays only on the
        // server and only when the block is actually replaced.
        if (!level.f_46443_ && state.m_60734_() != newState.m_60734_()) {
            // Gives a pitch between 0.5 and 0.8.
            float pitch = 0.5F + level.f_46441_.m_188501_() * 0.3F;
            level.m_5594_(null, pos, ModSounds.ROTTEN_DIRT_BREAK.get(), SoundSource.BLOCKS, 1.0F, pitch);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (!level.f_46443_ && state.m_60734_() != oldState.m_60734_()) {
            // Gives a pitch between 0.7 and 1.0, a little higher than the break sound.
            float pitch = 0.7F + level.f_46441_.m_188501_() * 0.3F;
            level.m_5594_(null, pos, ModSounds.ROTTEN_DIRT_PLACE.get(), SoundSource.BLOCKS, 1.0F, pitch);
        }
        super.m_6807_(state, level, pos, oldState, isMoving);
    }
}
