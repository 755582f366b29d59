// Stand-in for the game's cube mob.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractCubeMob extends AgeableMob {
    public double x, z, xOld, zOld;
    public float yRot;
    public Vec3 deltaMovement;

    protected AbstractCubeMob(EntityType<? extends AbstractCubeMob> type, Level level) { super(type, level); }

    /**
     * Only shifts the position by deltaMovement; the game's tick also runs physics, collision and
     * AI.
     */
    public void tick() {
        xOld = x;
        zOld = z;
        x += deltaMovement.x;
        z += deltaMovement.z;
    }

    public double getX() { return x; }

    public double getZ() { return z; }

    public float getYRot() { return yRot; }
}
