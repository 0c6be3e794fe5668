/*
 * Registers the five camo blocks, each with an item built from it under the same id, plus one
 * block entity type shared by all five, and handles the hit setter packet on the server. The
 * static fields are built top to bottom when the class loads, and onInitialize only puts them into
 * the registries. The packet carries a position, a hit result and a waxed flag. The receiver
 * copies the state found at the hit's block position into the CamoBlockEntity at the packet's
 * position, sets the flag, and syncs the entity to clients.
 */
package net.drarelio.truerooms;

import net.drarelio.truerooms.blocks.GhostBlock;
import net.drarelio.truerooms.blocks.SlabBlock;
import net.drarelio.truerooms.blocks.SolidBlock;
import net.drarelio.truerooms.blocks.StairBlock;
import net.drarelio.truerooms.blocks.TrapdoorBlock;
import net.drarelio.truerooms.blocks.entity.CamoBlockEntity;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

/**
 * The main entrypoint: registers the five camo blocks, their items, their block entity type, and
 * the receiver that tells a newly placed camo block which block it copies.
 */
public class SecretRooms implements ModInitializer {

	/**
	 * The namespace of every id here, and the one SecretRoomsClient matches model ids against.
	 */
	public static final String MOD_ID = "truerooms";
	/**
	 * The same channel id that SecretRoomsClient.sendHitSetter sends on.
	 */
	public static final class_2960 HIT_SETTER = new class_2960(MOD_ID, "hit_setter");

	/**
	 * Only the ghost block turns collision off; the other four use the plain settings.
	 */
	public static final GhostBlock GHOST_BLOCK = new GhostBlock(settings().noCollision());
	public static final SolidBlock SOLID_BLOCK = new SolidBlock(settings());
	public static final SlabBlock SLAB_BLOCK = new SlabBlock(settings());
	/**
	 * The stair is built on SOLID_BLOCK's default state, so SOLID_BLOCK must stay declared above
	 * it; otherwise it is still null here and the class fails to load.
	 */
	public static final StairBlock STAIR_BLOCK = new StairBlock(SOLID_BLOCK.method_9564(), settings());
	public static final TrapdoorBlock TRAPDOOR_BLOCK = new TrapdoorBlock(settings());

	/**
	 * The five blocks listed here are the ones the type accepts, so a new camo block must be added
	 * here as well as registered.
	 */
	public static final class_2591<CamoBlockEntity> CAMO_BLOCK_ENTITY = FabricBlockEntityTypeBuilder
			.create(CamoBlockEntity::new, GHOST_BLOCK, SOLID_BLOCK, SLAB_BLOCK, STAIR_BLOCK, TRAPDOOR_BLOCK).build();

	/**
	 * Each call builds a new settings object, so the ghost block's noCollision does not carry over
	 * to the others.
	 */
	private static FabricBlockSettings settings() {
		return FabricBlockSettings.of(class_3614.field_15914).sounds(class_2498.field_11544).hardness(1).resistance(2.0F);
	}

	@Override
	public void onInitialize() {
		register("ghost_block", GHOST_BLOCK);
		register("solid_block", SOLID_BLOCK);
		register("slab_block", SLAB_BLOCK);
		register("stair_block", STAIR_BLOCK);
		register("trapdoor_block", TRAPDOOR_BLOCK);
		class_2378.method_10230(class_2378.field_11137, new class_2960(MOD_ID, "camo_block_entity"), CAMO_BLOCK_ENTITY);

		ServerPlayNetworking.registerGlobalReceiver(HIT_SETTER, (server, player, handler, buf, responseSender) -> {
			// The reads must follow the write order in sendHitSetter: position, then hit, then the
			// boolean.
			class_2338 pos = buf.method_10811();
			class_3965 hit = buf.method_17814();
			boolean waxed = buf.readBoolean();
			// The buffer is read before the task is queued and the world is touched only inside
			// it; the buffer is only guaranteed readable during the receiver call.
			server.execute(() -> {
				class_3218 world = player.method_14220();
				// Only a camo block still standing at pos takes the look of the clicked block.
				if (world.method_8321(pos) instanceof CamoBlockEntity) {
					CamoBlockEntity blockEntity = (CamoBlockEntity) world.method_8321(pos);
					// The copied state is whatever is at the hit's block position when the task
					// runs; placed against stone, it is stone's default state.
					blockEntity.camoState = world.method_8320(hit.method_17777());
					blockEntity.waxed = waxed;
					blockEntity.method_5431();
					// sync sends the tag from toClientTag, so clients get the new camo state and
					// flag in the same form as a save.
					blockEntity.sync();
				}
			});
		});
	}

	/**
	 * The block and its item share one id; the item uses default item settings.
	 */
	private static void register(String name, class_2248 block) {
		class_2960 id = new class_2960(MOD_ID, name);
		class_2378.method_10230(class_2378.field_11146, id, block);
		class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
	}

}
