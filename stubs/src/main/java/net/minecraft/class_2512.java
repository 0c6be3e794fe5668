// Stand-in for Minecraft 1.17.1's NbtHelper (class_2512): a state is saved by its block's id, as
// the stand-in's states have no properties.
package net.minecraft;

public class class_2512 {

	public static class_2487 method_10686(class_2680 state) {
		class_2487 tag = new class_2487();
		tag.method_10582("Name", class_2378.field_11146.method_10221(state.method_26204()).toString());
		return tag;
	}

	public static class_2680 method_10681(class_2487 tag) {
		// An unknown name fails here, where Minecraft gives air.
		return class_2378.field_11146.method_10223(new class_2960(tag.method_10558("Name"))).method_9564();
	}

}
