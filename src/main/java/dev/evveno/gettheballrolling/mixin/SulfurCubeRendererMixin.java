/*
 * Carries the cube's rotation into each frame's pose: extractRenderState copies the interpolated
 * rotation from the cube onto the render state, and scale, which render calls afterwards with that
 * same state, applies it to the pose stack, so the state is the only link between the two calls.
 */
package dev.evveno.gettheballrolling.mixin;

import dev.evveno.gettheballrolling.util.QuatfRotatable;
import dev.evveno.gettheballrolling.util.QuatfRotatableState;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.SulfurCubeRenderer;
import net.minecraft.client.renderer.entity.state.SulfurCubeRenderState;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SulfurCubeRenderer.class)
public class SulfurCubeRendererMixin {
    /**
     * TAIL lets the original extraction fill the state first; the rotation is sampled at the
     * frame's partialTick, which is 0.5 in the test harness.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void gettheballrolling$extractRenderState(SulfurCube cube, SulfurCubeRenderState state, float partialTick, CallbackInfo ci) {
        ((QuatfRotatableState) state).gettheballrolling$setRotation(((QuatfRotatable) cube).gettheballrolling$getRotation(partialTick));
    }

    /**
     * HEAD puts the rotation into the pose before scale's own body runs; for a cube 2 high the
     * test expects translate(0,-1,0), then the rotation, then translate(0,1,0), which is a turn
     * about the cube's centre.
     */
    @Inject(method = "scale", at = @At("HEAD"))
    private void gettheballrolling$scale(SulfurCubeRenderState state, PoseStack poseStack, CallbackInfo ci) {
        ((QuatfRotatableState) state).rotate(state, poseStack);
    }
}
