/*
 * Checks the mod end to end through Main, which starts it once before all tests and supplies
 * place, the STONE and OAK_PLANKS blocks, the metadata and undash. Blocks are looked up by id in
 * the truerooms namespace. Each placement gets a fresh x, so no test sees another test's blocks.
 * Camo values are read separately from the server world and the client world to show that both
 * sides agree.
 */
package net.drarelio.truerooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.drarelio.truerooms.blocks.CamoBlock;
import net.drarelio.truerooms.blocks.entity.CamoBlockEntity;
import net.drarelio.truerooms.render.CamoBlockBakedModel;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.class_1087;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.client.main.Main;
import net.oskarstrom.dashloader.api.annotation.DashObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the host loads it from fabric.mod.json; the block rules are checked on all five camo blocks. */
class TrueRoomsTest {

	/**
	 * Every registered camo block id; each loop runs the same checks on all five.
	 */
	private static final String[] NAMES = {"ghost_block", "solid_block", "slab_block", "stair_block", "trapdoor_block"};
	private static final class_310 CLIENT = class_310.method_1551();
	/**
	 * Shared by all tests and never reset, so every placement in the run gets a column of its own.
	 */
	private static int nextX;

	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	private static class_2248 block(String name) {
		return class_2378.field_11146.method_10223(new class_2960("truerooms", name));
	}

	/** Places the block against a plain block, as a player clicking its north face, each time at a new spot. */
	private static class_2338 place(class_2248 block, class_2248 against) {
		// On the first call x is 0: the plain block goes to (0,64,0), the camo block to (0,64,-1),
		// and the hit lands at (0.5,64.5,0) on the plain block.
		int x = nextX++;
		class_2338 againstPos = new class_2338(x, 64, 0);
		class_2338 pos = new class_2338(x, 64, -1);
		// The plain block needs no hit, so none is passed.
		Main.place(against, againstPos, null);
		Main.place(block, pos, new class_3965(new class_243(x + 0.5, 64.5, 0), class_2350.field_11043, againstPos, false));
		return pos;
	}

	private static class_2680 camoState(class_2338 pos, boolean client) {
		// With client true this reads the client world, otherwise the server world; the cast fails
		// if the position holds no camo entity.
		return ((CamoBlockEntity) (client ? CLIENT.field_1687 : CLIENT.method_1576().world).method_8321(pos)).camoState;
	}

	@Test
	void startRegistersTheBlocksTheirItemsAndTheEntityType() {
		class_2591<?> type = class_2378.field_11137.method_10223(new class_2960("truerooms", "camo_block_entity"));
		for (String name : NAMES) {
			class_2248 block = block(name);
			assertInstanceOf(CamoBlock.class, block);
			assertSame(block, ((class_1747) class_2378.field_11142.method_10223(new class_2960("truerooms", name))).method_7711());
			// Each block's default state must be accepted by the single shared type.
			assertTrue(type.method_20526(block.method_9564()));
		}
	}

	@Test
	void placingSendsTheHitAndBothSidesWearTheClickedBlock() {
		for (String name : NAMES) {
			// Two different plain blocks, so a fixed or default camo state cannot pass.
			for (class_2248 against : List.of(Main.STONE, Main.OAK_PLANKS)) {
				class_2338 pos = place(block(name), against);
				// assertSame requires the very same state instance on each side, not just an equal
				// one.
				assertSame(against.method_9564(), camoState(pos, false));
				assertSame(against.method_9564(), camoState(pos, true));
			}
		}
	}

	@Test
	void hitSetterCarriesTheWaxedFlagAndSkipsPositionsWithoutACamoBlock() {
		class_2338 pos = place(block("solid_block"), Main.STONE);
		// This is the plain stone block the camo block was placed against.
		class_2338 plainPos = new class_2338(pos.method_10263(), 64, 0);
		// The hit points at the stone, so only the waxed flag changes, and it must reach both
		// worlds.
		SecretRoomsClient.sendHitSetter(pos, new class_3965(new class_243(0, 0, 0), class_2350.field_11043, plainPos, false), true);
		assertTrue(((CamoBlockEntity) CLIENT.method_1576().world.method_8321(pos)).waxed);
		assertTrue(((CamoBlockEntity) CLIENT.field_1687.method_8321(pos)).waxed);

		// Reversed, the packet names a position with no camo entity, so the receiver skips it and
		// the stone stays.
		SecretRoomsClient.sendHitSetter(plainPos, new class_3965(new class_243(0, 0, 0), class_2350.field_11043, pos, false), true);
		assertSame(Main.STONE.method_9564(), CLIENT.method_1576().world.method_8320(plainPos));
	}

