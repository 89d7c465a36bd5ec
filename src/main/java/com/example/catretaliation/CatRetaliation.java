/*
 * Registers two server-side damage hooks once ConfigManager.load() has run. After a class_1451
 * that is not method_6181() is damaged by a class_1309 source entity, it and the other
 * non-method_6181() class_1451 within 10 blocks get that attacker through method_5980. When a
 * class_1657 would take damage from a non-method_6181() class_1451, the hook spawns particles,
 * applies cfg.attackDamage with the same source and cancels the original hit. The ThreadLocal flag
 * links the second hook to its own re-entrant damage call.
 */
package com.example.catretaliation;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatRetaliation implements ModInitializer {

    public static final String MOD_ID = "catretaliation";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared generator that picks the scratch or bite branch in spawnHitParticles.
     */
    private static final Random RANDOM = new Random();

    /**
     * Флаг защиты от рекурсии: true пока мод сам наносит урон игроку.
     * Нужен чтобы ALLOW_DAMAGE не перехватил собственный вызов урона.
     */
    private static final ThreadLocal<Boolean> APPLYING_CAT_DAMAGE =
            ThreadLocal.withInitial(() -> false);

    @Override
    public void onInitialize() {
        // Runs before either handler is registered, because the player-damage handler calls
        // ConfigManager.get() on each intercepted hit.
        ConfigManager.load();

        // --- 1. При любом уроне кошке — переходить в режим мести ---
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            if (!(entity instanceof class_1451 cat)) return;
            if (cat.method_6181()) return;

            class_1937 world = entity.method_37908();
            if (!(world instanceof class_3218 sw)) return;
            // When method_8407() equals class_1267.field_5801, no target is set for the hit entity
            // or its neighbours.
            if (sw.method_8407() == class_1267.field_5801) return;

            class_1297 sourceEntity = source.method_5529();
            // Damage with no source entity, or one that is not a class_1309, returns here, since
            // method_5980 is given a class_1309.
            if (!(sourceEntity instanceof class_1309 attacker)) return;

            cat.method_5980(attacker);

            // The box is grown by 10.0 on every side. The predicate drops the damaged entity
            // itself and every method_6181() one. It does not check difficulty again, because the
            // world was already checked above.
            sw.method_8390(class_1451.class, cat.method_5829().method_1014(10.0),
                    nearby -> nearby != cat && !nearby.method_6181()
            ).forEach(ally -> ally.method_5980(attacker));
        });

        // --- 2. При уроне ИГРОКУ от кошки — отменить и нанести свой урон ---
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Если мод сам вызвал урон — пропускаем без перехвата
            if (APPLYING_CAT_DAMAGE.get()) return true;

            if (!(entity instanceof class_1657 player)) return true;

            class_1297 sourceEntity = source.method_5529();
            if (!(sourceEntity instanceof class_1451 cat)) return true;
            if (cat.method_6181()) return true;

            class_1937 world = entity.method_37908();
            if (!(world instanceof class_3218 sw)) return true;

            CatConfig cfg = ConfigManager.get();

            spawnHitParticles(player, sw, cfg);

            // Наносим СВОЙ урон — ALLOW_DAMAGE не перехватит
            // благодаря флагу APPLYING_CAT_DAMAGE
            APPLYING_CAT_DAMAGE.set(true);
            try {
                // The same source is reused, so the nested ALLOW_DAMAGE call still sees a
                // class_1451 source; only the flag stops it being intercepted again. The amount is
                // always cfg.attackDamage, whatever amount the cancelled hit carried.
                player.method_64397(sw, source, cfg.attackDamage);
            } finally {
                // Resetting in finally keeps an exception from the damage call from leaving the
                // flag true, which would let every later hit on this thread pass unintercepted.
                APPLYING_CAT_DAMAGE.set(false);
            }

            return false; // отменяем урон, уже нанёс сам
        });
    }

    /**
     * Both branches centre the particles on the player's x and z, at 0.7 of method_17682() above
     * method_23318(); a method_17682() of 1.8 places them 1.26 higher.
     */
    private void spawnHitParticles(class_1657 player, class_3218 world, CatConfig cfg) {
        double px = player.method_23317();
        double py = player.method_23318() + player.method_17682() * 0.7;
        double pz = player.method_23321();

        // nextFloat() is in [0, 1), so a scratchChance of 0 or less never takes this branch, and 1
        // or more always takes it.
        if (RANDOM.nextFloat() < cfg.scratchChance) {
            // Царапки (красные)
            world.method_65096(
                    new class_2390(0xCC2200, 1.2f),
                    px, py, pz,
                    8,
                    0.3, 0.3, 0.3,
                    0.05
            );
            world.method_65096(class_2398.field_11205,
                    px, py, pz,
                    5, 0.2, 0.2, 0.2, 0.1);
        } else {
            // Укусы (тёмно-красные)
            world.method_65096(
                    new class_2390(0x880000, 1.5f),
                    px, py, pz,
                    12,
                    0.25, 0.2, 0.25,
                    0.02
            );
            world.method_65096(class_2398.field_11209,
                    px, py, pz,
                    3, 0.1, 0.1, 0.1, 0.1);
        }
    }
}
