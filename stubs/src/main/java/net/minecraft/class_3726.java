// Stand-in for Minecraft 1.17.1's ShapeContext (class_3726), named in the shape signatures.
package net.minecraft;

public interface class_3726 {
}