	@Test
	void honeycombWaxesOnceAndEveryOtherUseGoesToTheParent() {
		class_3222 player = CLIENT.method_1576().player;
		class_1792 stick = new class_1792(new class_1792.class_1793());
		for (String name : NAMES) {
			class_2248 block = block(name);
			class_2680 state = block.method_9564();
			class_2338 pos = place(block, Main.STONE);
			CamoBlockEntity blockEntity = (CamoBlockEntity) player.field_6002.method_8321(pos);
			// Both collections are cleared so that only this iteration's sounds and marked
			// positions are counted.
			player.playedSounds.clear();
			player.field_6002.unsaved.clear();

			// A plain new item must pass (field_5811) and leave waxed false.
			player.method_6122(class_1268.field_5808, new class_1799(stick));
			assertEquals(class_1269.field_5811, block.method_9534(state, player.field_6002, pos, player, class_1268.field_5808, null));
			assertFalse(blockEntity.waxed);

			player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20414));
			// At (0,0,0) no camo entity was placed, so even with field_20414 in hand the use
			// passes.
			assertEquals(class_1269.field_5811, block.method_9534(state, player.field_6002, new class_2338(0, 0, 0), player, class_1268.field_5808, null));
			// At pos the use succeeds with field_5812, sets waxed, marks only pos in unsaved, and
			// plays exactly one sound.
			assertEquals(class_1269.field_5812, block.method_9534(state, player.field_6002, pos, player, class_1268.field_5808, null));
			assertTrue(blockEntity.waxed);
			assertEquals(Set.of(pos), player.field_6002.unsaved);
			assertEquals(List.of(class_3417.field_21070), player.playedSounds);

			// A second use on a waxed block passes and plays no further sound, so waxing happens
			// only once.
			assertEquals(class_1269.field_5811, block.method_9534(state, player.field_6002, pos, player, class_1268.field_5808, null));
			assertTrue(blockEntity.waxed);
			assertEquals(1, player.playedSounds.size());
		}
	}

	@Test
	void camoNeighboursHideTheSharedFaceAndTheShapesFollowTheBlock() {
		for (String name : NAMES) {
			class_2248 block = block(name);
			class_2680 state = block.method_9564();
			for (String neighbour : NAMES) {
				// Any camo neighbour on the north side, the same block included, hides the shared
				// face; stone does not.
				assertTrue(block.method_9522(state, block(neighbour).method_9564(), class_2350.field_11043));
			}
			assertFalse(block.method_9522(state, Main.STONE.method_9564(), class_2350.field_11043));
			assertEquals(class_2464.field_11458, block.method_9604(state));
		}
		for (String name : List.of("slab_block", "stair_block")) {
			// World, position and context are passed as null, so these shape methods must not use
			// them.
			assertEquals(class_259.method_1077(), block(name).method_9530(block(name).method_9564(), null, null, null));
		}
		// Only the ghost block, built with noCollision, gives an empty collision shape.
		assertTrue(block("ghost_block").method_9549(block("ghost_block").method_9564(), null, null, null).method_1110());
		assertFalse(block("solid_block").method_9549(block("solid_block").method_9564(), null, null, null).method_1110());
	}

	/**
	 * The context lambda hands drawn::add to the model as its fallback consumer, so every model
	 * forwarded by emitBlockQuads ends up in the list; the state is null because only pos is read.
	 */
	private static List<class_1087> draw(class_1087 model, class_2338 pos) {
		List<class_1087> drawn = new ArrayList<>();
		((FabricBakedModel) model).emitBlockQuads(CLIENT.field_1687, null, pos, Random::new, () -> drawn::add);
		return drawn;
	}

	@Test
	void aCamoBlockDrawsTheModelOfTheBlockItCopiesAndNothingBefore() {
		for (String name : NAMES) {
			class_2248 block = block(name);
			class_1087 model = CLIENT.method_1541().method_3349(block.method_9564());
			assertInstanceOf(CamoBlockBakedModel.class, model);
			// Placed against oak planks, the camo block must forward exactly one model, the one
			// the client returns for oak planks.
			assertEquals(List.of(CLIENT.method_1541().method_3349(Main.OAK_PLANKS.method_9564())), draw(model, place(block, Main.OAK_PLANKS)));

			// This block is set straight into the client world and no hit setter is sent for it,
			// so nothing must be drawn.
			class_2338 unhit = new class_2338(nextX++, 64, -1);
			CLIENT.field_1687.method_8501(unhit, block.method_9564());
			assertEquals(List.of(), draw(model, unhit));
		}
	}

	@Test
	void theDashLoaderCustomObjectRestoresACamoModel() throws Exception {
		// The class name is the first entry under custom, dashloader:customobject, in
		// fabric.mod.json.
		String name = Main.metadata.getAsJsonObject("custom").getAsJsonArray("dashloader:customobject").get(0).getAsString();
		Class<?> dashClass = Class.forName(name);
		assertEquals(CamoBlockBakedModel.class, dashClass.getAnnotation(DashObject.class).value());
		// Restoring that class must give back a CamoBlockBakedModel.
		assertInstanceOf(CamoBlockBakedModel.class, Main.undash(dashClass));
	}

	@Test
	void waxedAndTheCamoStateSurviveSaveAndLoad() {
		class_2680 state = block("solid_block").method_9564();
		CamoBlockEntity saved = new CamoBlockEntity(new class_2338(0, 0, 0), state);
		saved.waxed = true;
		saved.camoState = Main.OAK_PLANKS.method_9564();
		CamoBlockEntity loaded = new CamoBlockEntity(new class_2338(0, 0, 0), state);
		// The tag written by one entity is read into another entity at the same position and
		// state.
		loaded.method_11014(saved.method_11007(new class_2487()));
		assertTrue(loaded.waxed);
		assertSame(Main.OAK_PLANKS.method_9564(), loaded.camoState);

		// A fresh entity writes waxed as false and no camo_state key, so loading its tag clears
		// both values.
		loaded.method_11014(new CamoBlockEntity(new class_2338(0, 0, 0), state).method_11007(new class_2487()));
		assertFalse(loaded.waxed);
		assertNull(loaded.camoState);
	}

}
