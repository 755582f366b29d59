/*
 * Hooks an empty method onto the end of AbstractCubeMob.tick, so every cube mob gets a call after
 * its own tick work that mixins on subclasses can override.
 */
package dev.evveno.gettheballrolling.mixin;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.cubemob.AbstractCubeMob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractCubeMob.class)
public abstract class AbstractCubeMobMixin extends AgeableMob {
    /**
     * Mixin never runs or merges this constructor; it exists only because extending AgeableMob,
     * the target's superclass, needs one to compile.
     */
    protected AbstractCubeMobMixin(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /**
     * Runs at the end of each tick; SulfurCubeMixin overrides it.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    protected void gettheballrolling$tickTail(CallbackInfo ci) {
    }
}
