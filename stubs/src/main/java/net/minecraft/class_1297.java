// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final double x, y, z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x; this.y = y; this.z = z;
        world.entities.add(this);
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * Fixed at 1.8 for every entity, whereas Minecraft uses each type's own height.
     */
    public float method_17682() { return 1.8f; }
    public class_238 method_5829() { return new class_238(x - .3, y, z - .3, x + .3, y + method_17682(), z + .3); }
}
