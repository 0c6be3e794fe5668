// Stand-in for Minecraft 1.17.1's PlayerEntity (class_1657): the sounds it plays are kept in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {

	public final List<class_3414> playedSounds = new ArrayList<>();

	public class_1657(class_1937 world) {
		super(world);
	}

	public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
		// Records the sound rather than playing it.
		playedSounds.add(sound);
	}

}
