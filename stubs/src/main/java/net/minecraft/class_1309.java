// Stand-in for Minecraft 1.17.1's LivingEntity (class_1309): its world and what it holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {

	public class_1937 field_6002;
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

	public class_1309(class_1937 world) {
		this.field_6002 = world;
	}

	public class_1799 method_5998(class_1268 hand) {
		// Null when empty, where Minecraft gives the empty stack.
		return hands.get(hand);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

}
