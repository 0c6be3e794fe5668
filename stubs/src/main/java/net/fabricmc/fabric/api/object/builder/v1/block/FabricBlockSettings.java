// Stand-in for Fabric API's FabricBlockSettings: block settings built in a chain.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {

	protected FabricBlockSettings(class_3614 material) {
		super(material);
	}

	public static FabricBlockSettings of(class_3614 material) {
		return new FabricBlockSettings(material);
	}

	public FabricBlockSettings sounds(class_2498 group) {
		this.field_10665 = group;
		return this;
	}

	public FabricBlockSettings hardness(float hardness) {
		this.field_10669 = hardness;
		return this;
	}

	public FabricBlockSettings resistance(float resistance) {
		this.field_10660 = resistance;
		return this;
	}

	/**
	 * Clears only collision here, while Minecraft's noCollision also marks the block not opaque.
	 */
	public FabricBlockSettings noCollision() {
		this.field_10664 = false;
		return this;
	}

}
