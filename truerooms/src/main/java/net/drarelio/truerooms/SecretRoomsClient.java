package net.drarelio.truerooms;

import net.drarelio.truerooms.render.CamoBlockBakedModel;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3965;

/**
 * The client entrypoint: every model of this mod is a CamoBlockBakedModel, and a placed camo block
 * reports the block it was placed against to the server.
 */
public class SecretRoomsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Any other namespace gets null, so models from other mods load as usual. Every variant id
		// in MOD_ID gets a CamoBlockBakedModel.
		ModelLoadingRegistry.INSTANCE.registerVariantProvider(manager -> (modelId, context) ->
				modelId.method_12836().equals(SecretRooms.MOD_ID) ? new CamoBlockBakedModel() : null);
	}

	/**
	 * Writes pos, hit, then waxed, the order the receiver in SecretRooms reads them. It sends
	 * through ClientPlayNetworking, so it runs only on the client.
	 */
	public static void sendHitSetter(class_2338 pos, class_3965 hit, boolean waxed) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10807(pos);
		buf.method_17813(hit);
		buf.writeBoolean(waxed);
		ClientPlayNetworking.send(SecretRooms.HIT_SETTER, buf);
	}

}
