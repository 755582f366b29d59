/*
 * Applies a render state's stored rotation to a PoseStack, pivoting about a point set by the
 * bounding box height.
 */
package dev.evveno.gettheballrolling.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.state.SulfurCubeRenderState;

import org.joml.Quaternionf;
import org.jspecify.annotations.NonNull;

public interface QuatfRotatableState {
    public Quaternionf gettheballrolling$getRotation();

    public void gettheballrolling$setRotation(Quaternionf rotation);

    public default void rotate(@NonNull SulfurCubeRenderState state, @NonNull PoseStack poseStack) {
        // Translating, rotating and translating back makes the rotation pivot half the box height
        // below the current origin, for example 0.5 below for a height of 1.0.
        poseStack.translate(0.0F, -state.boundingBoxHeight / 2.0f, 0.0F);
        poseStack.mulPose(this.gettheballrolling$getRotation());
        poseStack.translate(0.0F, state.boundingBoxHeight / 2.0f, 0.0F);
    }
}
