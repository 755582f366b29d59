// Stand-in for the game's Sulfur Cube render state.
package net.minecraft.client.renderer.entity.state;

public class SulfurCubeRenderState {
    public float boundingBoxHeight;
}
