// Stand-in for Minecraft 1.17.1's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {

	public static final class_2498 field_11544 = new class_2498();

}
