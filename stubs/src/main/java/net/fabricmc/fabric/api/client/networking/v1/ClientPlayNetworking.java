// Stand-in for Fabric API's ClientPlayNetworking: a packet reaches the integrated server's
// receiver at once, with the server-side player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class ClientPlayNetworking {

	public static void send(class_2960 channelName, class_2540 buf) {
		MinecraftServer server = class_310.method_1551().method_1576();
		// Runs the receiver at once, unlike Fabric API's network send.
		ServerPlayNetworking.RECEIVERS.get(channelName).receive(server, server.player, new class_3244(), buf, null);
	}

}
