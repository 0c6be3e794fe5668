// Stand-in for Minecraft 1.17.1's ModelBakeSettings (class_3665), named in the bake signature.
package net.minecraft;

public interface class_3665 {
}
