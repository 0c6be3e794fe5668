// Stand-in for Minecraft 1.17.1's Items (class_1802): the honeycomb that waxes a camo block.
package net.minecraft;

public class class_1802 {

	public static final class_1792 field_20414 = new class_1792(new class_1792.class_1793());

}
