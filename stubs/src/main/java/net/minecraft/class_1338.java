// Stand-in for Minecraft's FleeEntityGoal.
package net.minecraft;

public class class_1338 extends class_1352 {}
