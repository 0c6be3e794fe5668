// Stand-in for Minecraft 1.17.1's BakedModel (class_1087): the mod's models implement it.
package net.minecraft;

public interface class_1087 {
}
