// Stand-in for Minecraft 1.17.1's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {

	public class_3222(class_3218 world) {
		super(world);
	}

	public class_3218 method_14220() {
		return (class_3218) field_6002;
	}

}
