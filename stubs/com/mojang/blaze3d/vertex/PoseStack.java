// Stand-in for the game's pose stack: one pose matrix.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack extends Matrix4f {
    public void mulPose(Quaternionf rotation) { rotate(rotation); }
}
