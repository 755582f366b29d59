/*
 * Adds a rotation quaternion to each SulfurCubeRenderState so that QuatfRotatableState.rotate can
 * apply it.
 */
package dev.evveno.gettheballrolling.mixin;

import dev.evveno.gettheballrolling.util.QuatfRotatableState;

import net.minecraft.client.renderer.entity.state.SulfurCubeRenderState;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SulfurCubeRenderState.class)
public class SulfurCubeRenderStateMixin implements QuatfRotatableState {
    @Unique
    public Quaternionf rotation = new Quaternionf();

    @Override
    public Quaternionf gettheballrolling$getRotation() {
        return this.rotation;
    }

    /**
     * Copies the components, so later changes to the passed quaternion do not reach this state.
     */
    @Override
    public void gettheballrolling$setRotation(Quaternionf rotation) {
        this.rotation.set(rotation);
    }
}
