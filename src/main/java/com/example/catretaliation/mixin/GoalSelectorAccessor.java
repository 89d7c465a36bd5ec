/*
 * Mixin accessor that returns class_1355's field_6461 set, so CatEntityMixin can remove entries
 * from that set itself.
 */
package com.example.catretaliation.mixin;

import java.util.Set;

import net.minecraft.class_1355;
import net.minecraft.class_4135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1355.class)
public interface GoalSelectorAccessor {

    @Accessor("field_6461")
    Set<class_4135> catretaliation$getGoals();
}
