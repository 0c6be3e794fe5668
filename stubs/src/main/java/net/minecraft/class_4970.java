// Stand-in for Minecraft 1.17.1's AbstractBlock (class_4970) and its Settings: the defaults the
// camo blocks override or fall back on.
package net.minecraft;

public abstract class class_4970 {

	protected final boolean field_23159;

	public class_4970(class_2251 settings) {
		this.field_23159 = settings.field_10664;
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
		return false;
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_23159 ? method_9530(state, world, pos, context) : class_259.method_1073();
	}

	public static class class_2251 {

		protected final class_3614 field_10668;
		protected class_2498 field_10665;
		protected float field_10669;
		protected float field_10660;
		protected boolean field_10664 = true;

		protected class_2251(class_3614 material) {
			this.field_10668 = material;
		}

	}

}
