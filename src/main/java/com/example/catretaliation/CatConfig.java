package com.example.catretaliation;

/**
 * Plain mutable fields with defaults; nothing here checks their ranges.
 */
public class CatConfig {
    /** Урон кошки по игроку за удар (в единицах здоровья, 1.0 = пол-сердца) */
    public float attackDamage = 2.0f;

    /** Вероятность царапки (иначе — укуса) при ударе по игроку */
    public float scratchChance = 0.5f;
}
