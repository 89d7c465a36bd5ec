// Stand-in for Minecraft's dedicated server: plays one short scene.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
    /**
     * Plays one fixed scene and prints the outcome instead of running a server.
     */
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, 0, 64, 0);
        class_1451[] cats = {new class_1451(world, 2, 64, 0), new class_1451(world, 8, 64, 0), new class_1451(world, 30, 64, 0)};
        cats[0].method_64397(world, new class_1282(player), 1);
        player.method_64397(world, new class_1282(cats[0]), 3);
        for (class_1451 cat : cats) System.out.println("Cat at x=" + cat.method_23317() + " targets player: " + (cat.method_5968() == player));
        System.out.println("Player's health after a hit of 3: " + player.method_6032() + "\nParticles: " + world.particles);
    }
}
