// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private class_1309 target;

    public class_1308(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
        method_5959();
    }

    protected void method_5959() {}
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1309 method_5968() { return target; }

    /**
     * Only runs both goal selectors, unlike Minecraft's much fuller tick.
     */
    public void method_5773() { field_6201.method_6275(); field_6185.method_6275(); }
}
