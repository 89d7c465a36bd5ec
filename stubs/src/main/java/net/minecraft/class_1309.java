// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.*;

public class class_1309 extends class_1297 {
    private float health = 20;
    private class_1309 attacker;

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1309 method_6065() { return attacker; }
    public float method_6032() { return health; }

    public void method_64397(class_3218 world, class_1282 source, float amount) {
        if (!ALLOW_DAMAGE.stream().allMatch(l -> l.allowDamage(this, source, amount))) return;
        health -= amount;
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        // Reports the raw amount twice and never blocked, whereas Minecraft first applies armor
        // and shields.
        AFTER_DAMAGE.forEach(l -> l.afterDamage(this, source, amount, amount, false));
    }
}
