// Stand-in for Minecraft 1.17.1's ModelIdentifier (class_1091): an identifier with a variant.
package net.minecraft;

public class class_1091 extends class_2960 {

	private final String field_5406;

	public class_1091(class_2960 id, String variant) {
		super(id.method_12836(), id.method_12832());
		this.field_5406 = variant;
	}

	@Override
	public String toString() {
		return super.toString() + "#" + field_5406;
	}

}
