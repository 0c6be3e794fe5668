/*
 * Defines a waterloggable trapdoor whose state holds FACING, OPEN, HALF, POWERED and WATERLOGGED.
 * Using it flips OPEN unless field_23158 is class_3614.field_15953. On neighbour updates while
 * world.field_9236 is false, it copies world.method_8479 into POWERED and moves OPEN to match when
 * the power changes. Both paths write the new state with field_31028, make the method_8676 call
 * when waterlogged, and share playToggleSound. method_9530 picks a thin horizontal slab when OPEN
 * is false and a vertical panel chosen by FACING when it is true.
 */
package net.drarelio.truerooms.blocks;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_6088;

@SuppressWarnings("deprecation")
public class TrapdoorBlock extends class_2248 implements CamoBlock, class_3737 {

	/**
	 * Settings come from the caller, unlike StairBlock. The default state faces field_11043 and is
	 * closed, with HALF field_12617, unpowered and not waterlogged.
	 */
	public TrapdoorBlock(FabricBlockSettings settings) {
		super(settings);
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
				.method_11657(OPEN, false).method_11657(HALF, class_2760.field_12617).method_11657(POWERED, false)
				.method_11657(WATERLOGGED, false));
	}

	/**
	 * When closed, HALF field_12619 gives OPEN_TOP_SHAPE (y 13-16) and anything else gives
	 * OPEN_BOTTOM_SHAPE (y 0-3). When open, each FACING maps to a panel 3 units thick, and a
	 * facing other than the four listed falls back to NORTH_SHAPE.
	 */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (!state.method_11654(OPEN)) {
			return state.method_11654(HALF) == class_2760.field_12619 ? OPEN_TOP_SHAPE : OPEN_BOTTOM_SHAPE;
		} else {
			switch (state.method_11654(FACING)) {
			case field_11043:
			default:
				return NORTH_SHAPE;
			case field_11035:
				return SOUTH_SHAPE;
			case field_11039:
				return WEST_SHAPE;
			case field_11034:
				return EAST_SHAPE;
			}
		}
	}

	@Override
	public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
		// field_50 and field_51 pass only through an open trapdoor, and field_48 only through a
		// waterlogged one; every other class_10 type gives false.
		switch (type) {
		case field_50:
			return state.method_11654(OPEN);
		case field_48:
			return state.method_11654(WATERLOGGED);
		case field_51:
			return state.method_11654(OPEN);
		default:
			return false;
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
			class_3965 hit) {
		// super's result is discarded. With field_23158 equal to class_3614.field_15953 the state
		// is never toggled and field_5811 is returned.
		super.method_9534(state, world, pos, player, hand, hit);
		if (this.field_23158 == class_3614.field_15953) {
			return class_1269.field_5811;
		} else {
			// OPEN is flipped before the write, so playToggleSound gets the new value: opening
			// plays the open event and closing plays the close event.
			state = state.method_28493(OPEN);
			// field_31028 sends the change to clients without a neighbour update.
			world.method_8652(pos, state, field_31028);
			if (state.method_11654(WATERLOGGED)) {
				world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
			}

			this.playToggleSound(player, world, pos, state.method_11654(OPEN));
			return class_1269.method_29236(world.field_9236);
		}
	}

	protected void playToggleSound(class_1657 player, class_1937 world, class_2338 pos, boolean open) {
		if (open) {
			// The world event passed to method_8444 differs by material and by whether the
			// trapdoor is opening or closing.
			int event = this.field_23158 == class_3614.field_15953 ? class_6088.field_31125 : class_6088.field_31165;
			world.method_8444(player, event, pos, 0);
		} else {
			int event = this.field_23158 == class_3614.field_15953 ? class_6088.field_31124 : class_6088.field_31171;
			world.method_8444(player, event, pos, 0);
		}

	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos,
			boolean notify) {
		// Acts only when the power at pos differs from the stored POWERED, so repeated updates
		// with unchanged power leave the state alone. OPEN changes, and the sound plays, only when
		// OPEN differs from the new power. Example: a trapdoor opened by hand (OPEN true, POWERED
		// false) that then gets power keeps OPEN true, plays nothing, and just stores POWERED
		// true.
		if (!world.field_9236) {
			boolean powered = world.method_8479(pos);
			if (powered != state.method_11654(POWERED)) {
				if (state.method_11654(OPEN) != powered) {
					state = state.method_11657(OPEN, powered);
					// No player is passed on this path, so playToggleSound receives null.
					this.playToggleSound(null, world, pos, powered);
				}

				world.method_8652(pos, state.method_11657(POWERED, powered), field_31028);
				if (state.method_11654(WATERLOGGED)) {
					world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
				}
			}

		}
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2680 blockState = this.method_9564();
		class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
		class_2350 direction = ctx.method_8038();
		// A side click (method_7717 false, with the face on an axis passing method_10179) faces
		// the clicked face and picks HALF by hit height. Example: at y 70.3 on a block at y 70,
		// 0.3 is not above 0.5, so HALF is field_12617. Otherwise FACING is the opposite of
		// method_8042(), and HALF is field_12617 only for a click on field_11036.
		if (!ctx.method_7717() && direction.method_10166().method_10179()) {
			blockState = blockState.method_11657(FACING, direction).method_11657(HALF,
					ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5D ? class_2760.field_12619 : class_2760.field_12617);
		} else {
			blockState = blockState.method_11657(FACING, ctx.method_8042().method_10153())
					.method_11657(HALF, direction == class_2350.field_11036 ? class_2760.field_12617 : class_2760.field_12619);
		}

		// A trapdoor placed where method_8479 is true starts open and powered, so the first
		// neighbour update does not toggle it again.
		if (ctx.method_8045().method_8479(ctx.method_8037())) {
			blockState = blockState.method_11657(OPEN, true).method_11657(POWERED, true);
		}

		return blockState.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, OPEN, HALF, POWERED, WATERLOGGED);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState,
			class_1936 world, class_2338 pos, class_2338 posFrom) {
		if (state.method_11654(WATERLOGGED)) {
			world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		// Unlike StairBlock, no property is recomputed here; after the waterlogged step, super
		// decides the result.
		return super.method_9559(state, direction, newState, world, pos, posFrom);
	}

	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 OPEN = class_2741.field_12537;
	public static final class_2754<class_2760> HALF = class_2741.field_12518;
	public static final class_2746 POWERED = class_2741.field_12484;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * Vertical panels 3 units thick at one edge of the block: EAST_SHAPE at x 0-3, WEST_SHAPE at x
	 * 13-16, SOUTH_SHAPE at z 0-3 and NORTH_SHAPE at z 13-16.
	 */
	protected static final class_265 EAST_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);
	protected static final class_265 WEST_SHAPE = method_9541(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	protected static final class_265 SOUTH_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
	protected static final class_265 NORTH_SHAPE = method_9541(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
	protected static final class_265 OPEN_BOTTOM_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
	protected static final class_265 OPEN_TOP_SHAPE = method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
}
