// Stand-in for Minecraft 1.17.1's SpriteIdentifier (class_4730), named in the bake signature.
package net.minecraft;

public class class_4730 {
}
