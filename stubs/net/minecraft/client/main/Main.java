// Stand-in for the game's start.
package net.minecraft.client.main;

import net.minecraft.client.renderer.entity.SulfurCubeRenderer;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class Main {
    public final SulfurCube cube = new SulfurCube(null, null);

    /**
     * The game's Main launches the client; this one only prints one pose per argument.
     */
    public static void main(String[] args) {
        var main = new Main();
        for (var arg : args) System.out.println(arg + "\n" + main.tick(arg));
    }

    public Matrix4f tick(String arg) {
        var parts = arg.split(",");
        cube.bodyItem = parts.length < 3;
        cube.deltaMovement = new Vec3(Double.parseDouble(parts[0]), 0, Double.parseDouble(parts[1]));
        cube.tick();
        return new SulfurCubeRenderer().render(cube, 0.5F);
    }
}
