// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    /**
     * Only records the effect and drops the position, count, spread and speed.
     */
    public void method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) { particles.add(particle); }
}
