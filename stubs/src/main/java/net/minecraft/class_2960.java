// Stand-in for Minecraft 1.17.1's Identifier (class_2960): a namespace and a path.
package net.minecraft;

import java.util.Objects;

public class class_2960 {

	protected final String field_13353;
	protected final String field_13355;

	public class_2960(String namespace, String path) {
		// Unlike Minecraft, invalid characters are not rejected.
		this.field_13353 = namespace;
		this.field_13355 = path;
	}

	/** Parses "namespace:path"; without a colon the namespace is minecraft. */
	public class_2960(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String method_12836() {
		return field_13353;
	}

	public String method_12832() {
		return field_13355;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && field_13353.equals(id.field_13353) && field_13355.equals(id.field_13355);
	}

	@Override
	public int hashCode() {
		return Objects.hash(field_13353, field_13355);
	}

	@Override
	public String toString() {
		return field_13353 + ":" + field_13355;
	}

}
