// Stand-in for the game's mob base class.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob {
    /**
     * Ignores both arguments, whereas the game's entity constructors store the type and the level.
     */
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { }
}
