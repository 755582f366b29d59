/*
 * Adds current and previous rotation quaternions and an idle counter to each SulfurCube, exposed
 * through QuatfRotatable so its static tickQuat can roll them. The hook overridden from the parent
 * mixin hands the cube over to tickQuat.
 */
package dev.evveno.gettheballrolling.mixin;

import dev.evveno.gettheballrolling.util.QuatfRotatable;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.level.Level;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SulfurCube.class)
public abstract class SulfurCubeMixin extends AbstractCubeMobMixin implements QuatfRotatable {
    /**
     * Start point for interpolation; tickQuat copies the current rotation here before changing it.
     */
    @Unique
    public Quaternionf prevRotation = new Quaternionf();
    @Unique
    public Quaternionf rotation = new Quaternionf();
    @Unique
    public int idleTime = 0;

    protected SulfurCubeMixin(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void gettheballrolling$tickTail(CallbackInfo ci) {
        // The cast through Object is needed because the mixin class only becomes a SulfurCube once
        // it is merged at runtime.
        QuatfRotatable.tickQuat((SulfurCube) (Object) this);
    }

    @Override
    public Quaternionf gettheballrolling$getRotation() {
        return this.rotation;
    }

    @Override
    public Quaternionf gettheballrolling$getPrevRotation() {
        return this.prevRotation;
    }

    /**
     * Copies into the held instance instead of replacing it, so quaternions already returned by
     * the getters stay live.
     */
    @Override
    public void gettheballrolling$setRotation(Quaternionf rotation) {
        this.rotation.set(rotation);
    }

    @Override
    public void gettheballrolling$setPrevRotation(Quaternionf rotation) {
        this.prevRotation.set(rotation);
    }

    @Override
    public int gettheballrolling$getIdleTime() {
        return this.idleTime;
    }

    @Override
    public void gettheballrolling$setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }
}
