/*
 * Keeps the copied block state and the waxed flag for one camo block position. Saving always
 * writes the flag but writes the state only when it is set. Loading reads both back, and client
 * sync reuses the same two methods. The renderer reads camoState through getRenderAttachmentData.
 */
package net.drarelio.truerooms.blocks.entity;

import net.drarelio.truerooms.SecretRooms;
import net.fabricmc.fabric.api.block.entity.BlockEntityClientSerializable;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Holds what a camo block looks like and whether it is waxed. The camo state stays null until the
 * hit setter arrives.
 */
public class CamoBlockEntity extends class_2586 implements BlockEntityClientSerializable, RenderAttachmentBlockEntity {

	public boolean waxed;
	public class_2680 camoState;

	public CamoBlockEntity(class_2338 pos, class_2680 state) {
		super(SecretRooms.CAMO_BLOCK_ENTITY, pos, state);
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		super.method_11007(tag);
		tag.method_10556("waxed", waxed);
		// A block that has not received a hit setter yet saves no camo_state key.
		if (camoState != null) {
			tag.method_10566("camo_state", class_2512.method_10686(camoState));
		}
		return tag;
	}

	@Override
	public void method_11014(class_2487 tag) {
		super.method_11014(tag);
		waxed = tag.method_10577("waxed");
		// A missing key sets camoState back to null, so loading a tag without it also clears a
		// state set earlier.
		camoState = tag.method_10545("camo_state") ? class_2512.method_10681(tag.method_10562("camo_state")) : null;
	}

	@Override
	public void fromClientTag(class_2487 tag) {
		method_11014(tag);
	}

	@Override
	public class_2487 toClientTag(class_2487 tag) {
		return method_11007(tag);
	}

	@Override
	public Object getRenderAttachmentData() {
		// This is null until the hit setter arrives, and the model then draws nothing.
		return camoState;
	}

}
