// Stand-in for Minecraft 1.17.1's BlockRenderManager (class_776): the baked model of each block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_776 {

	public final Map<class_2248, class_1087> models = new HashMap<>();

	public class_1087 method_3349(class_2680 state) {
		// Null when unmapped, where Minecraft gives the missing model.
		return models.get(state.method_26204());
	}

}
