/*
 * Appends code at the end of class_1451's method_5959 and reaches both selectors through
 * MobEntityAccessor. It removes every goal whose method_19058() is a class_1338, adds class_1359
 * at priority 2 and class_1366 at priority 3, and installs CatRevengeGoal as the target goal at
 * priority 1.
 */
package com.example.catretaliation.mixin;

import com.example.catretaliation.CatRevengeGoal;

import java.util.Set;

import net.minecraft.class_1338;
import net.minecraft.class_1355;
import net.minecraft.class_1359;
import net.minecraft.class_1366;
import net.minecraft.class_1451;
import net.minecraft.class_4135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1451.class)
public abstract class CatEntityMixin {

    @Inject(method = "method_5959", at = @At("TAIL"))
    private void catretaliation$initGoals(CallbackInfo ci) {
        // Casting through Object is needed because the mixin class is not declared a subtype of
        // class_1451.
        class_1451 cat = (class_1451) (Object) this;

        MobEntityAccessor accessor = (MobEntityAccessor) this;
        class_1355 goalSel = accessor.catretaliation$getGoalSelector();
        class_1355 targetSel = accessor.catretaliation$getTargetSelector();

        // Убираем стандартную цель class_1338 и добавляем атакующие цели
        Set<class_4135> goals = ((GoalSelectorAccessor) goalSel).catretaliation$getGoals();
        // The injection runs at TAIL, so the goals that method_5959 added are already in the live
        // set returned by the accessor and can be removed here.
        goals.removeIf(goal -> goal.method_19058() instanceof class_1338);

        goalSel.method_6277(2, new class_1359(cat, 0.4F));
        goalSel.method_6277(3, new class_1366(cat, 1.5, true));

        targetSel.method_6277(1, new CatRevengeGoal(cat));
    }
}
