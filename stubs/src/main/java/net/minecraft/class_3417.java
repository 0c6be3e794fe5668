// Stand-in for Minecraft 1.17.1's SoundEvents (class_3417): the sound the camo blocks play on waxing.
package net.minecraft;

public class class_3417 {

	public static final class_3414 field_21070 = new class_3414(new class_2960("item.honeycomb.wax_on"));

}
