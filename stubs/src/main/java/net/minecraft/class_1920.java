// Stand-in for Minecraft 1.17.1's BlockRenderView (class_1920): the view a model is drawn in.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
