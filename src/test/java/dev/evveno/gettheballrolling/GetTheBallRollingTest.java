/*
 * Drives the game through Main.tick and checks the cube's rotation quaternion: it grows while the
 * cube rolls, holds when motion stops, then falls to zero, and the drawn pose blends the previous
 * and current rotations.
 */
package dev.evveno.gettheballrolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.evveno.gettheballrolling.util.QuatfRotatable;

import net.minecraft.client.main.Main;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.junit.Test;

public class GetTheBallRollingTest {
    private final Main main = new Main();
    private final QuatfRotatable quat = (QuatfRotatable) main.cube;

    /**
     * Returns the angle in radians after the given number of ticks; with a count of 0 it only
     * reads the angle.
     */
    private float tick(String arg, int times) {
        for (int i = 0; i < times; i++) main.tick(arg);
        return quat.gettheballrolling$getRotation().angle();
    }

    @Test
    public void rollsThenSettles() {
        float first = tick("0.3,0", 1);
        float second = tick("0.3,0", 1);
        assertTrue(first > 0.1F && second > first + 0.1F);
        // After 121 idle ticks the angle must be exactly unchanged, with a tolerance of 0.
        assertEquals(second, tick("0,0", 121), 0);
        assertEquals(0, tick("0,0", 30), 0.01F);
        tick("0.3,0", 1);
        // A third field clears the body item, and then even a cube moving at 0.3 settles to zero
        // within 30 ticks.
        assertEquals(0, tick("0.3,0,-", 30), 0.01F);
    }

    @Test
    public void drawsBlendAboutCentre() {
        var pose = main.tick("0.3,0");
        // Summing the two quaternions and normalizing gives their midway blend, which matches the
        // partialTick of 0.5 that Main.tick uses.
        var blend = new Quaternionf(quat.gettheballrolling$getPrevRotation()).add(quat.gettheballrolling$getRotation()).normalize();
        assertTrue(pose.equals(new Matrix4f().translate(0, -1, 0).rotate(blend).translate(0, 1, 0), 1e-5F));
    }
}
