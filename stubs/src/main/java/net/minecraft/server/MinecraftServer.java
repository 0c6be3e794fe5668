// Stand-in for Minecraft 1.17.1's MinecraftServer: one world and one player. Tasks run at once,
// on the calling thread.
package net.minecraft.server;

import java.util.concurrent.Executor;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer implements Executor {

	public final class_3218 world = new class_3218();
	public final class_3222 player = new class_3222(world);

	@Override
	public void execute(Runnable task) {
		// The real server queues tasks sent from other threads, but this stub runs every task at
		// once.
		task.run();
	}

}
