// Stand-in for Minecraft 1.17.1's BlockState (class_2680): here a block's one state, without properties.
package net.minecraft;

public class class_2680 {

	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	@Override
	public String toString() {
		return "Block{" + class_2378.field_11146.method_10221(block) + "}";
	}

}
