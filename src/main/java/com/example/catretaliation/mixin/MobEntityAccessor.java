/*
 * Mixin accessor exposing a mob's two class_1355 fields, field_6201 and field_6185, so their
 * registered goals can be read.
 */
package com.example.catretaliation.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobEntityAccessor {

    @Accessor("field_6201")
    class_1355 catretaliation$getGoalSelector();

    @Accessor("field_6185")
    class_1355 catretaliation$getTargetSelector();
}
