// Stand-in for Minecraft 1.17.1's VoxelShape (class_265): here a single box, in block units.
package net.minecraft;

import java.util.Arrays;

public class class_265 {

	private final double[] box;

	class_265(double... box) {
		this.box = box;
	}

	public boolean method_1110() {
		return box[3] <= box[0] || box[4] <= box[1] || box[5] <= box[2];
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_265 shape && Arrays.equals(box, shape.box);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(box);
	}

}
