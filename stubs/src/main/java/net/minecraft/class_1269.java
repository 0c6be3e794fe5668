// Stand-in for Minecraft 1.17.1's ActionResult (class_1269): SUCCESS and PASS.
package net.minecraft;

public enum class_1269 {
	field_5812, field_5811
}
