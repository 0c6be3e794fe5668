// Stand-in for Fabric API's ModelVariantProvider.
package net.fabricmc.fabric.api.client.model;

import net.minecraft.class_1091;
import net.minecraft.class_1100;

public interface ModelVariantProvider {

	class_1100 loadModelVariant(class_1091 modelId, ModelProviderContext context);

}
