// Stand-in for Minecraft 1.17.1's SlabBlock (class_2482): a bottom slab's shape.
package net.minecraft;

public class class_2482 extends class_2248 {

	public class_2482(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1081(0, 0, 0, 1, 0.5, 1);
	}

}
