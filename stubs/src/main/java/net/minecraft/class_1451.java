// Stand-in for Minecraft's CatEntity.
package net.minecraft;

public class class_1451 extends class_1308 {
    private boolean tamed;

    public class_1451(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    /**
     * Registers only a flee goal, whereas Minecraft's cat registers many more.
     */
    protected void method_5959() { field_6201.method_6277(4, new class_1338()); }

    public boolean method_6181() { return tamed; }
    public void method_6173(boolean tamed) { this.tamed = tamed; }
}
