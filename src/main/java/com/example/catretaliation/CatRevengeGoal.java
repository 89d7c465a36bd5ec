/*
 * Extends class_1399 for class_1451. It blocks method_6264 at difficulty class_1267.field_5801 or
 * when the entity is method_6181(). On method_6269 it passes the method_6065() attacker through
 * method_5980 to other qualifying class_1451 within 10 blocks.
 */
package com.example.catretaliation;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1309;
import net.minecraft.class_1399;
import net.minecraft.class_1451;

public class CatRevengeGoal extends class_1399 {

    private final class_1451 cat;

    public CatRevengeGoal(class_1451 cat) {
        super(cat);
        this.cat = cat;
    }

    @Override
    public boolean method_6264() {
        if (cat.method_37908().method_8407() == class_1267.field_5801) return false;
        if (cat.method_6181()) return false;
        // The superclass decides only after both early exits pass.
        return super.method_6264();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        spreadRevengeToNearbyCats();
    }

    private void spreadRevengeToNearbyCats() {
        class_1309 attacker = cat.method_6065();
        // If no attacker is recorded, the spread is skipped.
        if (attacker == null) return;

        List<class_1451> nearbyCats = cat.method_37908().method_8390(
                class_1451.class,
                cat.method_5829().method_1014(10.0),
                nearby -> nearby != cat
                        && !nearby.method_6181()
                        && nearby.method_37908().method_8407() != class_1267.field_5801
        );

        for (class_1451 ally : nearbyCats) {
            ally.method_5980(attacker);
        }
    }
}
