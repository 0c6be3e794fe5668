/*
 * Defines a waterloggable stair block that borrows its behaviour from another block state given at
 * construction. Most overridden callbacks forward either to that state or to its block, while the
 * stair keeps its own FACING, HALF, SHAPE and WATERLOGGED properties. On placement, and when
 * method_9559 reports a neighbour change, getStairShape looks at the stairs in front of and behind
 * it to choose SHAPE. Those stairs can be class_2510 blocks or other StairBlock instances.
 * method_9549 takes its shape from two precomputed tables of 16 composed shapes, indexed through
 * SHAPE_INDICES by SHAPE and FACING.
 */
package net.drarelio.truerooms.blocks;

import java.util.Random;
import java.util.stream.IntStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3614;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;

@SuppressWarnings("deprecation")
public class StairBlock extends class_2248 implements CamoBlock, class_3737 {
	/**
	 * The stair's own settings are fixed here rather than taken from baseBlockState; only the
	 * callbacks below consult the base. The default state faces field_11043, with HALF
	 * field_12617, the no-corner SHAPE field_12710, and not waterlogged.
	 */
	public StairBlock(class_2680 baseBlockState) {
		super(FabricBlockSettings.of(class_3614.field_15914).sounds(class_2498.field_11544).hardness(1).resistance(2.0F));
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
				.method_11657(HALF, class_2760.field_12617).method_11657(SHAPE, class_2778.field_12710)
				.method_11657(WATERLOGGED, false));
		// Both fields are final and set only here, and baseBlock is always the block of
		// baseBlockState, so calls forwarded to either reach the same block.
		this.baseBlock = baseBlockState.method_26204();
		this.baseBlockState = baseBlockState;
	}

	@Override
	public boolean method_9526(class_2680 state) {
		return true;
	}

	/**
	 * Uses TOP_SHAPES when HALF is field_12619 and BOTTOM_SHAPES otherwise, then maps SHAPE and
	 * FACING to a corner bitmask. Example: SHAPE ordinal 0 with FACING index 2 gives
	 * getShapeIndexIndex 2, and SHAPE_INDICES[2] = 3, which is bits 1 and 2. The result is the
	 * base half plus the north-west and north-east corner boxes.
	 */
	@Override
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return (state.method_11654(HALF) == class_2760.field_12619 ? TOP_SHAPES : BOTTOM_SHAPES)[SHAPE_INDICES[this.getShapeIndexIndex(state)]];
	}

	/**
	 * There are four slots per SHAPE ordinal, offset by FACING's method_10161 value; any result of
	 * 20 or more would fall outside SHAPE_INDICES.
	 */
	private int getShapeIndexIndex(class_2680 state) {
		return state.method_11654(SHAPE).ordinal() * 4 + state.method_11654(FACING).method_10161();
	}

	/**
	 * Client-only. It forwards to baseBlock but passes this stair's own state, not baseBlockState,
	 * as method_9585, method_9542, method_9514 and method_9588 also do.
	 */
	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		this.baseBlock.method_9496(state, world, pos, random);
	}

	/**
	 * Goes through baseBlockState instead of the stair state; the incoming state argument is not
	 * used.
	 */
	@Override
	public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
		this.baseBlockState.method_26179(world, pos, player);
	}

	@Override
	public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
		this.baseBlock.method_9586(world, pos, explosion);
	}

	@Override
	public float method_9520() {
		return this.baseBlock.method_9520();
	}

	@Override
	public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
		this.baseBlock.method_9585(world, pos, state);
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// The base block's setup runs only when the block at pos was a different block before, so
		// changing just this stair's properties (for example SHAPE) does not repeat it. super runs
		// in every case, after the base calls.
		if (!state.method_27852(oldState.method_26204())) {
			this.baseBlockState.method_26181(world, pos, class_2246.field_10124, pos, false);
			this.baseBlock.method_9615(this.baseBlockState, world, pos, oldState, false);
		}
		super.method_9615(state, world, pos, oldState, notify);
	}

	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// As in method_9615, the base state hears of the replacement only when the new state
		// belongs to another block, so property-only changes skip it.
		if (!state.method_27852(newState.method_26204())) {
			this.baseBlockState.method_26197(world, pos, newState, moved);
		}
	}

	@Override
	public boolean method_9542(class_2680 state) {
		return this.baseBlock.method_9542(state);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_1297 entity) {
		this.baseBlock.method_9591(world, pos, entity);
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		this.baseBlock.method_9514(state, world, pos, random);
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		this.baseBlock.method_9588(state, world, pos, random);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
			class_3965 hit) {
		// The result of using the stair is whatever baseBlockState.method_26174 returns for the
		// same player, hand and hit.
		return this.baseBlockState.method_26174(world, player, hand, hit);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2350 direction = ctx.method_8038();
		class_2338 blockPos = ctx.method_8037();
		class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
		// HALF is field_12617 unless the clicked face is field_11033 or the hit lands above the
		// middle of the block. Example: a side click at y 64.7 on a block at y 64 gives 0.7 > 0.5,
		// so field_12619; exactly 0.5 still gives field_12617, and a click on field_11036 always
		// does.
		class_2680 blockState = this.method_9564()
				.method_11657(FACING, ctx.method_8042()).method_11657(HALF, direction != class_2350.field_11033
						&& (direction == class_2350.field_11036 || ctx.method_17698().field_1351 - blockPos.method_10264() <= 0.5D)
								? class_2760.field_12617
								: class_2760.field_12619)
				.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
		// SHAPE is set last because getStairShape reads FACING and HALF from the state built just
		// above.
		return blockState.method_11657(SHAPE, getStairShape(blockState, ctx.method_8045(), blockPos));
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState,
			class_1936 world, class_2338 pos, class_2338 posFrom) {
		if (state.method_11654(WATERLOGGED)) {
			world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		// SHAPE is recomputed only for directions whose axis passes method_10179; for any other
		// direction the result comes from super.
		return direction.method_10166().method_10179()
				? state.method_11657(SHAPE, getStairShape(state, world, pos))
				: super.method_9559(state, direction, newState, world, pos, posFrom);
	}

	/**
	 * Checks the stair in front first, then the one behind, and returns on the first that forms a
	 * corner, so when both could, the front one decides. Only stairs with the same HALF count. A
	 * front corner gives field_12708 or field_12709, and a back corner gives field_12712 or
	 * field_12713. The choice depends on whether the neighbour faces direction.method_10160().
	 */
	private static class_2778 getStairShape(class_2680 state, class_1922 world, class_2338 pos) {
		class_2350 direction = state.method_11654(FACING);
		class_2680 frontState = world.method_8320(pos.method_10093(direction));
		if (isStairs(frontState) && state.method_11654(HALF) == frontState.method_11654(HALF)) {
			class_2350 frontFacing = frontState.method_11654(FACING);
			// Only a stair facing across this one's axis can form a corner. isDifferentOrientation
			// then stops the corner from forming when a matching stair on that side already
			// continues the straight run.
			if (frontFacing.method_10166() != state.method_11654(FACING).method_10166()
					&& isDifferentOrientation(state, world, pos,
							frontFacing.method_10153())) {
				if (frontFacing == direction.method_10160()) {
					return class_2778.field_12708;
				}

				return class_2778.field_12709;
			}
		}

		// For the back neighbour, isDifferentOrientation checks the side given by the neighbour's
		// own FACING, not by its opposite as for the front.
		class_2680 backState = world.method_8320(pos.method_10093(direction.method_10153()));
		if (isStairs(backState) && state.method_11654(HALF) == backState.method_11654(HALF)) {
			class_2350 backFacing = backState.method_11654(FACING);
			if (backFacing.method_10166() != state.method_11654(FACING).method_10166()
					&& isDifferentOrientation(state, world, pos, backFacing)) {
				if (backFacing == direction.method_10160()) {
					return class_2778.field_12712;
				}

				return class_2778.field_12713;
			}
		}

		return class_2778.field_12710;
	}

	// True unless the neighbour in the given direction is a stair with the same facing and half.
	private static boolean isDifferentOrientation(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
		class_2680 blockState = world.method_8320(pos.method_10093(dir));
		return !isStairs(blockState) || blockState.method_11654(FACING) != state.method_11654(FACING)
				|| blockState.method_11654(HALF) != state.method_11654(HALF);
	}

	/**
	 * Public and static, so the shape logic treats class_2510 blocks and StairBlock instances
	 * alike when they sit next to each other.
	 */
	public static boolean isStairs(class_2680 state) {
		return state.method_26204() instanceof class_2510 || state.method_26204() instanceof StairBlock;
	}

	/**
	 * Only FACING is rotated; HALF, SHAPE and WATERLOGGED carry over unchanged.
	 */
	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
	}

	/**
	 * For mirror field_11300 on a stair whose FACING lies on axis field_11051, the state is
	 * rotated by field_11464 and each corner SHAPE is swapped with its pair: field_12712 with
	 * field_12713, and field_12708 with field_12709. field_11301 on axis field_11048 also rotates,
	 * but swaps only field_12708 and field_12709. Every other combination goes to
	 * super.method_9569.
	 */
	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		class_2350 direction = state.method_11654(FACING);
		class_2778 stairShape = state.method_11654(SHAPE);
		switch (mirror) {
		case field_11300:
			if (direction.method_10166() == class_2350.class_2351.field_11051) {
				switch (stairShape) {
				case field_12712:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12713);
				case field_12713:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12712);
				case field_12708:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12709);
				case field_12709:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12708);
				default:
					return state.method_26186(class_2470.field_11464);
				}
			}
			break;
		case field_11301:
			if (direction.method_10166() == class_2350.class_2351.field_11048) {
				switch (stairShape) {
				case field_12712:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12712);
				case field_12713:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12713);
				case field_12708:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12709);
				case field_12709:
					return state.method_26186(class_2470.field_11464).method_11657(SHAPE, class_2778.field_12708);
				case field_12710:
					return state.method_26186(class_2470.field_11464);
				default:
					break;
				}
			}
			break;
		default:
			break;
		}

		return super.method_9569(state, mirror);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Each property that the constructor's default state and method_9605 set must be listed
		// here.
		builder.method_11667(FACING, HALF, SHAPE, WATERLOGGED);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged stair reports the state from class_3612.field_15910.method_15729(false);
		// otherwise super decides.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
		// Returns false for every class_10 type, state and position.
		return false;
	}

	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2754<class_2760> HALF = class_2741.field_12518;
	public static final class_2754<class_2778> SHAPE = class_2741.field_12503;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	public static final class_265 TOP_SHAPE = SlabBlock.TOP_SHAPE;
	public static final class_265 BOTTOM_SHAPE = SlabBlock.BOTTOM_SHAPE;
	/**
	 * Eight boxes, one per octant of the block, each 8 units on every side. The x and z ranges
	 * choose the quarter, and the y range chooses the lower (0-8) or upper (8-16) half.
	 */
	public static final class_265 BOTTOM_NORTH_WEST_CORNER_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 8.0D, 8.0D, 8.0D);
	public static final class_265 BOTTOM_SOUTH_WEST_CORNER_SHAPE = method_9541(0.0D, 0.0D, 8.0D, 8.0D, 8.0D, 16.0D);
	public static final class_265 TOP_NORTH_WEST_CORNER_SHAPE = method_9541(0.0D, 8.0D, 0.0D, 8.0D, 16.0D, 8.0D);
	public static final class_265 TOP_SOUTH_WEST_CORNER_SHAPE = method_9541(0.0D, 8.0D, 8.0D, 8.0D, 16.0D, 16.0D);
	public static final class_265 BOTTOM_NORTH_EAST_CORNER_SHAPE = method_9541(8.0D, 0.0D, 0.0D, 16.0D, 8.0D, 8.0D);
	public static final class_265 BOTTOM_SOUTH_EAST_CORNER_SHAPE = method_9541(8.0D, 0.0D, 8.0D, 16.0D, 8.0D, 16.0D);
	public static final class_265 TOP_NORTH_EAST_CORNER_SHAPE = method_9541(8.0D, 8.0D, 0.0D, 16.0D, 16.0D, 8.0D);
	public static final class_265 TOP_SOUTH_EAST_CORNER_SHAPE = method_9541(8.0D, 8.0D, 8.0D, 16.0D, 16.0D, 16.0D);
	/**
	 * Each table has 16 entries indexed by the composeShape bitmask. TOP_SHAPES adds lower-half
	 * boxes to TOP_SHAPE, and BOTTOM_SHAPES adds upper-half boxes to BOTTOM_SHAPE. Both must stay
	 * below the corner fields they use in static initialisation order.
	 */
	public static final class_265[] TOP_SHAPES = composeShapes(TOP_SHAPE, BOTTOM_NORTH_WEST_CORNER_SHAPE, BOTTOM_NORTH_EAST_CORNER_SHAPE, BOTTOM_SOUTH_WEST_CORNER_SHAPE,
			BOTTOM_SOUTH_EAST_CORNER_SHAPE);
	public static final class_265[] BOTTOM_SHAPES = composeShapes(BOTTOM_SHAPE, TOP_NORTH_WEST_CORNER_SHAPE, TOP_NORTH_EAST_CORNER_SHAPE, TOP_SOUTH_WEST_CORNER_SHAPE,
			TOP_SOUTH_EAST_CORNER_SHAPE);
	/**
	 * Maps getShapeIndexIndex to a bitmask. Every entry lies between 1 and 14, so none selects the
	 * bare base (0) or all four corners (15).
	 */
	private static final int[] SHAPE_INDICES = new int[]{12, 5, 3, 10, 14, 13, 7, 11, 13, 7, 11, 14, 8, 4, 1, 2, 4, 1, 2, 8};
	private final class_2248 baseBlock;
	private final class_2680 baseBlockState;

	/**
	 * Composes the shape for every mask from 0 to 15, so position i in the returned array holds
	 * the shape for mask i.
	 */
	private static class_265[] composeShapes(class_265 base, class_265 northWest, class_265 northEast, class_265 southWest, class_265 southEast) {
		return IntStream.range(0, 16).mapToObj((i) -> {
			return composeShape(i, base, northWest, northEast, southWest, southEast);
		}).toArray((i) -> {
			return new class_265[i];
		});
	}

	// Each bit of i adds one corner piece to the base shape.
	private static class_265 composeShape(int i, class_265 base, class_265 northWest, class_265 northEast, class_265 southWest, class_265 southEast) {
		// Bit 1 adds northWest, 2 adds northEast, 4 adds southWest and 8 adds southEast. For
		// example, i = 12 unions base with southWest and southEast, and i = 0 returns base
		// unchanged.
		class_265 voxelShape = base;
		if ((i & 1) != 0) {
			voxelShape = class_259.method_1084(base, northWest);
		}

		if ((i & 2) != 0) {
			voxelShape = class_259.method_1084(voxelShape, northEast);
		}

		if ((i & 4) != 0) {
			voxelShape = class_259.method_1084(voxelShape, southWest);
		}

		if ((i & 8) != 0) {
			voxelShape = class_259.method_1084(voxelShape, southEast);
		}

		return voxelShape;
	}
}
