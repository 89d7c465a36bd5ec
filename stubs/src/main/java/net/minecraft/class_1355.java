// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.*;

public class class_1355 {
    private final Set<class_4135> field_6461 = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) { field_6461.add(new class_4135(priority, goal)); }

    public void method_6275() {
        // Ignores priorities and control conflicts, unlike Minecraft's selector.
        field_6461.stream().map(class_4135::method_19058).filter(class_1352::method_6264).forEach(class_1352::method_6269);
    }
}
