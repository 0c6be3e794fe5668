// Stand-in for DashLoader 2's DashRegistry, handed to toUndash.
package net.oskarstrom.dashloader;

public class DashRegistry {
}
