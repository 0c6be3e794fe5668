// Stand-in for Minecraft 1.17.1's VoxelShapes (class_259).
package net.minecraft;

public class class_259 {

	/**
	 * Unchecked here, while Minecraft throws when a min exceeds its max.
	 */
	public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static class_265 method_1077() {
		return method_1081(0, 0, 0, 1, 1, 1);
	}

	public static class_265 method_1073() {
		return method_1081(0, 0, 0, 0, 0, 0);
	}

}
