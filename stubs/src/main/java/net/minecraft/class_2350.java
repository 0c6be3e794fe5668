// Stand-in for Minecraft 1.17.1's Direction (class_2350): the face the example's player clicks.
package net.minecraft;

public enum class_2350 {
	field_11043
}
