// Stand-in for Minecraft 1.17.1's ServerPlayNetworkHandler (class_3244), handed to packet receivers.
package net.minecraft;

public class class_3244 {
}
