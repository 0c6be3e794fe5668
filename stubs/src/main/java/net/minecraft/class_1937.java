// Stand-in for Minecraft 1.17.1's World (class_1937): block states and block entities by position.
// Fabric API makes every world a RenderAttachedBlockView.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;

public abstract class class_1937 implements RenderAttachedBlockView {

	public final boolean field_9236;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	/** Stands in for the chunks' needs-saving flag: the positions whose block entities were marked changed. */
	public final Set<class_2338> unsaved = new HashSet<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		// Null for unset positions, where Minecraft gives air.
		return states.get(pos);
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	/** Sets the state; a block that provides a block entity gets a new one, which is given this world. */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		states.put(pos, state);
		blockEntities.remove(pos);
		if (state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			blockEntity.method_31662(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	public void method_8524(class_2338 pos) {
		unsaved.add(pos);
	}

}
