// Stand-in for Minecraft 1.17.1's ResourceManager (class_3300), handed to model variant providers.
package net.minecraft;

public interface class_3300 {
}
