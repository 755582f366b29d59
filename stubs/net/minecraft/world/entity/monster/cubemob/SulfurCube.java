// Stand-in for the game's Sulfur Cube.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SulfurCube extends AbstractCubeMob {
    public float bbHeight = 2.0F;
    public boolean bodyItem;

    public SulfurCube(EntityType<? extends SulfurCube> type, Level level) { super(type, level); }

    public boolean hasBodyItem() { return bodyItem; }
}
