// Stand-in for Fabric API's BlockEntityClientSerializable: sync() hands the client tag to the
// entity at the same position in the client's world.
package net.fabricmc.fabric.api.block.entity;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_310;

public interface BlockEntityClientSerializable {

	void fromClientTag(class_2487 tag);

	class_2487 toClientTag(class_2487 tag);

	default void sync() {
		// Copies the tag directly, where Fabric API sends an update packet to clients.
		class_2586 clientEntity = class_310.method_1551().field_1687.method_8321(((class_2586) this).method_11016());
		if (clientEntity instanceof BlockEntityClientSerializable serializable) {
			serializable.fromClientTag(toClientTag(new class_2487()));
		}
	}

}
