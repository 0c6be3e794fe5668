// Stand-in for Minecraft 1.17.1's PacketByteBuf (class_2540): writes over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {

	private final ByteBuf buf;

	public class_2540(ByteBuf buf) {
		this.buf = buf;
	}

	public class_2540 method_10807(class_2338 pos) {
		buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811() {
		return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
	}

	/**
	 * Minecraft instead packs the position into a long, writes the side as a varint and writes
	 * float offsets from the block.
	 */
	public void method_17813(class_3965 hit) {
		method_10807(hit.method_17777());
		buf.writeByte(hit.method_17780().ordinal());
		buf.writeDouble(hit.field_1329.field_1352).writeDouble(hit.field_1329.field_1351).writeDouble(hit.field_1329.field_1350);
		buf.writeBoolean(hit.insideBlock);
	}

	public class_3965 method_17814() {
		class_2338 blockPos = method_10811();
		class_2350 side = class_2350.values()[buf.readByte()];
		class_243 pos = new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble());
		return new class_3965(pos, side, blockPos, buf.readBoolean());
	}

	public ByteBuf writeBoolean(boolean value) {
		return buf.writeBoolean(value);
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

}
