// Stand-in for Minecraft 1.17.1's NbtCompound (class_2487): named values, with the real defaults for missing ones.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {

	private final Map<String, Object> entries = new LinkedHashMap<>();

	public boolean method_10545(String key) {
		return entries.containsKey(key);
	}

	public void method_10556(String key, boolean value) {
		entries.put(key, value);
	}

	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(entries.get(key));
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public String method_10558(String key) {
		return entries.get(key) instanceof String value ? value : "";
	}

	public class_2520 method_10566(String key, class_2520 element) {
		return (class_2520) entries.put(key, element);
	}

	public class_2487 method_10562(String key) {
		return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	/**
	 * Prints as a Java map here, while Minecraft prints a compound as SNBT text.
	 */
	@Override
	public String toString() {
		return entries.toString();
	}

}
