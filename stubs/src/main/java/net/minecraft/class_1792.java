// Stand-in for Minecraft 1.17.1's Item (class_1792) and its Settings.
package net.minecraft;

public class class_1792 {

	public class_1792(class_1793 settings) {
	}

	public static class class_1793 {
	}

}
