/*
 * Defines a zombie variant that places BUILD_BLOCK to reach a target it cannot simply walk to.
 * Three building goals, for climbing straight up, a staircase toward a higher target and a bridge
 * or drop-off in front of it, outrank melee and strolling. Each successful placement sets
 * buildCooldown and moveTargetPos, and the per-update override keeps steering toward moveTargetPos
 * until the cooldown runs out. buildCooldown and isPlacingBlock are the shared state: every
 * building goal refuses to start while either is set, and melee and strolling stand down during
 * the cooldown. Replaceable blocks come from a config list cached in a static set shared by all
 * instances.
 */
package com.belveto.entity;

import com.belveto.config.BelveToConfig;
import com.belveto.registration.ModBlocks;
import com.belveto.registration.ModSounds;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class BelveToEntity extends Zombie {
    
    /**
     * Ticks left before another build may start. While it is positive, melee and strolling are
     * suppressed and the update override keeps steering to moveTargetPos.
     */
    private int buildCooldown = 0;
    /**
     * The cell on top of the last placed block, where the builder should stand next. It is cleared
     * once buildCooldown reaches zero.
     */
    private BlockPos moveTargetPos = null;
    /**
     * Set while a building goal is mid-placement so that no other building goal and no stroll
     * starts meanwhile. The goal clears it itself, and the update override also clears it whenever
     * the cooldown is zero.
     */
    private boolean isPlacingBlock = false;
    
    /**
     * Horizontal radius for climbing straight up. It is also the inner bound of BuildUpBridgeGoal,
     * so the two climbing goals never qualify at the same target distance.
     */
    private static final int BUILD_UP_RANGE = 4;
    private static final int BUILD_BRIDGE_RANGE = 64;
    private static final int BUILD_UP_BRIDGE_RANGE = 64;
    /**
     * Number of BuildUpGoal ticks between the goal's start and the placement attempt.
     */
    private static final int PLACE_DELAY = 5;
    
    /**
     * Resolved once at class initialization, so the registered block must be obtainable before
     * this class first loads.
     */
    private static final Block BUILD_BLOCK = ModBlocks.ROTTEN_DIRT.get();
    
    /**
     * Static, so it is shared by every instance. getReplaceableBlocks rebuilds it when the config
     * returns a different list object.
     */
    private static Set<String> cachedReplaceableBlocks = null;
    private static List<? extends String> lastKnownList = null;
    
    public BelveToEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }
    
    /**
     * Starts from the parent zombie attribute builder and overrides five attribute values.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22284_, 3.0D)
                .m_22268_(Attributes.f_22278_, 0.3D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }
    
    @Override
    protected void m_8099_() {
        // Lower numbers win, so the three building goals preempt melee and strolling. They share
        // the MOVE and LOOK flags, so no two of them run at once.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BuildUpGoal(this));
        this.f_21345_.m_25352_(2, new BuildUpBridgeGoal(this));
        this.f_21345_.m_25352_(3, new BuildBridgeGoal(this));
        this.f_21345_.m_25352_(4, new CustomMeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new CustomRandomStrollGoal(this, 0.8D));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    
    @Override
    public void m_8119_() {
        // The parent update runs first; after it, the cooldown counts down by one per call.
        super.m_8119_();
        
        if (this.buildCooldown > 0) {
            this.buildCooldown--;
            
            // Navigation is reissued on every call during the cooldown, not just once. It aims at
            // the block centre (+0.5 on X and Z) so the builder steps onto the freshly placed
            // block.
            if (this.moveTargetPos != null) {
                this.m_21573_().m_26519_(
                    this.moveTargetPos.m_123341_() + 0.5,
                    this.moveTargetPos.m_123342_(),
                    this.moveTargetPos.m_123343_() + 0.5,
                    1.0D
                );
            }
        } else {
            // This reset runs on every call with a zero cooldown, which also clears a stale
            // isPlacingBlock left behind by an interrupted goal.
            this.moveTargetPos = null;
            this.isPlacingBlock = false;
        }
    }
    
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // The parent computes the result with half of the given multiplier.
        return super.m_142535_(fallDistance, multiplier * 0.5F, source);
    }
    
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Ignores the block and plays the mod step sound at volume 0.15 and pitch 1.0.
        this.m_5496_(ModSounds.ZOMBIE_BUILDER_STEP.get(), 0.15F, 1.0F);
    }
    
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ZOMBIE_BUILDER_AMBIENT.get();
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.ZOMBIE_BUILDER_HURT.get();
    }
    
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ZOMBIE_BUILDER_DEATH.get();
    }
    
    @Override
    protected boolean m_7593_() {
        return false;
    }
    
    @Override
    public boolean m_34329_() {
        return false;
    }
    
    /**
     * Counts any living entity whose box intersects the unit cell, this builder included.
     * canPlaceBlockAt uses it so that a block is never set inside anyone.
     */
    private boolean isEntityColliding(BlockPos pos) {
        AABB blockBounds = new AABB(pos);
        
        List<LivingEntity> entities = this.m_9236_().m_45976_(
            LivingEntity.class,
            blockBounds
        );
        
        return !entities.isEmpty();
    }
    
    /**
     * The same test with this builder excluded. BuildUpGoal's pre-check needs it because the cell
     * it checks is the one the builder currently stands in.
     */
    private boolean isOtherEntityColliding(BlockPos pos) {
        AABB blockBounds = new AABB(pos);
        
        List<LivingEntity> entities = this.m_9236_().m_6443_(
            LivingEntity.class,
            blockBounds,
            entity -> entity != this
        );
        
        return !entities.isEmpty();
    }
    
    /**
     * Compares squared horizontal distance only and ignores Y. For example, dx 3 and dz 2 give 13
     * < 16, so the target is in range for 4; dx 3 and dz 3 give 18, so it is not.
     */
    private boolean isCloseEnough(LivingEntity target, int range) {
        double dx = this.m_20185_() - target.m_20185_();
        double dz = this.m_20189_() - target.m_20189_();
        
        return (dx * dx + dz * dz) < (range * range);
    }
    
    private boolean isBelowTarget(LivingEntity target) {
        return this.m_20186_() < target.m_20186_();
    }
    
    /**
     * Requires the target to be more than 1.5 higher: 1.0 fails and 2.0 passes. Any target that
     * passes is also below-target by isBelowTarget.
     */
    private boolean isTargetHighEnough(LivingEntity target) {
        double diffY = target.m_20186_() - this.m_20186_();
        return diffY > 1.5;
    }
    
    /**
     * Consults only the block state's own predicate, not the configured list and not entity
     * collisions. Headroom and the bridge checks use it as their open-cell test.
     */
    private boolean canPlaceBlock(BlockPos pos) {
        return this.m_9236_().m_8055_(pos).m_60795_();
    }
    
    /**
     * The cache compares list identity with !=, not contents, so only a different list object
     * triggers a rebuild.
     */
    private Set<String> getReplaceableBlocks() {
        List<? extends String> currentList = BelveToConfig.COMMON.replaceableBlocks.get();
        
        if (cachedReplaceableBlocks == null || lastKnownList != currentList) {
            cachedReplaceableBlocks = new HashSet<>(currentList);
            lastKnownList = currentList;
        }
        
        return cachedReplaceableBlocks;
    }
    
    /**
     * Final check before a placement: the block must be on the replaceable list, and the cell must
     * hold no living entity, the builder included.
     */
    private boolean canPlaceBlockAt(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        // Ids are registry keys in namespace:path form and must match config entries exactly.
        String blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString();
        
        if (!getReplaceableBlocks().contains(blockId)) {
            return false;
        }
        
        if (isEntityColliding(pos)) {
            return false;
        }
        
        return true;
    }
    
    private boolean canPlaceBlockAtForPrepare(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        String blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString();
        
        if (!getReplaceableBlocks().contains(blockId)) {
            return false;
        }
        
        if (isOtherEntityColliding(pos)) {
            return false;
        }
        
        return true;
    }
    
    private void placeBlock(BlockPos pos) {
        // Overwrites the cell with the block's default state, plays a sound at the position and
        // performs a main-hand action.
        this.m_9236_().m_46597_(pos, BUILD_BLOCK.m_49966_());
        this.m_9236_().m_5594_(null, pos, SoundEvents.f_11996_, SoundSource.BLOCKS, 0.6F, 0.8F);
        this.m_6674_(InteractionHand.MAIN_HAND);
    }
    
    private boolean hasSpaceAbove() {
        AABB bb = this.m_20191_();
        
        // Flooring the maximum minus 0.01 stops a box edge that lies exactly on a block boundary
        // from counting the next column. For example, X from 10.0 to 11.0 gives minX 10 and maxX
        // floor(10.99) = 10.
        int minX = (int) Math.floor(bb.f_82288_);
        int maxX = (int) Math.floor(bb.f_82291_ - 0.01);
        int minZ = (int) Math.floor(bb.f_82290_);
        int maxZ = (int) Math.floor(bb.f_82293_ - 0.01);
        
        // For each of the four corner columns, the cells 2 and 3 above the foot block are tested,
        // eight cells in all. Every one must pass.
        int y = this.m_20183_().m_123342_() + 2;
        
        return canPlaceBlock(new BlockPos(minX, y, minZ)) &&
               canPlaceBlock(new BlockPos(maxX, y, minZ)) &&
               canPlaceBlock(new BlockPos(minX, y, maxZ)) &&
               canPlaceBlock(new BlockPos(maxX, y, maxZ)) &&
               canPlaceBlock(new BlockPos(minX, y + 1, minZ)) &&
               canPlaceBlock(new BlockPos(maxX, y + 1, minZ)) &&
               canPlaceBlock(new BlockPos(minX, y + 1, maxZ)) &&
               canPlaceBlock(new BlockPos(maxX, y + 1, maxZ));
    }
    
    /**
     * Climbs straight up: after PLACE_DELAY ticks it places a block in the cell the builder stood
     * in at the start, then steers the builder onto that block.
     */
    class BuildUpGoal extends Goal {
        private final BelveToEntity builder;
        private int placeDelay = 0;
        private BlockPos placePos = null;
        
        public BuildUpGoal(BelveToEntity builder) {
            this.builder = builder;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        }
        
        @Override
        public boolean m_8036_() {
            if (builder.buildCooldown > 0) return false;
            if (builder.isPlacingBlock) return false;
            
            LivingEntity target = builder.m_5448_();
            if (target == null) return false;
            if (target instanceof Player player && player.m_7500_()) return false;
            
            // The target must be within 4 blocks horizontally, more than 1.5 higher, and the
            // builder needs headroom.
            if (!builder.isCloseEnough(target, BUILD_UP_RANGE)) return false;
            if (!builder.isBelowTarget(target)) return false;
            if (!builder.isTargetHighEnough(target)) return false;
            if (!hasSpaceAbove()) return false;
            
            BlockPos checkPos = builder.m_20183_();
            // Uses the self-excluding test, because the builder occupies this cell at this point.
            if (!builder.canPlaceBlockAtForPrepare(checkPos)) return false;
            
            return true;
        }
        
        @Override
        public boolean m_8045_() {
            // Runs until PLACE_DELAY ticks have passed or until tick clears placePos.
            return this.placeDelay < PLACE_DELAY && this.placePos != null;
        }
        
        @Override
        public void m_8056_() {
            builder.isPlacingBlock = true;
            // The foot cell is captured here, so later movement does not change where the block
            // goes.
            this.placePos = builder.m_20183_();
            builder.m_21569_().m_24901_();
            this.placeDelay = 0;
        }
        
        @Override
        public void m_8037_() {
            if (this.placePos == null) return;
            
            this.placeDelay++;
            
            // The attempt uses canPlaceBlockAt, which counts the builder itself, so the block goes
            // in only if the builder has left the cell by then. Either way placePos is cleared,
            // which ends the goal.
            if (this.placeDelay >= PLACE_DELAY) {
                if (builder.canPlaceBlockAt(this.placePos)) {
                    builder.placeBlock(this.placePos);
                    // The cooldown is the configured base plus a random term with bound 6.
                    builder.buildCooldown = BelveToConfig.COMMON.buildCooldownMax.get() + builder.f_19796_.m_188503_(6);
                    builder.moveTargetPos = this.placePos.m_7494_();
                }
                
                this.placePos = null;
                builder.isPlacingBlock = false;
            }
        }
        
        @Override
        public void m_8041_() {
            // Runs on any stop, including interruption by a higher-priority goal, so this goal
            // never leaves isPlacingBlock stuck.
            this.placePos = null;
            this.placeDelay = 0;
            builder.isPlacingBlock = false;
        }
    }
    
    /**
     * Builds a staircase toward a target that is higher and 4 to 64 blocks away horizontally. It
     * alternates between two kinds of placement, tracked in state.
     */
    class BuildUpBridgeGoal extends Goal {
        private final BelveToEntity builder;
        /**
         * 0 means the next block is a step at foot level in front; 1 means a block one level lower
         * in front. The value flips after each run whether or not the placement succeeded.
         */
        private int state = 0;
        
        public BuildUpBridgeGoal(BelveToEntity builder) {
            this.builder = builder;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        }
        
        @Override
        public boolean m_8036_() {
            if (builder.buildCooldown > 0) return false;
            if (builder.isPlacingBlock) return false;
            
            LivingEntity target = builder.m_5448_();
            if (target == null) return false;
            if (target instanceof Player player && player.m_7500_()) return false;
            
            if (!builder.isCloseEnough(target, BUILD_UP_BRIDGE_RANGE)) return false;
            if (builder.isCloseEnough(target, BUILD_UP_RANGE)) return false;
            
            if (!builder.isBelowTarget(target)) return false;
            if (!builder.isTargetHighEnough(target)) return false;
            
            double dx = target.m_20185_() - builder.m_20185_();
            double dz = target.m_20189_() - builder.m_20189_();
            
            int facingX = 0;
            int facingZ = 0;
            
            // Picks the dominant horizontal axis, with ties going to Z. For example, dx 3 and dz
            // -5 give facingZ -1 and facingX 0.
            if (Math.abs(dx) > Math.abs(dz)) {
                facingX = dx > 0 ? 1 : -1;
            } else {
                facingZ = dz > 0 ? 1 : -1;
            }
            
            // Checks the same cell that start will use for the current state, so the goal is
            // chosen only when that placement is possible.
            if (this.state == 0) {
                BlockPos placePos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
                return builder.canPlaceBlockAt(placePos);
            } else {
                BlockPos forwardPos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
                BlockPos placePos = forwardPos.m_7495_();
                return builder.canPlaceBlockAt(placePos);
            }
        }
        
        @Override
        public boolean m_8045_() {
            // One-shot: all of the work happens in start.
            return false;
        }
        
        @Override
        public void m_8056_() {
            builder.isPlacingBlock = true;
            
            LivingEntity target = builder.m_5448_();
            if (target == null) {
                builder.isPlacingBlock = false;
                return;
            }
            
            double dx = target.m_20185_() - builder.m_20185_();
            double dz = target.m_20189_() - builder.m_20189_();
            
            int facingX = 0;
            int facingZ = 0;
            
            if (Math.abs(dx) > Math.abs(dz)) {
                facingX = dx > 0 ? 1 : -1;
            } else {
                facingZ = dz > 0 ? 1 : -1;
            }
            
            if (this.state == 0) {
                BlockPos placePos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
                
                if (builder.canPlaceBlockAt(placePos)) {
                    builder.placeBlock(placePos);
                    builder.moveTargetPos = placePos.m_7494_();
                    builder.buildCooldown = BelveToConfig.COMMON.buildCooldownMax.get() + builder.f_19796_.m_188503_(5);
                } else {
                    // A failed placement still imposes a 10-tick cooldown, which also pauses melee
                    // and strolling.
                    builder.buildCooldown = 10;
                }
                
                // Trace: the step lands at y0 and the builder climbs to y0+1. The next run then
                // places forward and one down, at y0, giving a flat tread before the following
                // step.
                this.state = 1;
            } else {
                BlockPos forwardPos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
                BlockPos placePos = forwardPos.m_7495_();
                
                if (builder.canPlaceBlockAt(placePos)) {
                    builder.placeBlock(placePos);
                    builder.moveTargetPos = placePos.m_7494_();
                    builder.buildCooldown = BelveToConfig.COMMON.buildCooldownMax.get() + builder.f_19796_.m_188503_(5);
                } else {
                    builder.buildCooldown = 10;
                }
                
                this.state = 0;
            }
            
            builder.isPlacingBlock = false;
        }
        
        @Override
        public void m_8041_() {
            builder.isPlacingBlock = false;
        }
    }
    
    /**
     * Builds in the cell ahead of the builder toward a target within 64 blocks horizontally. The
     * cell is two below foot level when the builder is higher than the target, otherwise one
     * below.
     */
    class BuildBridgeGoal extends Goal {
        private final BelveToEntity builder;
        
        public BuildBridgeGoal(BelveToEntity builder) {
            this.builder = builder;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }
        
        @Override
        public boolean m_8036_() {
            if (builder.buildCooldown > 0) return false;
            if (builder.isPlacingBlock) return false;
            
            LivingEntity target = builder.m_5448_();
            if (target == null) return false;
            if (!builder.isCloseEnough(target, BUILD_BRIDGE_RANGE)) return false;
            
            double dx = target.m_20185_() - builder.m_20185_();
            double dz = target.m_20189_() - builder.m_20189_();
            
            int facingX = 0;
            int facingZ = 0;
            
            if (Math.abs(dx) > Math.abs(dz)) {
                facingX = dx > 0 ? 1 : -1;
            } else {
                facingZ = dz > 0 ? 1 : -1;
            }
            
            BlockPos forwardPos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
            
            if (builder.m_20186_() > target.m_20186_()) {
                // Builder above the target: the candidate cell is two below the forward cell,
                // which lowers the path toward the target.
                BlockPos placePos = forwardPos.m_6625_(2);
                
                double placeDx = placePos.m_123341_() + 0.5 - target.m_20185_();
                double placeDz = placePos.m_123343_() + 0.5 - target.m_20189_();
                double horizontalDist = Math.sqrt(placeDx * placeDx + placeDz * placeDz);
                
                // Rejects a spot within 1.0 block horizontally of the target, such as one directly
                // over it.
                if (horizontalDist < 1.0) {
                    return false;
                }
                
                Set<String> replaceable = BelveToEntity.this.getReplaceableBlocks();
                // All four cells beneath the candidate must be on the replaceable list, otherwise
                // the goal is not chosen.
                for (int i = 1; i <= 4; i++) {
                    BlockPos checkPos = placePos.m_6625_(i);
                    String blockId = ForgeRegistries.BLOCKS.getKey(
                        builder.m_9236_().m_8055_(checkPos).m_60734_()
                    ).toString();
                    if (!replaceable.contains(blockId)) {
                        return false;
                    }
                }
                
                // belowPos is the same cell as placePos here, so the candidate cell and the one
                // under it must both pass canPlaceBlock.
                BlockPos belowPos = forwardPos.m_6625_(2);
                BlockPos belowPos2 = belowPos.m_7495_();
                
                return builder.canPlaceBlock(belowPos) && builder.canPlaceBlock(belowPos2);
            }
            
            // Otherwise the cell level with the builder's supporting block in front, and the cell
            // below it, must both pass canPlaceBlock, which describes a gap ahead.
            BlockPos belowPos = forwardPos.m_7495_();
            BlockPos belowPos2 = belowPos.m_7495_();
            
            return builder.canPlaceBlock(belowPos) && builder.canPlaceBlock(belowPos2);
        }
        
        @Override
        public void m_8056_() {
            builder.isPlacingBlock = true;
            
            LivingEntity target = builder.m_5448_();
            if (target == null) {
                builder.isPlacingBlock = false;
                return;
            }
            
            double dx = target.m_20185_() - builder.m_20185_();
            double dz = target.m_20189_() - builder.m_20189_();
            
            int facingX = 0;
            int facingZ = 0;
            
            if (Math.abs(dx) > Math.abs(dz)) {
                facingX = dx > 0 ? 1 : -1;
            } else {
                facingZ = dz > 0 ? 1 : -1;
            }
            
            BlockPos forwardPos = builder.m_20183_().m_7918_(facingX, 0, facingZ);
            
            BlockPos placePos;
            // Repeats the height choice made in canUse, so the same cell is used for the
            // placement.
            if (builder.m_20186_() > target.m_20186_()) {
                placePos = forwardPos.m_6625_(2);
            } else {
                placePos = forwardPos.m_7495_();
            }
            
            // A failed placement sets no cooldown here, unlike the other building goals, so this
            // goal may be chosen again at the next evaluation.
            if (builder.canPlaceBlockAt(placePos)) {
                builder.placeBlock(placePos);
                builder.buildCooldown = BelveToConfig.COMMON.buildCooldownMax.get() + builder.f_19796_.m_188503_(5);
                builder.moveTargetPos = placePos.m_7494_();
            }
            
            builder.isPlacingBlock = false;
        }
        
        @Override
        public boolean m_8045_() {
            // One-shot: all of the work happens in start.
            return false;
        }
    }
    
    /**
     * Melee that cannot start during the cooldown and, if it is already running, skips its
     * per-tick work until the cooldown ends, so chasing does not override the build steering.
     */
    class CustomMeleeAttackGoal extends MeleeAttackGoal {
        private final BelveToEntity builder;
        
        public CustomMeleeAttackGoal(BelveToEntity builder, double speed, boolean useLongMemory) {
            super(builder, speed, useLongMemory);
            this.builder = builder;
        }
        
        @Override
        public boolean m_8036_() {
            if (builder.buildCooldown > 0) {
                return false;
            }
            return super.m_8036_();
        }
        
        @Override
        public void m_8037_() {
            if (builder.buildCooldown > 0) {
                return;
            }
            super.m_8037_();
        }
    }
    
    /**
     * Stroll that neither starts nor continues while a block is being placed or the cooldown runs,
     * which leaves movement to the build steering.
     */
    class CustomRandomStrollGoal extends RandomStrollGoal {
        private final BelveToEntity builder;
        
        public CustomRandomStrollGoal(BelveToEntity builder, double speed) {
            super(builder, speed);
            this.builder = builder;
        }
        
        @Override
        public boolean m_8036_() {
            if (builder.isPlacingBlock) {
                return false;
            }
            if (builder.buildCooldown > 0) {
                return false;
            }
            return super.m_8036_();
        }
        
        @Override
        public boolean m_8045_() {
            if (builder.isPlacingBlock) {
                return false;
            }
            if (builder.buildCooldown > 0) {
                return false;
            }
            return super.m_8045_();
        }
    }
}
