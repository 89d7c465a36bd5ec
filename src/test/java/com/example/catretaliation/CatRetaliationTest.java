/*
 * Drives the mod through real damage calls on imitation entities and checks cat targets, player
 * health, particles, config values and registered goals. Cats at x = 2, 9, 20 and 3 share one
 * world with a player at the origin. The cat named peaceful sits alone in a world whose difficulty
 * is field_5801. The accessor casts work only once the mixins are applied to the loaded classes.
 */
package com.example.catretaliation;

import static org.junit.Assert.*;

import com.example.catretaliation.mixin.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.Test;

public class CatRetaliationTest {
    class_3218 world = new class_3218();
    class_1657 player = new class_1657(world, 0, 64, 0);
    /**
     * Seen from hurt at x = 2, near is 7 blocks away, far 18 and tamed 1, so near is inside the
     * ten-block radius and far is not. Tamed is left out by taming, not by distance.
     */
    class_1451 hurt = cat(2), near = cat(9), far = cat(20), tamed = cat(3);
    class_1451 peaceful = new class_1451(new class_3218(), 0, 64, 0);

    {
        tamed.method_6173(true);
        peaceful.method_37908().difficulty = class_1267.field_5801;
    }

    class_1451 cat(double x) { return new class_1451(world, x, 64, 0); }

    void hit(class_1309 target, class_1297 attacker) { target.method_64397(world, new class_1282(attacker), 3); }

    void assertHurtAndNearTarget(class_1309 target) {
        assertEquals(Arrays.asList(target, target, null, null, null), Arrays.asList(hurt.method_5968(),
                near.method_5968(), far.method_5968(), tamed.method_5968(), peaceful.method_5968()));
    }

    @Test
    public void configIsReadAndABrokenOneKeepsTheDefaults() throws Exception {
        Path file = Path.of("config", "catretaliation.json");
        Files.writeString(file, "{\"attackDamage\": 5.0}");
        ConfigManager.load();
        assertEquals(5, ConfigManager.get().attackDamage, 0);
        Files.writeString(file, "{");
        ConfigManager.load();
        // The truncated JSON makes Gson throw, so load() falls back to the default damage of 2.
        assertEquals(2, ConfigManager.get().attackDamage, 0);
        Files.delete(file);
        ConfigManager.load();
        assertTrue(Files.exists(file));
    }

    @Test
    public void hurtUntamedCatAndThoseWithinTenBlocksTargetALivingAttackerOutsidePeaceful() {
        hit(peaceful, player);
        hit(tamed, player);
        // A non-living source entity leaves the recorded attacker unset, so no cat reacts.
        hit(hurt, new class_1297(world, 1, 64, 0));
        assertHurtAndNearTarget(null);
        hit(hurt, player);
        assertHurtAndNearTarget(player);
    }

    @Test
    public void revengeGoalStartsOnATickForUntamedCatsOutsidePeacefulAndSpreadsTheAttacker() {
        for (class_1451 cat : List.of(peaceful, tamed, hurt)) hit(cat, player);
        // Clearing the targets set by the damage event shows that the ticks below set them again
        // through the revenge goal.
        hurt.method_5980(null);
        near.method_5980(null);
        for (class_1451 cat : List.of(peaceful, tamed, hurt)) cat.method_5773();
        assertHurtAndNearTarget(player);
    }

    @Test
    public void untamedCatHitsOnPlayersAreReplacedWithScratchOrBiteParticles() {
        CatConfig config = ConfigManager.get();
        // Edits the shared static config in place, so these values last until the next load().
        config.attackDamage = 7;
        config.scratchChance = 1;
        hit(player, hurt);
        config.scratchChance = 0;
        hit(player, hurt);
        hit(player, tamed);
        // 20 − 7 − 7 − 3 = 3: both untamed hits deal the configured 7, while the tamed cat's hit
        // keeps its own 3.
        assertEquals(3, player.method_6032(), 0);
        assertEquals(List.of(new class_2390(0xCC2200, 1.2f), class_2398.field_11205,
                new class_2390(0x880000, 1.5f), class_2398.field_11209), world.particles);
    }

    @Test
    public void mixinSwapsTheFleeGoalForAttackGoalsAndAddsTheRevengeGoal() {
        MobEntityAccessor mob = (MobEntityAccessor) hurt;
        assertEquals("[class_1359 2, class_1366 3][CatRevengeGoal 1]",
                goals(mob.catretaliation$getGoalSelector()) + goals(mob.catretaliation$getTargetSelector()));
    }

    static String goals(class_1355 selector) {
        return ((GoalSelectorAccessor) selector).catretaliation$getGoals().stream()
                .map(goal -> goal.method_19058().getClass().getSimpleName() + " " + goal.priority()).toList().toString();
    }
}
