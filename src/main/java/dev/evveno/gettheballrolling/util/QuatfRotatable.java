/*
 * Rolls a sulfur cube's stored quaternion with its horizontal movement and eases it back upright
 * when the cube has no body item or stays still. tickQuat mutates the quaternions the getters
 * return in place, so implementers must return their live instances.
 */
package dev.evveno.gettheballrolling.util;

import com.mojang.math.Axis;

import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface QuatfRotatable {
    public int gettheballrolling$getIdleTime();

    public void gettheballrolling$setIdleTime(int idleTime);

    public Quaternionf gettheballrolling$getRotation();

    public Quaternionf gettheballrolling$getPrevRotation();

    public void gettheballrolling$setRotation(Quaternionf rotation);

    public void gettheballrolling$setPrevRotation(Quaternionf rotation);

    public static void tickQuat(SulfurCube cube) {
        if (!(cube instanceof QuatfRotatable quat)) return;
        // Saved first so that prev and current span one call, which the delta overload
        // interpolates between.
        quat.gettheballrolling$getPrevRotation().set(quat.gettheballrolling$getRotation());

        // Without a body item the cube eases back to its upright rotation
        if (!cube.hasBodyItem()) {
            quat.gettheballrolling$getRotation().slerp(new Quaternionf(), 0.35F);
            return;
        }
        // Old minus current position, so this points opposite the horizontal movement.
        var direction = new Vec3(cube.xOld - cube.getX(), 0, cube.zOld - cube.getZ());
        if (direction.length() > 0.001) {
            // Roll along the horizontal movement, relative to the body's yaw
            var targetDirection = new Vector3f((float) direction.x, 0, (float) -direction.z);
            targetDirection.rotate(Axis.YP.rotationDegrees(-cube.getYRot()));
            var rotationQuat = new Quaternionf().rotateTo(new Vector3f(0, 1, 0), targetDirection);
            var goal = new Quaternionf().set(rotationQuat).mul(quat.gettheballrolling$getRotation());
            // The blend grows with speed: a step of 0.15 blocks gives a factor of 0.1.
            quat.gettheballrolling$getRotation().slerp(goal, (float) direction.length() / 1.5f);
            quat.gettheballrolling$setIdleTime(0);
        } else {
            // After standing still long enough, settle back upright
            if (quat.gettheballrolling$getIdleTime() > 120) {
                quat.gettheballrolling$getRotation().slerp(new Quaternionf(), 0.35F);
            } else {
                quat.gettheballrolling$setIdleTime(quat.gettheballrolling$getIdleTime() + 1);
            }
        }
    }

    public default Quaternionf gettheballrolling$getRotation(float delta) {
        // Copies prev first so the stored quaternion is left unchanged; a delta of 0 gives prev
        // and 1 gives current.
        return new Quaternionf(gettheballrolling$getPrevRotation())
                .nlerp(gettheballrolling$getRotation(), delta);
    }
}
