// Stand-in for the host: Minecraft 1.17.1's client with its integrated server, with Fabric Loader,
// Fabric API's model loading and DashLoader's model cache, as far as this mod needs them.
// main() is the example: a player places each truerooms block against a plain block, then uses
// honeycomb on it twice.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.model.ModelVariantProvider;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_1100;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3614;
import net.minecraft.class_3965;
import net.oskarstrom.dashloader.DashRegistry;
import net.oskarstrom.dashloader.api.annotation.DashConstructor;
import net.oskarstrom.dashloader.api.annotation.DashObject;
import net.oskarstrom.dashloader.api.enums.ConstructorMode;
import net.oskarstrom.dashloader.model.DashModel;

public class Main {

	public static final class_2248 STONE = plainBlock("stone");
	public static final class_2248 OAK_PLANKS = plainBlock("oak_planks");

	/** The mod's fabric.mod.json, once start() has read it. */
	public static JsonObject metadata;

	/** A plain block's baked model, from its model id. */
	record PlainModel(class_1091 id) implements class_1087 {
	}

	private static class_2248 plainBlock(String name) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960(name), new class_2248(FabricBlockSettings.of(class_3614.field_15914)));
	}

	/** Fabric Loader's start, then model loading and DashLoader's cache; once a run. */
	public static synchronized void start() throws ReflectiveOperationException, IOException {
		if (metadata != null) {
			return;
		}
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			metadata = JsonParser.parseReader(reader).getAsJsonObject();
		}
		JsonObject entrypoints = metadata.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		// Each supplier gets null here, where Fabric API passes the game's resource manager.
		List<ModelVariantProvider> providers = ModelLoadingRegistry.INSTANCE.variantProviders.stream().map(supplier -> supplier.apply(null)).toList();
		Map<class_2248, class_1087> models = class_310.method_1551().method_1541().models;
		for (class_2248 block : class_2378.field_11146) {
			class_1091 id = new class_1091(class_2378.field_11146.method_10221(block), "");
			class_1087 model = new PlainModel(id);
			for (ModelVariantProvider provider : providers) {
				// The context is null here, where Fabric API passes a ModelProviderContext.
				class_1100 unbaked = provider.loadModelVariant(id, null);
				// Here a later provider's model replaces an earlier one's, while Fabric API stops
				// at the first non-null model.
				if (unbaked != null) {
					// The texture getter and bake settings are null here, while Minecraft's model
					// loader passes both.
					model = unbaked.method_4753(new class_1088(), null, null, id);
				}
			}
			models.put(block, model);
		}

		for (JsonElement name : metadata.getAsJsonObject("custom").getAsJsonArray("dashloader:customobject")) {
			Class<?> dashClass = Class.forName(name.getAsString());
			Class<?> modelClass = dashClass.getAnnotation(DashObject.class).value();
			for (Map.Entry<class_2248, class_1087> entry : models.entrySet()) {
				if (modelClass.isInstance(entry.getValue())) {
					entry.setValue(undash(dashClass));
				}
			}
		}
	}

	/** DashLoader's cache: builds the dash object by its @DashConstructor mode, then restores the model. */
	public static class_1087 undash(Class<?> dashClass) throws ReflectiveOperationException {
		for (Constructor<?> constructor : dashClass.getConstructors()) {
			DashConstructor mode = constructor.getAnnotation(DashConstructor.class);
			if (mode != null && mode.value() == ConstructorMode.EMPTY) {
				return ((DashModel) constructor.newInstance()).toUndash(new DashRegistry());
			}
		}
		throw new IllegalArgumentException(dashClass + " has no @DashConstructor that this cache can use");
	}

	/** Places the block on the server, then on the client, whose crosshair rests on the hit. */
	public static void place(class_2248 block, class_2338 pos, class_3965 hit) {
		class_310 client = class_310.method_1551();
		client.field_1765 = hit;
		for (class_1657 player : List.of(client.method_1576().player, client.field_1724)) {
			player.field_6002.method_8501(pos, block.method_9564());
			block.method_9567(player.field_6002, pos, block.method_9564(), player, player.method_5998(class_1268.field_5808));
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		class_310 client = class_310.method_1551();
		List<class_1657> players = List.of(client.field_1724, client.method_1576().player);
		int x = 0;
		for (class_2248 block : class_2378.field_11146) {
			class_2960 id = class_2378.field_11146.method_10221(block);
			if (!id.method_12836().equals("truerooms")) {
				continue;
			}
			class_2248 against = x % 2 == 0 ? STONE : OAK_PLANKS;
			class_2338 againstPos = new class_2338(x, 64, 0);
			class_2338 pos = new class_2338(x++, 64, -1);
			for (class_1657 player : players) {
				player.method_6122(class_1268.field_5808, new class_1799(class_2378.field_11142.method_10223(id)));
			}
			place(against, againstPos, null);
			place(block, pos, new class_3965(new class_243(againstPos.method_10263() + 0.5, 64.5, 0), class_2350.field_11043, againstPos, false));
			System.out.println(id + " placed at " + pos + " against " + against.method_9564());
			System.out.println("  server copies " + client.method_1576().world.getBlockEntityRenderAttachment(pos)
					+ ", client copies " + client.field_1687.getBlockEntityRenderAttachment(pos));
			for (class_1657 player : players) {
				player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20414));
			}
			for (int use = 1; use <= 2; use++) {
				StringBuilder results = new StringBuilder("  honeycomb use " + use + ":");
				for (class_1657 player : players) {
					int sounds = player.playedSounds.size();
					results.append(player.field_6002.field_9236 ? " client " : " server ")
							.append(block.method_9534(block.method_9564(), player.field_6002, pos, player, class_1268.field_5808, (class_3965) client.field_1765))
							.append(player.playedSounds.size() > sounds ? " with sound " + player.playedSounds.get(sounds) : "");
				}
				System.out.println(results);
			}
			for (class_1657 player : players) {
				System.out.println((player.field_6002.field_9236 ? "  client" : "  server") + " saved tag: "
						+ player.field_6002.method_8321(pos).method_11007(new class_2487()));
			}
			class_1087 model = client.method_1541().method_3349(block.method_9564());
			List<class_1087> drawn = new ArrayList<>();
			((FabricBakedModel) model).emitBlockQuads(client.field_1687, block.method_9564(), pos, Random::new, () -> drawn::add);
			System.out.println("  model " + model.getClass().getSimpleName() + " draws " + drawn);
		}
	}

}
