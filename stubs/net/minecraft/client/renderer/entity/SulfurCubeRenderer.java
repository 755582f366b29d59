// Stand-in for the game's Sulfur Cube renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.state.SulfurCubeRenderState;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;

public class SulfurCubeRenderer {
    public PoseStack render(SulfurCube cube, float partialTick) {
        var state = new SulfurCubeRenderState();
        extractRenderState(cube, state, partialTick);
        var poseStack = new PoseStack();
        scale(state, poseStack);
        return poseStack;
    }

    public void extractRenderState(SulfurCube cube, SulfurCubeRenderState state, float partialTick) { state.boundingBoxHeight = cube.bbHeight; }

    protected void scale(SulfurCubeRenderState state, PoseStack poseStack) { }
}
