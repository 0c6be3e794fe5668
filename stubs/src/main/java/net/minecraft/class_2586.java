// Stand-in for Minecraft 1.17.1's BlockEntity (class_2586).
package net.minecraft;

public abstract class class_2586 {

	private final class_2591<?> field_11864;
	protected final class_2338 field_11867;
	protected class_1937 field_11863;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.field_11864 = type;
		this.field_11867 = pos;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public void method_31662(class_1937 world) {
		this.field_11863 = world;
	}

	/** Tells the world that this entity has changed and must be saved. */
	public void method_5431() {
		if (field_11863 != null) {
			field_11863.method_8524(field_11867);
		}
	}

	public class_2487 method_11007(class_2487 nbt) {
		// Minecraft also writes x, y and z.
		nbt.method_10582("id", class_2378.field_11137.method_10221(field_11864).toString());
		return nbt;
	}

	public void method_11014(class_2487 nbt) {
	}

}
