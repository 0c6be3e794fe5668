// Stand-in for Minecraft 1.17.1's BlockEntityType (class_2591): the blocks that carry the entity.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {

	private final Set<class_2248> field_19315;

	public class_2591(Set<class_2248> blocks) {
		this.field_19315 = blocks;
	}

	public boolean method_20526(class_2680 state) {
		return field_19315.contains(state.method_26204());
	}

}
