// Stand-in for Minecraft 1.17.1's MinecraftClient (class_310): the client's world, player and
// crosshair, its block models, and the integrated server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {

	private static final class_310 INSTANCE = new class_310();

	/**
	 * Always set here, where Minecraft's is null outside a world.
	 */
	public final class_638 field_1687 = new class_638();
	public final class_1657 field_1724 = new class_1657(field_1687);
	public class_239 field_1765;
	private final class_776 blockRenderManager = new class_776();
	private final MinecraftServer server = new MinecraftServer();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_776 method_1541() {
		return blockRenderManager;
	}

	public MinecraftServer method_1576() {
		return server;
	}

}
