package net.drarelio.truerooms.render;

import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1100;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3665;
import net.minecraft.class_4730;

/**
 * The model of every camo block: it draws the model of the block its entity copies, and nothing
 * before the copied block is known. It has no fields, so baking returns it as it is.
 */
public class CamoBlockBakedModel implements class_1100, class_1087, FabricBakedModel {

	@Override
	public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
		return this;
	}

	@Override
	public boolean isVanillaAdapter() {
		// Returning false makes the Fabric renderer call emitBlockQuads instead of using vanilla
		// quads.
		return false;
	}

	@Override
	public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<Random> randomSupplier, RenderContext context) {
		// The cast requires blockView to be a RenderAttachedBlockView. The value is
		// CamoBlockEntity's camoState at pos.
		Object camoState = ((RenderAttachedBlockView) blockView).getBlockEntityRenderAttachment(pos);
		if (camoState != null) {
			// Only the copied state's model is drawn. This block's own state is ignored.
			class_1087 camoModel = class_310.method_1551().method_1541().method_3349((class_2680) camoState);
			context.fallbackConsumer().accept(camoModel);
		}
	}

}
