// Stand-in for Minecraft 1.17.1's ModelLoader (class_1088), named in the bake signature.
package net.minecraft;

public class class_1088 {
}
