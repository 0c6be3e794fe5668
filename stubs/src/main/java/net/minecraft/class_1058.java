// Stand-in for Minecraft 1.17.1's Sprite (class_1058), named in the bake signature.
package net.minecraft;

public class class_1058 {
}
