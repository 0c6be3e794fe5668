/*
 * Builds a block that gives each placed instance its own CamoBlockEntity and forwards the client's
 * placement hit to SecretRoomsClient.sendHitSetter. Using it while holding class_1802.field_20414
 * sets the entity's waxed flag once. Through method_9522 it also marks faces shared with other
 * CamoBlock blocks.
 */
package net.drarelio.truerooms.blocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.drarelio.truerooms.SecretRoomsClient;
import net.drarelio.truerooms.blocks.entity.CamoBlockEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class GhostBlock extends class_2248 implements class_2343, CamoBlock {

	public GhostBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new CamoBlockEntity(pos, state);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		// Only a client-side world reads the client's current hit result; on either side the
		// inherited placement code then runs.
		if (world.field_9236) {
			class_310 client = class_310.method_1551();
			SecretRoomsClient.sendHitSetter(pos, (class_3965) client.field_1765, false);
		}
		super.method_9567(world, pos, state, placer, itemStack);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

		// If pos holds no CamoBlockEntity, the use goes straight to the inherited handler.
		if (world.method_8321(pos) instanceof CamoBlockEntity) {
			CamoBlockEntity blockEntity = (CamoBlockEntity) world.method_8321(pos);

			class_1799 itemStack = player.method_5998(hand);
			// Waxing is one-way. An unwaxed entity becomes waxed, is marked changed so the flag is
			// saved, and the use ends as handled. An entity that is already waxed falls through to
			// super.
			if ((itemStack.method_7909() == class_1802.field_20414) && !blockEntity.waxed) {
				blockEntity.waxed = true;
				blockEntity.method_5431();
				player.method_17356(class_3417.field_21070, class_3419.field_15245, 1.0F, 1.0F);
				return class_1269.field_5812;
			}

		}

		return super.method_9534(state, world, pos, player, hand, hit);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
		// CamoBlock has no members, so only the neighbour's type counts here. Any CamoBlock
		// neighbour gives true, and every other neighbour uses the inherited rule.
		return stateFrom.method_26204() instanceof CamoBlock ? true : super.method_9522(state, stateFrom, direction);
	}

}
